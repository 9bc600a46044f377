package app.remote.management;

/** A card of the wallet could not be used, with the reason as its error code. */
public class CardException extends WalletApiException {
    public CardException(String message, ErrorCode errorCode) {
        super(message, errorCode);
    }
}
