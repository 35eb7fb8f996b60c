/*
 * Exercises the /invite routes end to end. Rows go into the tables through the base class's
 * helpers, profiles and trade-number lookups come from the process on port 8761, and each answer
 * is read as JSON. The tests cover resolving an order or trade number to its inviter, listing an
 * invite's friends with status names per activity type, paging join records with start and
 * customer filters, and the counts and values that depend on the activity type.
 */
package cc.mirifen.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;

/**
 * The /invite routes of ActiveInviteImpl, with rows put into MariaDB and profiles from the
 * stand-in (C1 小明, C2 小红, C4 小丽 on platform 1; C3 小刚 on platform 2 and 刚子 on platform 1).
 */
public class InviteRoutesTest extends MarketTestBase {

    /**
     * Page 1 with room for ten, so every record these tests insert fits on one page.
     */
    private static final String PAGE = "&currentPage=1&pageSize=10";

    @Test
    public void getUserSourceTurnsATradeNumberIntoTheInviter() throws Exception {
        active("A1", "B1", 1, 2);
        inviteDetail("I1", "B1", "C1", "C2", "O1001", 1, "2026-12-11 10:00:00");
        // No order number is given, so T1001 must resolve to O1001 through the order lookup. The
        // date is one day before the row's create time and still finds it. getUserSource nests the
        // service's own answer inside the route's value, which is why value is read twice.
        JsonNode answer = get("/invite/getUserSource?thirdTradNo=T1001&orderNo=&date=2026/12/10").get("value");
        assertTrue(answer.get("success").asBoolean());
        JsonNode source = answer.get("value").get(0);
        assertEquals("小明", source.get("nickName").asText());
        assertEquals("A1", source.get("activeEntity").get("activeNo").asText());
        assertEquals("C2", source.get("activeInviteDetailEntity").get("acceptCustomerId").asText());
    }

    @Test
    public void getUserSourceErrorsAndTheSelfInvitePlatform() throws Exception {
        // A3 is on platform 2, where C3 has a different profile than on platform 1, so the
        // returned name shows which platform was asked.
        active("A3", "B3", 2, 2);
        inviteDetail("I3", "B3", "C3", "C3", "O1002", 1, "2026-12-11 10:00:00");
        inviteDetail("I4", "B3", "C3", "C4", "O9", 1, "2026-12-11 10:00:00");
        assertEquals("流水号、订单号其中一项必须输入", userSource("thirdTradNo=&orderNo=").get("message").asText());
        assertEquals("未知交易流水号，请确认流水号是正确", userSource("thirdTradNo=T404&orderNo=").get("message").asText());
        String noRecord = "邀请记录为空，请确认订单号、流水号是否为活动订单";
        // T1003 does resolve to an order, since an unknown number would give the previous message,
        // but that order has no detail row.
        assertEquals(noRecord, userSource("thirdTradNo=T1003&orderNo=").get("message").asText());
        // A date one day after the row's create time finds nothing, while the same day finds it
        // below, so the date acts as the earliest create time accepted.
        assertEquals(noRecord, userSource("orderNo=O1002&date=2026/12/12").get("message").asText());
        // the inviter who accepted the own invite is read on the activity's platform, others on platform 1
        assertEquals("小刚", userSource("orderNo=O1002&date=2026/12/11").get("value").get(0).get("nickName").asText());
        // With no date, the row is found whatever its create time.
        assertEquals("刚子", userSource("orderNo=O9").get("value").get(0).get("nickName").asText());
    }

    private JsonNode userSource(String query) throws Exception {
        return get("/invite/getUserSource?" + query).get("value");
    }

    @Test
    public void getCustomerInvietListGivesTheFriendsWithProfiles() throws Exception {
        active("A1", "B1", 1, 5);
        inviteDetail("I1", "B1", "C1", "C2", "O1", 1, "2026-12-11 10:00:00");
        inviteDetail("I1", "B1", "C1", "C4", "O2", 0, "2026-12-11 11:00:00");
        // Both detail rows share invite I1 and come back in insert order. customerId is the
        // accepting friend taken from the profile, and sourceCustomerId is the inviter.
        JsonNode friends = get("/invite/getCustomerInvietList?inviteId=I1").get("value");
        assertEquals(2, friends.size());
        assertEquals("C2", friends.get(0).get("customerId").asText());
        assertEquals("小红", friends.get(0).get("nickName").asText());
        assertEquals("C1", friends.get(0).get("sourceCustomerId").asText());
        assertEquals("活动A1", friends.get(0).get("activeName").asText());
        assertEquals("已参与", friends.get(0).get("statusName").asText());
        assertEquals("小丽", friends.get(1).get("nickName").asText());
    }

    @Test
    public void statusNamesByActivityType() throws Exception {
        // Each row of names holds the expected statusName for statuses 0 to 3 under the type at
        // the same index. Type 2 always reads 红包已领取, type 11 names only status 1 as 已参与, and types
        // 19, 22 and 5 give status 3 as 未知.
        int[] types = {2, 11, 19, 22, 5};
        String[][] names = {
                {"红包已领取", "红包已领取", "红包已领取", "红包已领取"},
                {"未参与", "已参与", "未参与", "未参与"},
                {"未参与", "已参与", "已兑奖", "未知"},
                {"未参与", "已参与", "已兑奖", "未知"},
                {"未参与", "已参与", "已兑奖", "未知"}};
        for (int t = 0; t < types.length; t++) {
            // Activity, bind code and invite are numbered by the index t, not by the type. Each
            // type gets its own invite with four friends, inserted in status order, which
            // friends.get(status) relies on.
            active("A" + t, "B" + t, 1, types[t]);
            for (int status = 0; status < 4; status++) {
                inviteDetail("I" + t, "B" + t, "C1", "C2", "O" + status, status, "2026-12-11 10:00:00");
            }
            JsonNode friends = get("/invite/getCustomerInvietList?inviteId=I" + t).get("value");
            for (int status = 0; status < 4; status++) {
                assertEquals("type " + types[t] + " status " + status, names[t][status], friends.get(status).get("statusName").asText());
            }
        }
    }

    @Test
    public void getJoinRcordListGivesAPageOfJoinRecords() throws Exception {
        active("A11", "B11", 1, 11);
        // I1 is for C1 before the start, I2 for C1 after it, and I3 for another customer, so the
        // filtered page holds only I2.
        invite("I1", "A11", "B11", "C1", 11, "2026-12-10 10:00:00");
        invite("I2", "A11", "B11", "C1", 11, "2026-12-15 10:00:00");
        invite("I3", "A11", "B11", "C2", 11, "2026-12-15 10:00:00");
        // This participation row, matched on C1 and B11, is the only place O7 appears. isPrize is
        // 1 because the type is 11.
        jdbc.update("insert into active_customer(customer_id,bind_code,status,order_main_no) values ('C1','B11',1,'O7')");
        JsonNode page = get("/invite/getJoinRcordList?customerId=C1&start=2026/12/12" + PAGE).get("value");
        assertEquals(1, page.get("total").asInt());
        JsonNode record = page.get("list").get(0);
        assertEquals("I2", record.get("inviteId").asText());
        assertEquals("活动A11", record.get("activeName").asText());
        assertEquals("小明", record.get("nickName").asText());
        assertEquals("O7", record.get("orderMainNo").asText());
        assertEquals(1, record.get("isPrize").asInt());
        assertEquals("已参与", record.get("statusName").asText());
        // An empty customerId with no start lists every customer's invites, so the total is 3. I3
        // leads, although it shares its create time with I2.
        page = get("/invite/getJoinRcordList?customerId=" + PAGE).get("value");
        assertEquals(3, page.get("total").asInt());
        assertEquals("I3", page.get("list").get(0).get("inviteId").asText());
    }

    @Test
    public void typesNineteenAndTwentyTwoTakeTheHighestParticipationStatus() throws Exception {
        active("A19", "B19", 1, 19);
        active("A22", "B22", 1, 22);
        invite("I1", "A19", "B19", "C1", 19, "2026-12-10 10:00:00");
        invite("I2", "A22", "B22", "C1", 22, "2026-12-10 10:00:00");
        // C1 has two B19 rows with statuses 1 and 2, and the record reports the higher one, 2. B22
        // has none, so its status reads 0 and 未参与.
        jdbc.update("insert into active_customer(customer_id,bind_code,status) values ('C1','B19',1),('C1','B19',2)");
        JsonNode list = get("/invite/getJoinRcordList?customerId=C1" + PAGE).get("value").get("list");
        assertEquals("I2", list.get(0).get("inviteId").asText());
        assertEquals(0, list.get(0).get("isPrize").asInt());
        assertEquals("未参与", list.get(0).get("statusName").asText());
        assertEquals(2, list.get(1).get("isPrize").asInt());
        assertEquals("已兑奖", list.get(1).get("statusName").asText());
    }

    @Test
    public void recordsWithoutActivity() throws Exception {
        active("A1", "B1", 1, 5);
        invite("I1", "A1", "B1", "C1", 5, "2026-12-10 10:00:00");
        // A9 and B9 have no activity row, but I2 still has a detail row naming friend C2.
        invite("I2", "A9", "B9", "C1", 5, "2026-12-10 10:00:00");
        inviteDetail("I2", "B9", "C1", "C2", "O1", 1, "2026-12-11 10:00:00");
        // getJoinRcordList leaves them out but counts them
        JsonNode page = get("/invite/getJoinRcordList?customerId=C1" + PAGE).get("value");
        assertEquals(2, page.get("total").asInt());
        assertEquals(1, page.get("list").size());
        assertEquals("I1", page.get("list").get(0).get("inviteId").asText());
        // getActiveJoinRecordList and getCustomerInvietList list them with no activity name
        JsonNode record = get("/invite/getActiveJoinRecordList?customerId=C1" + PAGE).get("value").get("list").get(0);
        assertEquals("I2", record.get("inviteId").asText());
        assertEquals("", record.get("activeName").asText());
        assertEquals("小红", record.get("inviteList").get(0).get("nickName").asText());
        JsonNode friend = get("/invite/getCustomerInvietList?inviteId=I2").get("value").get(0);
        assertEquals("", friend.get("activeName").asText());
        // With no activity to go by, status 1 still reads 已参与.
        assertEquals("已参与", friend.get("statusName").asText());
    }

    @Test
    public void inviteCountsForTypesThatCountFriends() throws Exception {
        int[] types = {2, 30, 33, 37, 38, 5};
        for (int type : types) {
            active("A" + type, "B" + type, 1, type);
            // Each type's invite is numbered 100 plus the type, for example I130 for type 30, and
            // gets two accepted friends.
            invite("I" + (100 + type), "A" + type, "B" + type, "C1", type, "2026-12-10 10:00:00");
            inviteDetail("I" + (100 + type), "B" + type, "C1", "C2", "O1", 1, "2026-12-11 10:00:00");
            inviteDetail("I" + (100 + type), "B" + type, "C1", "C4", "O2", 1, "2026-12-11 10:00:00");
        }
        JsonNode list = get("/invite/getJoinRcordList?customerId=C1" + PAGE).get("value").get("list");
        assertEquals(types.length, list.size());
        for (JsonNode record : list) {
            // Types 2, 30, 33, 37 and 38 count both friends. Type 5 reports 0, although its
            // inviteList still holds two.
            int expected = record.get("activeType").asInt() == 5 ? 0 : 2;
            assertEquals(record.get("inviteId").asText(), expected, record.get("inviteCount").asInt());
            assertEquals(2, record.get("inviteList").size());
        }
    }

    @Test
    public void anOpenIdIsTurnedIntoItsCustomer() throws Exception {
        active("A1", "B1", 1, 5);
        invite("I1", "A1", "B1", "C1", 5, "2026-12-10 10:00:00");
        invite("I2", "A1", "B1", "C2", 5, "2026-12-10 10:00:00");
        for (String route : new String[]{"getJoinRcordList", "getActiveJoinRecordList"}) {
            // openid-c2 resolves to C2, so only I2 is counted.
            JsonNode page = get("/invite/" + route + "?openId=openid-c2" + PAGE).get("value");
            assertEquals(route, 1, page.get("total").asInt());
            assertEquals(route, "小红", page.get("list").get(0).get("nickName").asText());
            JsonNode answer = get("/invite/" + route + "?openId=unknown" + PAGE);
            assertFalse(route, answer.get("success").asBoolean());
            assertEquals(route, "用户不存在", answer.get("message").asText());
        }
    }

    @Test
    public void getActiveJoinRecordListGivesTheInviteValue() throws Exception {
        active("A30", "B30", 1, 30);
        active("A31", "B31", 1, 30);
        active("A5", "B5", 1, 5);
        // Only B30 has a sharePrice. A31 has the same type without one.
        jdbc.update("insert into active_property(bind_code,property_name,property_value) values ('B30','sharePrice','3.5')");
        invite("I1", "A30", "B30", "C1", 30, "2026-12-10 10:00:00");
        invite("I2", "A31", "B31", "C1", 30, "2026-12-11 10:00:00");
        invite("I3", "A5", "B5", "C1", 5, "2026-12-12 10:00:00");
        inviteDetail("I1", "B30", "C1", "C2", "O1", 1, "2026-12-11 10:00:00");
        // The start is the day I1 was created and I1 is still counted, so that day is included.
        // The list runs newest first, from I3 to I1.
        JsonNode page = get("/invite/getActiveJoinRecordList?customerId=C1&start=2026/12/10" + PAGE).get("value");
        assertEquals(3, page.get("total").asInt());
        JsonNode list = page.get("list");
        // This compares by sign, so any zero form passes. A31 without a property reads 2, and
        // B30's sharePrice gives 3.5.
        assertEquals(0, list.get(0).get("inviteValue").decimalValue().signum());
        assertEquals("2", list.get(1).get("inviteValue").asText());
        assertEquals("3.5", list.get(2).get("inviteValue").asText());
        assertEquals("活动A30", list.get(2).get("activeName").asText());
        assertEquals("已参与", list.get(2).get("statusName").asText());
        assertEquals("小红", list.get(2).get("inviteList").get(0).get("nickName").asText());
    }
}
