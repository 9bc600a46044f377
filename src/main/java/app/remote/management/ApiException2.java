package app.remote.management;

/** A failed call of the wallet's card API, with the reason it failed. */
public class ApiException2 extends ErrorCodeException {
    public ApiException2(String message, ErrorCode errorCode) {
        super(message, errorCode);
    }
}
