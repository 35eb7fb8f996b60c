/*
 * Exposes a GET endpoint that takes this instance out of Eureka or puts it back, based on a status
 * request parameter. A down value shuts the Eureka client down. Any other value first refreshes
 * the client bean if the instance is DOWN, then sets the instance status from the value.
 */
package cc.mirifen.market.config;

import com.netflix.appinfo.ApplicationInfoManager;
import com.netflix.appinfo.InstanceInfo;
import com.netflix.discovery.EurekaClient;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.scope.refresh.RefreshScope;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class EurekaStatusConfig {

    @Autowired
    private ApplicationInfoManager applicationInfoManager;

    @Autowired
    private EurekaClient client;

    @Autowired
    private RefreshScope refreshScope;

    /**
     * @param status up：变为可服务状态、down：服务不可用，取消注册
     */
    @GetMapping("eurekaChangeStatus")
    public String change(String status) {

        // A null or empty status changes nothing and returns a usage hint.
        if (status == null || status.isEmpty()) {
            return "请输入状态,支持：down，up";
        } else {
            // The match is case-insensitive, so "DOWN" or "Down" also shuts the client down.
            if ("down".equals(status.toLowerCase())) {
                client.shutdown();
            } else {
                // down shut the client down and left the instance DOWN: a new client registers again
                if (applicationInfoManager.getInfo().getStatus() == InstanceInfo.InstanceStatus.DOWN) {
                    refreshScope.refresh("eurekaClient");
                }
                // The value is upper-cased before conversion, so "up" becomes UP.
                InstanceInfo.InstanceStatus instanceStatus = InstanceInfo.InstanceStatus.toEnum(status.toUpperCase());
                applicationInfoManager.getInfo().setStatus(instanceStatus);
            }
            // Echoes the status exactly as it was passed, without the case change.
            return "服务已经" + status + "!";
        }
    }


}
