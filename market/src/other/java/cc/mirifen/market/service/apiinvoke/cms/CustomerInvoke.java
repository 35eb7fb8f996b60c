package cc.mirifen.market.service.apiinvoke.cms;

import cc.mirifen.cms.api.CustomerInfoApi;
import cc.mirifen.market.service.apiinvoke.config.FeignConfig;
import cc.mirifen.market.service.apiinvoke.fallback.cms.CustomerFallback;

import org.springframework.cloud.netflix.feign.FeignClient;

/**
 * This shares the mirifen-cms service name with OrderInvoke. The address comes from the
 * feign.bind.url.cms property.
 */
@FeignClient(value = "mirifen-cms",url="${feign.bind.url.cms}",fallbackFactory=CustomerFallback.class,configuration = FeignConfig.class)
public interface CustomerInvoke extends CustomerInfoApi{
}
