/*
 * Checks how ActiveBaseInterface turns a bind code into an activity or a qrcode row, using rows
 * inserted through the base class's JDBC helpers. Short codes are matched on the activity rows
 * themselves. The 32-character code is found only through active_qrcode, so the tests cover both
 * tables and the not-found answer of each.
 */
package cc.mirifen.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import cc.mirifen.market.iservice.activeBase.ActiveBaseInterface;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * ActiveBaseService through its interface, with activities and qrcodes put into MariaDB.
 */
public class ActiveBaseServiceTest extends MarketTestBase {

    /**
     * Thirty-two characters long. An unknown code of this length raises an error, while the
     * unknown short code B404 gives null.
     */
    private static final String LONG_CODE = "0123456789abcdef0123456789abcdef";

    @Autowired
    private ActiveBaseInterface activeBaseService;

    @Test
    public void getActiveEntityByQrcodeBranches() {
        active("A1", "B1", 1, 2);
        active("A2", "B2", 1, 2);
        jdbc.update("insert into active_qrcode(bind_code,active_no) values (?,'A2')", LONG_CODE);
        assertNull(activeBaseService.getActiveEntityByQrcode(""));
        assertEquals("A1", activeBaseService.getActiveEntityByQrcode("B1").getActiveNo());
        assertNull(activeBaseService.getActiveEntityByQrcode("B404"));
        assertEquals("A2", activeBaseService.getActiveEntityByQrcode(LONG_CODE).getActiveNo());
        try {
            // Replacing every 0 keeps the length at 32 but matches no row.
            activeBaseService.getActiveEntityByQrcode(LONG_CODE.replace('0', 'z'));
            fail("an unknown long code is not an activity");
        } catch (RuntimeException e) {
            assertEquals("未知的活动", e.getMessage());
        }
    }

    @Test
    public void getActiveQrcodeMapsAShortCodeToItsActivitysQrcode() {
        active("A1", "B1", 1, 2);
        jdbc.update("insert into active_qrcode(bind_code,active_no) values (?,'A1')", LONG_CODE);
        assertEquals(LONG_CODE, activeBaseService.getActiveQrcode("B1").getBindCode());
        assertEquals("A1", activeBaseService.getActiveQrcode(LONG_CODE).getActiveNo());
        assertNull(activeBaseService.getActiveQrcode(null));
    }
}
