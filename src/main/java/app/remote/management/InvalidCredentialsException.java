/*
 * An error that always carries INVALID_REMOTE_PAYMENT_CREDENTIALS and is passed through the
 * InternalErrorException constructor.
 */
package app.remote.management;

public class InvalidCredentialsException extends InternalErrorException {

    public InvalidCredentialsException(String message) {
        super(message, ErrorCode.INVALID_REMOTE_PAYMENT_CREDENTIALS);
    }
}
