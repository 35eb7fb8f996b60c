/*
 * Starts the market service in one of two ways: main runs it on an embedded servlet container, and
 * configure is used when the application is deployed as a WAR into an external container. Both
 * paths register this same class as the configuration source, so the annotations on it apply in
 * either mode. The container customizer hook is empty, so the embedded container keeps its default
 * settings.
 */
package cc.mirifen.market;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.context.embedded.ConfigurableEmbeddedServletContainer;
import org.springframework.boot.context.embedded.EmbeddedServletContainerCustomizer;
import org.springframework.boot.web.support.SpringBootServletInitializer;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.cloud.client.circuitbreaker.EnableCircuitBreaker;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.netflix.eureka.EnableEurekaClient;
import org.springframework.cloud.netflix.feign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * Scanning all of cc.mirifen, not just cc.mirifen.market, lets beans in sibling packages under the
 * same root be picked up. Async, caching, transactions, Feign clients and circuit breakers are all
 * switched on here for the whole context.
 */
@SpringBootApplication
@EnableDiscoveryClient
@EnableTransactionManagement
@EnableAsync
@EnableCircuitBreaker
@EnableEurekaClient
@EnableFeignClients
@EnableCaching
@ComponentScan(basePackages = {
        "cc.mirifen"
})
public class ApiApplication extends SpringBootServletInitializer implements EmbeddedServletContainerCustomizer  {

    // Called only when an external servlet container deploys the application. The
    // SpringBootServletInitializer parent ensures main is not run in that case.
    @Override
    protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
        // This class must be registered here as the source, or a WAR deployment would start
        // without the scanning and enable-annotations declared on it.
        return application.sources(ApiApplication.class);
    }

    // Entry point for running the service as a standalone jar.
    public static void main(String[] args) throws Exception {
        // Any command-line arguments are passed through, so they can override configuration
        // properties at startup.
        SpringApplication.run(ApiApplication.class, args);
    }

    // Has an empty body, so no port, context path or other container setting is changed in code.
    @Override
    public void customize(ConfigurableEmbeddedServletContainer configurableEmbeddedServletContainer) {
    }
}
