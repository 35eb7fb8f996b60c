/*
 * Starts the Spring application in one of two ways: main runs it with an embedded servlet
 * container, and configure lets an external servlet container deploy the same class. The
 * annotations turn on Eureka discovery, circuit breakers and Feign clients, and scan components in
 * packages matching cc.mirifen.*.
 */
package cc.mirifen;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.context.embedded.ConfigurableEmbeddedServletContainer;
import org.springframework.boot.context.embedded.EmbeddedServletContainerCustomizer;
import org.springframework.boot.web.support.SpringBootServletInitializer;
import org.springframework.cloud.client.circuitbreaker.EnableCircuitBreaker;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.netflix.eureka.EnableEurekaClient;
import org.springframework.cloud.netflix.feign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;

@SpringBootApplication
@EnableDiscoveryClient
@EnableCircuitBreaker
@EnableEurekaClient
@EnableFeignClients
@ComponentScan(basePackages = {"cc.mirifen.*"})
public class ApiApplication  extends SpringBootServletInitializer  implements EmbeddedServletContainerCustomizer {



    @Override
    protected SpringApplicationBuilder configure(SpringApplicationBuilder builder) {
        // Registers this class as the source, so a deployment in an external container reads the
        // same annotations that main uses.
        return builder.sources(ApiApplication.class);
    }

    public static void main(String[] args) throws Exception {
        SpringApplication.run(ApiApplication.class, args);
    }

    // The body is empty, so the embedded container keeps its default settings.
    @Override
    public void customize(ConfigurableEmbeddedServletContainer configurableEmbeddedServletContainer)
    {
    }
}
