/*
 * Integer codes for AntiFraudError; TransactionInteractor uses SDK_NO_APPLICATION_ID and
 * SDK_NO_SESSION_ID.
 */
package uz.tbm.antifraudmobilesdk.model

object AntiFraudErrorCode {
    val API_ERROR_CODE = 10
    val UNKNOWN = -100
    val SDK_INITIALIZED = 100
    val SDK_INITIALIZATION_IN_PROGRESS = 101
    val SDK_NO_INTEGRITY_TOKEN = 102
    val SDK_NO_APPLICATION_ID = 103
    val SDK_VERIFICATION_CODE = 104
    val SDK_NO_SESSION_ID = 105
}
