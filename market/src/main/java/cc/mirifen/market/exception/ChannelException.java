/*
 * A checked exception, so callers must catch or declare it; it is built either from a message or
 * by wrapping a cause.
 */
package cc.mirifen.market.exception;

/**
 * 渠道调用异常
 */
public class ChannelException extends Exception {

    public ChannelException(Throwable e) {
        super(e);
    }

    public ChannelException(String msg) {
        super(msg);
    }
}
