/*
 * Checks that the service's routes answer over HTTP: each test route reports success, and the
 * no-order invite update echoes back the bind code, source and customer it was given.
 */
package cc.mirifen.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;

public class ApplicationTest extends MarketTestBase {

    @Test
    public void testRoutesAnswer() throws Exception {
        for (String route : new String[]{"/invite/test", "/groupon/test", "/test/test"}) {
            // The route is the assertion message, so a failure names the route that failed.
            assertTrue(route, get(route).get("success").asBoolean());
        }
    }

    @Test
    public void updateInviteWithoutOrderAnswersWhatTheMallRecorded() throws Exception {
        JsonNode recorded = get("/invite/updateInviteWithoutOrder?bindCode=B1&source=s&customerId=C1").get("value");
        assertEquals("B1", recorded.get("bindCode").asText());
        assertEquals("s", recorded.get("source").asText());
        assertEquals("C1", recorded.get("customerId").asText());
    }
}
