/*
 * Protocol message exception that always carries ErrorCode.INVALID_PROTOCOL_MESSAGE; callers
 * supply only the message text.
 */
package app.remote.management;

public class InvalidProtocolMessageException extends ProtocolMessageException {
    public InvalidProtocolMessageException(String message) {
        super(message, ErrorCode.INVALID_PROTOCOL_MESSAGE);
    }
}
