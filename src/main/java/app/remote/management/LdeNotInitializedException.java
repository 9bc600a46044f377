/*
 * Wallet API exception fixed to LDE_NOT_INITIALIZED; callers supply only the message.
 */
package app.remote.management;

public class LdeNotInitializedException extends WalletApiException {
    public LdeNotInitializedException(String message) {
        super(message, ErrorCode.LDE_NOT_INITIALIZED);
    }
}
