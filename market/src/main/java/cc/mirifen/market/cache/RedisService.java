/*
 * Wraps Spring Data Redis so that callers can work with plain values, counters, hashes and sets
 * without handling exceptions. Every method except setExpire catches any exception, logs it and
 * returns false, null or zero. A Redis failure therefore looks the same as a missing key or an
 * unchanged value. The typed operation fields all name the same template bean, so they share its
 * connection and serializers. Each method issues one Redis command and needs no particular call
 * order.
 */
package cc.mirifen.market.cache;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.HashOperations;
import org.springframework.data.redis.core.ListOperations;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.SetOperations;
import org.springframework.data.redis.core.ValueOperations;
import org.springframework.data.redis.core.ZSetOperations;
import org.springframework.stereotype.Component;

@Component
public class RedisService {

    private static final Logger log = LoggerFactory.getLogger(RedisService.class);

    /**
     * The template itself is used only for key deletion and expiry; the typed fields below carry
     * the per-structure commands.
     */
    @Resource(name = "redisTemplate")
    private RedisTemplate redisTemplate;

    @Resource(name = "redisTemplate")
    private ValueOperations valueOps;

    @Resource(name = "redisTemplate")
    private ListOperations listOps;

    @Resource(name = "redisTemplate")
    private SetOperations setOps;

    @Resource(name = "redisTemplate")
    private ZSetOperations zSetOps;

    @Resource(name = "redisTemplate")
    private HashOperations hashOps;

    public Boolean setnx(String key, String value){
        try {
            // Returns true only when the key was absent and has now been written; an existing key
            // and an error both give false, so callers cannot tell the two apart.
            return valueOps.setIfAbsent(key, value);
        } catch (Exception e) {
            log.error("", e);
        }
        return false;
    }

    public boolean delete(String key) {
        try {
            // Reports true whenever the command ran without error, even if the key did not exist.
            redisTemplate.delete(key);
            return true;
        } catch (Exception e) {
            log.error("", e);
        }
        return false;
    }

    /**
     * 设置key的生命周期
     *
     * @param key
     * @param timeout
     * @param unit
     * @return
     */
    public Boolean setExpire(String key, long timeout, TimeUnit unit) {
        // No try/catch here, so connection errors reach the caller; false comes back when the key
        // does not exist.
        return redisTemplate.expire(key, timeout, unit);
    }

    public Object get(String key) {
        try {
            return valueOps.get(key);
        } catch (Exception e) {
            log.error("", e);
        }
        return null;
    }

    public Object getAndSet(String key, Object value) {
        try {
            // Writes the new value and returns the old one in a single command, so no other client
            // can write in between; null means the key was absent or the call failed.
            return valueOps.getAndSet(key, value);
        } catch (Exception e) {
            log.error("", e);
        }
        return null;
    }

    public boolean save(String key, Object value) {
        try {
            valueOps.set(key, value);
            return true;
        } catch (Exception e) {
            log.error("", e);
        }
        return false;
    }

    /**
     * 保存当前key，并设置过期时间
     * @param key
     * @param value
     * @param exp  单位：秒
     * @return
     */
    public boolean save(String key, Object value, long exp) {
        try {
            // The value and its time-to-live are set together, with exp always read as seconds:
            // exp 300 keeps the value for five minutes.
            valueOps.set(key, value, exp, TimeUnit.SECONDS);
            return true;
        } catch (Exception e) {
            log.error("", e);
        }
        return false;
    }

    public long size(String key) {
        try {
            // This is the length of the stored string value, not an element count.
            return valueOps.size(key);
        } catch (Exception e) {
            log.error("", e);
        }
        return 0;
    }

    // ---------计数器----------//
    public double increment(String key, Double value) {
        try {
            // A missing key counts as 0, so adding 1.5 to an absent key returns 1.5; the error
            // result of 0 cannot be told apart from a counter that really is 0.
            return valueOps.increment(key, value);
        } catch (Exception e) {
            log.error("", e);
        }
        return 0;
    }

    public long increment(String key, Long value) {
        try {
            // For example, calling this twice with 1 on a new key returns 1, then 2.
            return valueOps.increment(key, value);
        } catch (Exception e) {
            log.error("", e);
        }
        return 0;
    }

    // ---------hash缓存map----------//
    public boolean hsave(String key, String hashKey, Object value) {
        try {
            // Overwrites any value already stored under the same field.
            hashOps.put(key, hashKey, value);
            return true;
        } catch (Exception e) {
            log.error("", e);
        }
        return false;
    }

    public boolean hHasKey(String key, String hashKey) {
        try {
            return hashOps.hasKey(key, hashKey);
        } catch (Exception e) {
            log.error("", e);
        }
        return false;
    }

    // ---------SET用户缓存Unique无序Set----------//
    public boolean sadd(String key, Object... ls) {
        try {
            // Redis counts only members that were newly added, so adding members that are already
            // present returns false although nothing failed.
            Long l = setOps.add(key, ls);
            if (l != 0) {
                return true;
            }
        } catch (Exception e) {
            log.error("", e);
        }
        return false;
    }

    public boolean sremove(String key, Object... ls) {
        try {
            // Likewise, this is true only if at least one of the given members was actually
            // present and removed.
            Long l = setOps.remove(key, ls);
            if (l != 0) {
                return true;
            }
        } catch (Exception e) {
            log.error("", e);
        }
        return false;
    }

    public Long sSize(String key, Object... ls) {
        try {
            // Errors are logged and yield 0, the same as an empty or absent set.
            return setOps.size(key);
        } catch (Exception e) {
            log.error("", e);
        }
        return 0L;
    }

    public boolean sIsMember(String key, Object obj) {
        try {
            return setOps.isMember(key, obj);
        } catch (Exception e) {
            log.error("", e);
        }
        return false;
    }

    public Object spop(String key) {
        try {
            // Removes and returns one random member; null means an empty or missing set, or a
            // failed call.
            return setOps.pop(key);
        } catch (Exception e) {
            log.error("", e);
        }
        return null;
    }

    public List sRandomMembers(String key, long size) {
        try {
            // The returned list may repeat members; null signals an error.
            return setOps.randomMembers(key, size);
        } catch (Exception e) {
            log.error("", e);
        }
        return null;
    }
}
