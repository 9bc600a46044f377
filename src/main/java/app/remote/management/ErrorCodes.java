/*
 * Numeric error codes from 1101 to 1110 that add wallet-specific cases to BaseErrorCodes, such as
 * SSL, HTTP timeout and duplicate provisioning or registration.
 */
package app.remote.management;

public interface ErrorCodes extends BaseErrorCodes {
    int GENERAL_ERROR = 1101;
    int CRYPTO_ERROR = 1102;
    int SERVER_ERROR = 1103;
    int LDE_ERROR = 1104;
    int SSL_ERROR_CODE = 1106;
    int HTTP_TIMEOUT_OCCURRED = 1107;
    int FAILED_TO_RETRIEVE_CERTIFICATE = 1108;
    int CARD_ALREADY_PROVISION = 1109;
    int USER_ALREADY_REGISTER = 1110;
}
