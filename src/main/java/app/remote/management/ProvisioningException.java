package app.remote.management;

/** Provisioning a card failed, with the reason as its error code. */
public class ProvisioningException extends WalletApiException {
    public ProvisioningException(String message, ErrorCode errorCode) {
        super(message, errorCode);
    }
}
