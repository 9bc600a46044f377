package app.remote.management;

/** An unexpected fault inside the wallet. */
public class BaseException extends RuntimeException {
    public BaseException(String message) {
        super(message);
    }
}
