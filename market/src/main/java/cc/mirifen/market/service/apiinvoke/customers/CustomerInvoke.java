package cc.mirifen.market.service.apiinvoke.customers;

import cc.mirifen.customers.api.CustomerApi;
import cc.mirifen.market.service.apiinvoke.config.FeignConfig;
import cc.mirifen.market.service.apiinvoke.fallback.customers.CustomerApiFallback;

import org.springframework.cloud.netflix.feign.FeignClient;

/**
 * 客户模块操作接口
 */
@FeignClient(value = "mirifen-customers", url = "${feign.bind.url.customer}", fallbackFactory = CustomerApiFallback.class, configuration = FeignConfig.class)
public interface CustomerInvoke extends CustomerApi {
}
