/*
 * Fills the groupon and groupon_detail tables directly and reads /groupon/getGrouponList back as
 * JSON. The tests check how a groupon is found by the starter's or a member's order number or
 * customer, how isPrize and each member's status become display names, and how the total relates
 * to the page size. Every query asks for page 1 with two rows per page.
 */
package cc.mirifen.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;

/**
 * /groupon/getGrouponList through GroupOrderImpl and GrouponOrderService, with rows put into
 * MariaDB and profiles from the stand-in.
 */
public class GrouponRoutesTest extends MarketTestBase {

    /**
     * This is a positional insert, and the fourth column is always 1. isPrize comes back as
     * prizeStatusName: 1 as 已成团, 0 as 拼团中 and 2 as 拼团超时 in the tests below.
     */
    private void groupon(String inviteId, String activeNo, String customerId, String orderMainNo, int isPrize) {
        jdbc.update("insert into groupon values (?,?,?,1,?,?)", inviteId, activeNo, customerId, orderMainNo, isPrize);
    }

    /**
     * Each member row is on platform 1. Status 1 reads 已成团 and 0 reads 已参与未成团.
     */
    private void member(String inviteId, String customerId, String orderMainNo, int status) {
        jdbc.update("insert into groupon_detail(invite_id,accept_customer_id,platform_id,order_main_no,status) values (?,?,1,?,?)",
                inviteId, customerId, orderMainNo, status);
    }

    private JsonNode page(String query) throws Exception {
        return get("/groupon/getGrouponList?" + query + "&currentPage=1&pageSize=2").get("value");
    }

    @Test
    public void getGrouponListByTheStartersOrderNumber() throws Exception {
        active("A1", "B1", 1, 40);
        groupon("G1", "A1", "C1", "GO1", 1);
        member("G1", "C2", "GO2", 1);
        member("G1", "C4", "GO3", 0);
        JsonNode page = page("orderMainNo=GO1");
        assertEquals(1, page.get("total").asInt());
        JsonNode groupon = page.get("list").get(0);
        assertEquals("G1", groupon.get("inviteId").asText());
        assertEquals("活动A1", groupon.get("activeName").asText());
        assertEquals("小明", groupon.get("nickName").asText());
        assertEquals("已成团", groupon.get("prizeStatusName").asText());
        // Members come back in the order they were inserted, so C2 is first and C4 second.
        JsonNode members = groupon.get("grouponDetailOrderVoList");
        assertEquals("C2", members.get(0).get("customerId").asText());
        assertEquals("小红", members.get(0).get("nickName").asText());
        assertEquals("已成团", members.get(0).get("statusName").asText());
        assertEquals("小丽", members.get(1).get("nickName").asText());
        assertEquals("已参与未成团", members.get(1).get("statusName").asText());
    }

    @Test
    public void aMembersOrderOrCustomerFindsTheJoinedGroupon() throws Exception {
        active("A1", "B1", 1, 40);
        groupon("G1", "A1", "C1", "GO1", 0);
        member("G1", "C2", "GO2", 0);
        // Both the member's order number and the member's customer ID lead to the same groupon,
        // which that member did not start.
        for (String query : new String[]{"orderMainNo=GO2", "customerId=C2"}) {
            JsonNode page = page(query);
            assertEquals(query, 1, page.get("total").asInt());
            assertEquals(query, 1, page.get("list").size());
            assertEquals(query, "G1", page.get("list").get(0).get("inviteId").asText());
            assertEquals(query, "拼团中", page.get("list").get(0).get("prizeStatusName").asText());
        }
    }

    @Test
    public void aCustomerWhoStartedGrouponsGetsThoseByPage() throws Exception {
        active("A1", "B1", 1, 40);
        groupon("G1", "A1", "C2", "GO1", 2);
        groupon("G2", "A1", "C2", "GO2", 2);
        groupon("G3", "A1", "C2", "GO3", 2);
        groupon("G4", "A1", "C1", "GO4", 2);
        member("G4", "C2", "GO5", 0);
        // C2 started three groupons and joined G4. The total of 3 shows that the joined one is not
        // counted, and pageSize 2 cuts the list to two.
        JsonNode page = page("customerId=C2");
        assertEquals(3, page.get("total").asInt());
        assertEquals(2, page.get("list").size());
        assertEquals("C2", page.get("list").get(1).get("customerId").asText());
        assertEquals("拼团超时", page.get("list").get(1).get("prizeStatusName").asText());
    }

    @Test
    public void anUnknownActivityReadsUnknownAndAMemberWithoutGrouponFails() throws Exception {
        groupon("G1", "A404", "C1", "GO1", 1);
        assertEquals("未知活动", page("orderMainNo=GO1").get("list").get(0).get("activeName").asText());
        // G9 has no groupon row, so a lookup by this member's order makes the whole route answer
        // with success false.
        member("G9", "C2", "GO9", 0);
        assertFalse(get("/groupon/getGrouponList?orderMainNo=GO9&currentPage=1&pageSize=2").get("success").asBoolean());
    }
}
