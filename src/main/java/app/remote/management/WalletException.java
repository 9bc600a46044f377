package app.remote.management;

/** The wallet is not in a state that allows the call, with the reason as its error code. */
public class WalletException extends ApiException2 {
    public WalletException(String message, ErrorCode errorCode) {
        super(message, errorCode);
    }
}
