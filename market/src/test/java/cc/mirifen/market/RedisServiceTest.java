/*
 * Exercises RedisService's string, counter, hash and set calls against a live Redis, all on one
 * shared key that is deleted before each test, so no test sees data left by another or by an
 * earlier run. The raw redisTemplate clears the key and reads expiry times, so the expiry calls
 * are checked from outside RedisService.
 */
package cc.mirifen.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cc.mirifen.market.cache.RedisService;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;

/**
 * RedisService against the local Redis, through the redisTemplate bean of the context.
 */
public class RedisServiceTest extends MarketTestBase {

    private static final String KEY = "market-test:key";

    @Autowired
    private RedisService redisService;

    @Autowired
    private RedisTemplate<Object, Object> redisTemplate;

    @Before
    public void deleteKey() {
        // Without this delete, the counter test would add onto an old value and the first setnx
        // would fail on a rerun.
        redisTemplate.delete(KEY);
    }

    @Test
    public void valueCalls() {
        assertNull(redisService.get(KEY));
        assertTrue(redisService.setnx(KEY, "a"));
        // setnx writes only when the key is absent, so "b" is refused and the value stays "a".
        assertFalse(redisService.setnx(KEY, "b"));
        assertEquals("a", redisService.getAndSet(KEY, "c"));
        assertTrue(redisService.size(KEY) > 0);
        assertTrue(redisService.save(KEY, "d"));
        assertEquals("d", redisService.get(KEY));
        // -1 means the key exists with no expiry, so the test expects a plain save to leave none.
        assertEquals(-1L, (long) redisTemplate.getExpire(KEY));
        assertTrue(redisService.setExpire(KEY, 100, TimeUnit.SECONDS));
        assertTrue(redisTemplate.getExpire(KEY) > 90);
        assertTrue(redisService.save(KEY, "e", 60));
        // The upper bound of 60 shows the time is taken in seconds and replaces the earlier
        // 100-second expiry.
        assertTrue(redisTemplate.getExpire(KEY) > 50 && redisTemplate.getExpire(KEY) <= 60);
        assertTrue(redisService.delete(KEY));
        assertNull(redisService.get(KEY));
        // The test expects delete to return true even when there is no key to remove.
        assertTrue(redisService.delete(KEY));
    }

    @Test
    public void counterCallsCountFromZero() {
        assertEquals(5L, redisService.increment(KEY, 5L));
        assertEquals(7L, redisService.increment(KEY, 2L));
        // The double overload adds onto the same integer value: 5 + 2 + 0.5 = 7.5.
        assertEquals(7.5, redisService.increment(KEY, 0.5), 0.0);
    }

    @Test
    public void hashCalls() {
        assertFalse(redisService.hHasKey(KEY, "f"));
        assertTrue(redisService.hsave(KEY, "f", 1));
        assertTrue(redisService.hHasKey(KEY, "f"));
        assertFalse(redisService.hHasKey(KEY, "g"));
    }

    @Test
    public void setCalls() {
        assertTrue(redisService.sadd(KEY, "a", "b"));
        // sadd returns true only when at least one member is new, so "a" alone is false and "a",
        // "c" is true, giving the three members a, b, c.
        assertFalse(redisService.sadd(KEY, "a"));
        assertTrue(redisService.sadd(KEY, "a", "c"));
        assertEquals(3L, (long) redisService.sSize(KEY));
        assertTrue(redisService.sIsMember(KEY, "c"));
        assertFalse(redisService.sremove(KEY, "x"));
        // sremove returns true when at least one given member was removed; "x" alone removed
        // nothing.
        assertTrue(redisService.sremove(KEY, "c", "x"));
        assertFalse(redisService.sIsMember(KEY, "c"));
        List members = redisService.sRandomMembers(KEY, 5);
        // Five draws come back from a two-member set, so members may repeat.
        assertEquals(5, members.size());
        assertTrue(members.stream().allMatch(m -> "a".equals(m) || "b".equals(m)));
        Object popped = redisService.spop(KEY);
        assertTrue("a".equals(popped) || "b".equals(popped));
        assertEquals(1L, (long) redisService.sSize(KEY));
        redisService.spop(KEY);
        // Popping the now-empty set gives null, and its size reads 0.
        assertNull(redisService.spop(KEY));
        assertEquals(0L, (long) redisService.sSize(KEY));
    }
}
