/*
 * Stand-in for the services the market service calls and registers with, which cannot be had
 * here: the Eureka registry (the real server package), and small working replacements of the
 * customers, cms and mall routes, answering from data files. Not part of the service.
 */
package standin;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.netflix.eureka.server.EnableEurekaServer;

@SpringBootApplication
@EnableEurekaServer
public class StandInApplication {

    public static void main(String[] args) {
        SpringApplication.run(StandInApplication.class, args);
    }
}
