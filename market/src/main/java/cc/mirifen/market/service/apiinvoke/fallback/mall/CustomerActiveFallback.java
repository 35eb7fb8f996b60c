/*
 * Hystrix fallback factory for the mall invite client. When the mall call fails, the client it
 * builds throws a RuntimeException reporting the mall service unreachable instead of returning a
 * result.
 */
package cc.mirifen.market.service.apiinvoke.fallback.mall;

import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.market.service.apiinvoke.mall.CustomerActiveInvoke;

import feign.hystrix.FallbackFactory;

import org.springframework.stereotype.Component;

@Component
public class CustomerActiveFallback implements FallbackFactory<CustomerActiveInvoke> {
    @Override
    public CustomerActiveInvoke create(Throwable throwable) {
        return new CustomerActiveInvoke() {
            @Override
            public BaseJsonVo updateInviteWithoutOrder(String bindCode, String source, String customerId) {
                throw new RuntimeException("商城服务调不通了");
            }
        };
    }
}
