/*
 * A ChannelException subtype whose message is always the fixed text AmountNotEnough.
 */
package cc.mirifen.market.exception;

/**
 * 余额不足异常
 */
public class AmountNotEnoughException extends ChannelException {
    public AmountNotEnoughException() {
        super("AmountNotEnough");
    }
}
