/*
 * Card exception that always carries ErrorCode.INVALID_DIGITIZED_CARD_SINGLE_USE_KEY, with only
 * the message supplied by the caller.
 */
package app.remote.management;

public class InvalidSingleUseKeyException extends CardException {
    public InvalidSingleUseKeyException(String message) {
        super(message, ErrorCode.INVALID_DIGITIZED_CARD_SINGLE_USE_KEY);
    }
}
