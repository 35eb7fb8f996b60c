/*
 * Stand-in for the customers service: profiles read from a data file (setting
 * standin.customers; columns customerId, openId, platformId, nickName, headImageUrl).
 */
package standin;

import cc.mirifen.customers.api.CustomerApi;
import cc.mirifen.customers.dto.customer.CustomerDetailDTO;
import cc.mirifen.framework.common.vo.BaseJsonVo;

import java.io.IOException;
import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.Resource;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class CustomerStandIn implements CustomerApi {

    private final List<String[]> customers;

    public CustomerStandIn(@Value("${standin.customers:classpath:customers.csv}") Resource file) throws IOException {
        this.customers = DataFile.rows(file);
    }

    @Override
    public BaseJsonVo<CustomerDetailDTO> getCustomerDetailVo(@RequestParam("customerId") String customerId,
                                                             @RequestParam("platformId") Integer platformId) {
        for (String[] row : customers) {
            if (row[0].equals(customerId) && row[2].equals(String.valueOf(platformId))) {
                return BaseJsonVo.success(detail(row));
            }
        }
        return BaseJsonVo.error("no customer " + customerId + " on platform " + platformId);
    }

    @Override
    public BaseJsonVo<CustomerDetailDTO> getCustomerDetailVoByOpenId(@RequestParam("openId") String openId) {
        for (String[] row : customers) {
            if (row[1].equals(openId)) {
                return BaseJsonVo.success(detail(row));
            }
        }
        return BaseJsonVo.success(null);
    }

    private static CustomerDetailDTO detail(String[] row) {
        CustomerDetailDTO detail = new CustomerDetailDTO();
        detail.setCustomerId(row[0]);
        detail.setNickName(row[3]);
        detail.setHeadImageUrl(row[4]);
        return detail;
    }
}
