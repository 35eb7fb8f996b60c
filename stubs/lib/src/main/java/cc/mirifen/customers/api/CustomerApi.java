/*
 * Stand-in for the customers service's API jar, which cannot be had: the calls the service makes.
 * Mapped on the methods only, so a Feign client extending it is not taken for a local handler.
 */
package cc.mirifen.customers.api;

import cc.mirifen.customers.dto.customer.CustomerDetailDTO;
import cc.mirifen.framework.common.vo.BaseJsonVo;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

public interface CustomerApi {

    /**
     * The customer of that id on that platform; an error when there is none.
     */
    @RequestMapping(value = "/customer/getCustomerDetailVo", method = RequestMethod.GET)
    BaseJsonVo<CustomerDetailDTO> getCustomerDetailVo(@RequestParam("customerId") String customerId,
                                                      @RequestParam("platformId") Integer platformId);

    /**
     * The customer of that openId; success with no value when the openId is unknown.
     */
    @RequestMapping(value = "/customer/getCustomerDetailVoByOpenId", method = RequestMethod.GET)
    BaseJsonVo<CustomerDetailDTO> getCustomerDetailVoByOpenId(@RequestParam("openId") String openId);
}
