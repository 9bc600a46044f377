/*
 * A wallet API error that always carries the TRANSACTION_STORAGE_LIMIT_REACH code.
 */
package app.remote.management;

public class StorageLimitException extends WalletApiException {

    public StorageLimitException(String message) {
        super(message, ErrorCode.TRANSACTION_STORAGE_LIMIT_REACH);
    }
}
