/*
 * Feign client for the mall service, addressed through the feign.bind.url.mall property. It
 * exposes one call that sends a bind code, source and customer id as request parameters to the
 * gift invite-update endpoint. Failures go to CustomerActiveFallback, which throws.
 */
package cc.mirifen.market.service.apiinvoke.mall;

import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.market.service.apiinvoke.config.FeignConfig;
import cc.mirifen.market.service.apiinvoke.fallback.mall.CustomerActiveFallback;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "mirifen-mall", url = "${feign.bind.url.mall}", fallbackFactory = CustomerActiveFallback.class, configuration = FeignConfig.class)
public interface CustomerActiveInvoke {

    @RequestMapping("/gift/testUpdateInviteWithoutOrder")
    public BaseJsonVo updateInviteWithoutOrder(@RequestParam("bindCode") String bindCode,@RequestParam("source") String source, @RequestParam("customerId") String customerId);

}
