package app.remote.management;

/** A card database write that did not take place. */
public class DatabaseException extends WalletApiException {
    public DatabaseException(String message) {
        super(message, ErrorCode.INTERNAL_ERROR);
    }
}
