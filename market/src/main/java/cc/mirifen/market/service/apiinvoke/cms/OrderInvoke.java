/*
 * Feign client for the mirifen-cms order API, reached at the feign.bind.url.cms address with
 * FeignConfig settings. Failed calls are routed to OrderFallback.
 */
package cc.mirifen.market.service.apiinvoke.cms;

import cc.mirifen.cms.api.MallOrdersApi;
import cc.mirifen.market.service.apiinvoke.config.FeignConfig;
import cc.mirifen.market.service.apiinvoke.fallback.cms.OrderFallback;

import org.springframework.cloud.netflix.feign.FeignClient;

@FeignClient(value = "mirifen-cms",url="${feign.bind.url.cms}",fallbackFactory=OrderFallback.class,configuration = FeignConfig.class)
public interface OrderInvoke extends MallOrdersApi{
}
