package cc.mirifen.market;

import static org.junit.Assert.assertEquals;

import com.netflix.appinfo.ApplicationInfoManager;
import com.netflix.appinfo.InstanceInfo.InstanceStatus;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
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

    @Test
    public void eurekaChangeStatusSetsTheInstanceStatus() {
        assertEquals("请输入状态,支持：down，up", change(""));
        assertEquals("服务已经out_of_service!", change("out_of_service"));
        assertEquals(InstanceStatus.OUT_OF_SERVICE, applicationInfoManager.getInfo().getStatus());
        assertEquals("服务已经up!", change("up"));
        assertEquals(InstanceStatus.UP, applicationInfoManager.getInfo().getStatus());
        assertEquals("服务已经down!", change("down"));
        assertEquals(InstanceStatus.DOWN, applicationInfoManager.getInfo().getStatus());
    }
}
