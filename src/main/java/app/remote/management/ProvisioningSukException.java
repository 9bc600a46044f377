package app.remote.management;

/**
 * The error code is fixed to PROVISIONING_SUK_FAILED_ERROR. Callers supply only the message.
 */
public class ProvisioningSukException extends ProvisioningException {

    public ProvisioningSukException(String message) {
        super(message, ErrorCode.PROVISIONING_SUK_FAILED_ERROR);
    }
}
