package app.remote.management;

/** An unexpected fault inside the wallet. */
public class BaseException extends RuntimeException {
    private ErrorCode errorCode;

    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, ErrorCode errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    /** null when thrown with a message alone. */
    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
