/*
 * Stand-in for the cms service's API jar, which cannot be had: the one call the service makes.
 * Mapped on the methods only, so a Feign client extending it is not taken for a local handler.
 */
package cc.mirifen.cms.api;

import cc.mirifen.framework.common.vo.BaseJsonVo;

import java.util.Date;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

public interface MallOrdersApi {

    /**
     * The order number of a trade number.
     */
    @RequestMapping(value = "/mallOrders/getOrderNo", method = RequestMethod.GET)
    BaseJsonVo<String> getOrderNo(@RequestParam("orderNo") String orderNo,
                                  @RequestParam(value = "orderDate", required = false) Date orderDate);
}
