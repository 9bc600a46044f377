package app.remote.management;

/** The wallet is not in a state that allows the call, with the reason as its error code. */
public class WalletException extends WalletApiException {
    public WalletException(String message, ErrorCode errorCode) {
        super(message, errorCode);
    }
}
