/*
 * Drives the status route of the running service and reads the result back from the Eureka
 * client's ApplicationInfoManager and from the registry on port 8761. All statuses are changed in
 * one test because their order matters: the registry check only holds after down, and the final up
 * must bring the record back.
 */
package cc.mirifen.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.netflix.appinfo.ApplicationInfoManager;
import com.netflix.appinfo.InstanceInfo.InstanceStatus;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.test.annotation.DirtiesContext;

/**
 * The eurekaChangeStatus route; down shuts the Eureka client down, so the context is not kept.
 */
@DirtiesContext
public class EurekaStatusTest extends MarketTestBase {

    @Autowired
    private ApplicationInfoManager applicationInfoManager;

    private String change(String status) {
        return rest.getForObject("/eurekaChangeStatus?status=" + status, String.class);
    }

    /** This instance's record at the stand-in's registry, empty when it has none. */
    private String registered() {
        // TestRestTemplate does not throw on a 404, so an instance the registry has dropped
        // becomes an empty string here.
        ResponseEntity<String> answer = rest.getForEntity("http://localhost:8761/eureka/apps/MIRIFEN-MARKET/"
                + applicationInfoManager.getInfo().getInstanceId(), String.class);
        return answer.getStatusCode() == HttpStatus.OK ? answer.getBody() : "";
    }

    @Test
    public void eurekaChangeStatusSetsTheInstanceStatus() throws Exception {
        // An empty status answers with the usage text.
        assertEquals("请输入状态,支持：down，up", change(""));
        assertEquals("服务已经out_of_service!", change("out_of_service"));
        assertEquals(InstanceStatus.OUT_OF_SERVICE, applicationInfoManager.getInfo().getStatus());
        assertEquals("服务已经up!", change("up"));
        assertEquals(InstanceStatus.UP, applicationInfoManager.getInfo().getStatus());
        assertEquals("服务已经down!", change("down"));
        assertEquals(InstanceStatus.DOWN, applicationInfoManager.getInfo().getStatus());
        // up after down registers the instance again
        assertEquals("", registered());
        assertEquals("服务已经up!", change("up"));
        // Registration happens in the background, so the registry is polled once a second, and the
        // test fails after sixty tries.
        for (int second = 0; !registered().contains("UP"); second++) {
            assertTrue("not registered again", second < 60);
            Thread.sleep(1000);
        }
    }
}
