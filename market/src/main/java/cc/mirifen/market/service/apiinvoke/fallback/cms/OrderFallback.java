/*
 * Supplies the Hystrix fallback for OrderInvoke. When a call to the cms order API fails, each of
 * its three methods throws a RuntimeException, so callers get an exception rather than an empty
 * BaseJsonVo.
 */
package cc.mirifen.market.service.apiinvoke.fallback.cms;

import cc.mirifen.cms.dto.MallOrderRefundDTO;
import cc.mirifen.cms.dto.MallOrderRefundRequestParam;
import cc.mirifen.cms.dto.MallOrderRequestParam;
import cc.mirifen.cms.dto.OrderDTO;
import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.market.service.apiinvoke.cms.OrderInvoke;

import feign.hystrix.FallbackFactory;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class OrderFallback implements FallbackFactory<OrderInvoke> {

    @Override
    public OrderInvoke create(Throwable throwable) {
        // The cause passed to create is not kept, so the thrown exception carries only the fixed
        // message and not the original failure.
        return new OrderInvoke() {

            @Override
            public BaseJsonVo<String> getOrderNo(String orderNo, Date orderDate) {
                throw new RuntimeException("cms服务调不通了");
            }

            public BaseJsonVo<List<OrderDTO>> getMallOrders(MallOrderRequestParam mallOrderRequestParam) {
                throw new RuntimeException("cms服务调不通了");
            }

            public BaseJsonVo<List<MallOrderRefundDTO>> getMallOrderRefund(MallOrderRefundRequestParam mallOrderRefundRequestParam) {
                throw new RuntimeException("cms服务调不通了");
            }

        };
    }
}
