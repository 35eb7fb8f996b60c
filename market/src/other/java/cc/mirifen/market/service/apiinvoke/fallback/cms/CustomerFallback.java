/*
 * Hystrix fallback for CustomerInvoke. When a cms customer call fails, all three methods throw a
 * RuntimeException instead of returning a BaseJsonVo. The isSuccess checks in GrouponOrderService
 * therefore never see a fallback result, because the exception propagates out of getGrouponList.
 */
package cc.mirifen.market.service.apiinvoke.fallback.cms;

import cc.mirifen.cms.dto.CustomerDetailDTO;
import cc.mirifen.cms.dto.CustomerInfoDTO;
import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.market.service.apiinvoke.cms.CustomerInvoke;

import feign.hystrix.FallbackFactory;

import org.springframework.stereotype.Component;

@Component
public class CustomerFallback implements FallbackFactory<CustomerInvoke> {

    @Override
    public CustomerInvoke create(Throwable throwable) {
        // The Throwable given to create is dropped.
        return new CustomerInvoke() {
            @Override
            public BaseJsonVo<CustomerDetailDTO> getCustomerByOpenId(String openId) {
                throw new RuntimeException("cms服务调不通了");
            }

            public BaseJsonVo<CustomerInfoDTO> getCustomerInfo(String customerId, Integer platformId) {
                throw new RuntimeException("cms服务调不通了");
            }

            @Override
            public BaseJsonVo getCustomer(String customerId, Integer platformId) {
                throw new RuntimeException("cms服务调不通了");
            }
        };
    }
}
