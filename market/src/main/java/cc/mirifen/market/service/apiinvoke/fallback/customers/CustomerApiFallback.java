/*
 * Hystrix fallback factory for the customers Feign client. When a call to that service fails,
 * Feign routes it to the client built by create. Every method of that client throws a
 * RuntimeException saying the customers service cannot be reached. Callers therefore never receive
 * a default BaseJsonVo on failure. They must catch the exception or let it fail their own request,
 * as GrouponOrderService does when it fetches customer profiles.
 */
package cc.mirifen.market.service.apiinvoke.fallback.customers;

import cc.mirifen.customers.dto.customer.AddressForm;
import cc.mirifen.customers.dto.customer.AreaCityProvinceResVo;
import cc.mirifen.customers.dto.customer.CustomerDetailDTO;
import cc.mirifen.customers.dto.customer.CustomerQueryVo;
import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.market.service.apiinvoke.customers.CustomerInvoke;

import feign.hystrix.FallbackFactory;

import org.springframework.stereotype.Component;

@Component
public class CustomerApiFallback implements FallbackFactory<CustomerInvoke> {
    @Override
    public CustomerInvoke create(Throwable throwable) {
        // The anonymous class must implement every abstract method of CustomerApi. A method added
        // to that API therefore needs a throwing implementation here as well, or this class will
        // not compile.
        return new CustomerInvoke() {
            public BaseJsonVo<AreaCityProvinceResVo> getAddressByParam(String s) {
                throw new RuntimeException("customers服务调不通了");
            }

            @Override
            public BaseJsonVo<CustomerDetailDTO> getCustomerDetailVoByOpenId(String openId) {
                throw new RuntimeException("customers服务调不通了");
            }

            @Override
            public BaseJsonVo<CustomerDetailDTO> getCustomerDetailVo(String customerId, Integer platformId) {
                throw new RuntimeException("customers服务调不通了");
            }

            public BaseJsonVo getCustomerList(CustomerQueryVo customerQueryVo) {
                throw new RuntimeException("customers服务调不通了");
            }

            public BaseJsonVo getCustomerInfo(String s) {
                throw new RuntimeException("customers服务调不通了");
            }

            public BaseJsonVo getCustomerAddressList(String s) {
                throw new RuntimeException("customers服务调不通了");
            }

            public BaseJsonVo getProvinceCityAreaByErp(Integer integer, Integer integer1) {
                throw new RuntimeException("customers服务调不通了");
            }

            public BaseJsonVo saveMobile(String s, String s1) {
                throw new RuntimeException("customers服务调不通了");
            }

            public BaseJsonVo updateVipLevel(String s, Integer integer) {
                throw new RuntimeException("customers服务调不通了");
            }

            public BaseJsonVo deleteUserVipInfoCache(String s) {
                throw new RuntimeException("customers服务调不通了");
            }

            public BaseJsonVo addAddress(AddressForm addressForm) {
                throw new RuntimeException("customers服务调不通了");
            }

            public BaseJsonVo updateAddress(AddressForm addressForm) {
                throw new RuntimeException("customers服务调不通了");
            }

            public BaseJsonVo deleteCustomerAddress(String s, String s1) {
                throw new RuntimeException("customers服务调不通了");
            }

            public BaseJsonVo getCustomerAddress(String s, String s1) {
                throw new RuntimeException("customers服务调不通了");
            }

            public BaseJsonVo getCustomerInfoWithQw(CustomerQueryVo customerQueryVo) {
                throw new RuntimeException("customers服务调不通了");
            }

            public BaseJsonVo getCustomerQwTag(String s) {
                throw new RuntimeException("customers服务调不通了");
            }
        };
    }
}
