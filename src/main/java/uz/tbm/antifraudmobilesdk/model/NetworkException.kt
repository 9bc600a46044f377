package uz.tbm.antifraudmobilesdk.model

/**
 * Network request failure.
 *
 * @property code error code
 * @property serverMessage message from the server, used as the exception message when present
 */
class NetworkException(
    val code: Int,
    message: String,
    val serverMessage: String? = null,
) : Exception(serverMessage ?: message) {

    /**
     * Here message already equals serverMessage when one was given, so both fields show the same
     * text.
     */
    override fun toString(): String {
        return "NetworkException(code = $code, serverMessage=$serverMessage, message = $message)"
    }
}
