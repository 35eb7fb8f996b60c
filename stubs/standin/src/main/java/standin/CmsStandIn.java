/*
 * Stand-in for the cms service: trade numbers turned into order numbers from a data file
 * (setting standin.orders; columns tradeNo, orderNo).
 */
package standin;

import cc.mirifen.cms.api.MallOrdersApi;
import cc.mirifen.framework.common.vo.BaseJsonVo;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.Resource;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class CmsStandIn implements MallOrdersApi {

    private final List<String[]> orders;

    public CmsStandIn(@Value("${standin.orders:classpath:orders.csv}") Resource file) throws IOException {
        this.orders = DataFile.rows(file);
    }

    @Override
    public BaseJsonVo<String> getOrderNo(@RequestParam("orderNo") String orderNo,
                                         @RequestParam(value = "orderDate", required = false) Date orderDate) {
        for (String[] row : orders) {
            if (row[0].equals(orderNo)) {
                return BaseJsonVo.success(row[1]);
            }
        }
        return BaseJsonVo.error("unknown trade number " + orderNo);
    }
}
