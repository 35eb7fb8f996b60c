/*
 * Stand-in for the maker's framework library (cc.mirifen.framework), which cannot be had:
 * the JSON envelope every route answers with and every Feign client decodes.
 */
package cc.mirifen.framework.common.vo;

import java.io.Serializable;

public class BaseJsonVo<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean success;
    private String message;
    private T value;

    public static <T> BaseJsonVo<T> success(T value) {
        BaseJsonVo<T> vo = new BaseJsonVo<>();
        vo.setSuccess(true);
        vo.setValue(value);
        return vo;
    }

    public static <T> BaseJsonVo<T> error(String message) {
        BaseJsonVo<T> vo = new BaseJsonVo<>();
        vo.setMessage(message);
        return vo;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
