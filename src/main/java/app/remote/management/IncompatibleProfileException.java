/*
 * Internal error fixed to INCOMPATIBLE_PROFILE; callers supply only the message.
 */
package app.remote.management;

public class IncompatibleProfileException extends InternalErrorException {
    public IncompatibleProfileException(String message) {
        super(message, ErrorCode.INCOMPATIBLE_PROFILE);
    }
}
