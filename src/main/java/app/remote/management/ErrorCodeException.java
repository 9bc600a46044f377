/*
 * A checked exception that carries an ErrorCode with its message. It falls back to INTERNAL_ERROR
 * when no code or a null code is given, so getErrorCode never returns null.
 */
package app.remote.management;

public class ErrorCodeException extends Exception {

    private final ErrorCode errorCode;

    public ErrorCodeException(String message) {
        super(message);
        this.errorCode = ErrorCode.INTERNAL_ERROR;
    }

    public ErrorCodeException(String message, ErrorCode errorCode) {
        super(message);
        this.errorCode = errorCode == null ? ErrorCode.INTERNAL_ERROR : errorCode;
    }

    public final ErrorCode getErrorCode() {
        return errorCode;
    }
}
