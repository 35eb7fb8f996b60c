/*
 * Base for the integration tests. Spring Boot starts the whole application on a random port, with
 * the datasource pointed at market_test, which is created if absent. Before the first test class,
 * the process on port 8761 is made to run, and before every test the eight tables are emptied.
 * Subclasses insert rows through JdbcTemplate and read routes as JSON through TestRestTemplate.
 */
package cc.mirifen.market;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * The whole service against MariaDB (database market_test), Redis and the stand-in in stubs/,
 * which is started here from its jar unless it already answers on 8761.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = "spring.datasource.url=jdbc:mariadb://localhost:3306/market_test?createDatabaseIfNotExist=true")
public abstract class MarketTestBase {

    private static final String REGISTRY = "http://localhost:8761/eureka/apps";
    /**
     * This is static, so it lasts across test classes in one JVM, and once it is set, later
     * classes skip starting another process.
     */
    private static Process standIn;

    @Autowired
    protected TestRestTemplate rest;

    @Autowired
    protected JdbcTemplate jdbc;

    private final ObjectMapper mapper = new ObjectMapper();

    @BeforeClass
    public static void startStandIn() throws Exception {
        // A process that already answers on 8761, started outside these tests, is used as it is.
        if (standIn != null || answers()) {
            return;
        }
        // The jar path comes from the standin.jar system property. If that property is unset, the
        // command holds a null and start throws NullPointerException. Output and errors both go to
        // target/standin.log.
        standIn = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-jar", System.getProperty("standin.jar"))
                .redirectErrorStream(true).redirectOutput(new File("target/standin.log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(standIn::destroy));
        // The loop checks once a second. It gives up after more than 120 waits, or as soon as the
        // process has exited.
        for (int second = 0; !answers(); second++) {
            if (second > 120 || !standIn.isAlive()) {
                throw new IllegalStateException("the stand-in did not start, see target/standin.log");
            }
            Thread.sleep(1000);
        }
    }

    /**
     * Only a 200 counts. A refused connection or any other I/O error means the process is not up
     * yet.
     */
    private static boolean answers() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(REGISTRY).openConnection();
            return connection.getResponseCode() == 200;
        } catch (IOException e) {
            return false;
        }
    }

    @Before
    public void emptyTables() {
        // Truncating before each test keeps rows from one test out of the next, whatever order the
        // tests run in.
        for (String table : new String[]{"active", "active_qrcode", "active_property", "active_invite",
                "active_invite_detail", "active_customer", "groupon", "groupon_detail"}) {
            jdbc.execute("truncate table " + table);
        }
    }

    /** The JSON a route answers. */
    protected JsonNode get(String url) throws IOException {
        return mapper.readTree(rest.getForObject(url, String.class));
    }

    protected void active(String activeNo, String bindCode, int platformId, int activeType) {
        // This positional insert depends on the table's column order. The name is 活动 plus the
        // activity number, which is the activeName the tests expect, and the last column is always
        // 5.
        jdbc.update("insert into active values (?,?,?,?,?,?)", activeNo, "活动" + activeNo, bindCode, platformId, activeType, 5);
    }

    protected void invite(String inviteId, String activeNo, String bindCode, String customerId, int activeType, String createTime) {
        jdbc.update("insert into active_invite values (?,?,?,?,?,?)", inviteId, activeNo, bindCode, customerId, activeType, createTime);
    }

    protected void inviteDetail(String inviteId, String bindCode, String customerId, String acceptCustomerId,
                                String orderMainNo, int status, String createTime) {
        jdbc.update("insert into active_invite_detail(invite_id,bind_code,customer_id,accept_customer_id,order_main_no,status,create_time)"
                + " values (?,?,?,?,?,?,?)", inviteId, bindCode, customerId, acceptCustomerId, orderMainNo, status, createTime);
    }
}
