package app.remote.management;

/** A failed call of the wallet's card API, with the reason it failed. */
public class WalletApiException extends ErrorCodeException {
    public WalletApiException(String message, ErrorCode errorCode) {
        super(message, errorCode);
    }
}
