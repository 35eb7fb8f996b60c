/*
 * Supplies Feign client settings: a retry policy, connect and read timeouts of 120000 ms (two
 * minutes) each, and FULL logging of request and response headers and bodies.
 */
package cc.mirifen.market.service.apiinvoke.config;

import feign.Logger;
import feign.Request;
import feign.Retryer;

import java.util.concurrent.TimeUnit;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class FeignConfig {

    @Bean
    public Retryer feignRetryer() {
//        在最大的重试次数10次以内，一开始按照200ms重试，越到后面重试等待的时间就越长，最多最多执行重试的间隔时间为2秒
        return new Retryer.Default(200, TimeUnit.SECONDS.toMillis(2),10);
    }

    @Bean
    Request.Options feignOptions() {
        return new Request.Options(120000,120000);
    }

    @Bean
    public Logger.Level multipartLoggerLevel() {
        return Logger.Level.FULL;
    }
}
