/*
 * Stand-in for the maker's framework library (cc.mirifen.framework), which cannot be had:
 * the string checks the service calls, handed on to commons-lang3.
 */
package cc.mirifen.framework.common.utils.string;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String value) {
        return org.apache.commons.lang3.StringUtils.isEmpty(value);
    }

    public static boolean isNotEmpty(String value) {
        return org.apache.commons.lang3.StringUtils.isNotEmpty(value);
    }
}
