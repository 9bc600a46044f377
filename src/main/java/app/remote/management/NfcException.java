package app.remote.management;

/** The NFC side of a contactless payment failed, with the reason as its error code. */
public class NfcException extends WalletApiException {
    public NfcException(String message, ErrorCode errorCode) {
        super(message, errorCode);
    }
}
