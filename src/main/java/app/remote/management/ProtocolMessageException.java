package app.remote.management;

/** A message of the remote management protocol could not be used, with the reason as its error code. */
public class ProtocolMessageException extends WalletApiException {
    public ProtocolMessageException(String message, ErrorCode errorCode) {
        super(message, errorCode);
    }
}
