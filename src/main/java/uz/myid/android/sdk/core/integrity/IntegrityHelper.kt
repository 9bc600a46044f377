/*
 * Obtains Play Integrity tokens whose request hash is derived from the stored sign key.
 * IntegrityHelper keeps state between two calls. prepare creates a token provider asynchronously
 * and stores either that provider or a readable error. requestToken later reads that state.
 * Callers should wait for prepare's onReady before calling requestToken; otherwise the request
 * reports the cached error, which is still null if preparation has not finished.
 */
package uz.myid.android.sdk.core.integrity

import android.app.Application
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityServiceException
import com.google.android.play.core.integrity.StandardIntegrityException
import com.google.android.play.core.integrity.StandardIntegrityManager
import java.security.MessageDigest
import uz.myid.android.sdk.capture.core.MyIdStore

class IntegrityHelper {
    /**
     * Set only when preparation succeeds; while null, requestToken never contacts the Integrity
     * API.
     */
    private var tokenProvider: StandardIntegrityManager.StandardIntegrityTokenProvider? = null
    /**
     * Holds the mapped failure from prepare so requestToken can report why no provider exists;
     * stays null on success.
     */
    private var cachedError: String? = null

    /**
     * Prepare the Integrity API token provider. [onReady] is called once preparation
     * finishes, whether it succeeded or failed. Should be called before [requestToken].
     */
    fun prepare(application: Application, onReady: () -> Unit) {
        val standardIntegrityManager = IntegrityManagerFactory.createStandard(application.applicationContext)

        val prepareIntegrityTokenRequest = StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
            .setCloudProjectNumber(MyIdStore.cloudProjectNumber)
            .build()

        // Asynchronous; each listener stores its outcome before calling onReady, so the caller
        // sees the updated fields.
        standardIntegrityManager.prepareIntegrityToken(prepareIntegrityTokenRequest)
            .addOnSuccessListener { provider ->
                tokenProvider = provider
                onReady()
            }
            .addOnFailureListener { error ->
                cachedError = errorMessage(error)
                onReady()
            }
    }

    /**
     * Request an integrity token. Calls [callback] with (token, error).
     * Without a prepared provider, the error from preparation is passed on.
     */
    fun requestToken(callback: (String?, String?) -> Unit) {
        if (tokenProvider == null) {
            // Passes on the cached preparation error, or null for both values if prepare has not
            // completed yet.
            callback.invoke(null, cachedError)
            return
        }

        // An empty sign key is replaced by LOGIN before hashing.
        val signKey = MyIdStore.signKey.ifEmpty { "LOGIN" }
        // The lowercase hex SHA-256 digest of the key, always 64 characters, becomes the request
        // hash sent with the token request.
        val requestHash = signKey.sha256()

        tokenProvider?.request(
            StandardIntegrityManager.StandardIntegrityTokenRequest.builder()
                .setRequestHash(requestHash)
                .build()
        )
            ?.addOnSuccessListener { token -> callback.invoke(token.token(), null) }
            ?.addOnFailureListener { error -> callback.invoke(null, errorMessage(error)) }
    }

    private fun String.sha256(): String {
        val digest = MessageDigest.getInstance("SHA-256")
        // encodeToByteArray encodes the string as UTF-8.
        digest.update(this.encodeToByteArray())
        // Each byte becomes two lowercase hex digits, so byte 0x0A gives 0a, byte -1 gives ff, and
        // 32 digest bytes give 64 characters.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    /**
     * Maps the error codes listed for the two Integrity exception types to short names; unlisted
     * codes and any other exception fall back to the localized message, which may be null.
     */
    private fun errorMessage(error: Exception): String? =
        when (error) {
            is StandardIntegrityException -> when (error.errorCode) {
                -19 -> "INTEGRITY_TOKEN_PROVIDER_INVALID"
                -17 -> "REQUEST_HASH_TOO_LONG"
                0 -> "NO_ERROR"
                -8 -> "TOO_MANY_REQUESTS"
                -9 -> "CANNOT_BIND_TO_SERVICE"
                -18 -> "CLIENT_TRANSIENT_ERROR"
                -1 -> "API_NOT_AVAILABLE"
                -3 -> "NETWORK_ERROR"
                -12 -> "GOOGLE_SERVER_UNAVAILABLE"
                -100 -> "INTERNAL_ERROR"
                -14 -> "PLAY_STORE_VERSION_OUTDATED"
                -2 -> "PLAY_STORE_NOT_FOUND"
                -7 -> "APP_UID_MISMATCH"
                -5 -> "APP_NOT_INSTALLED"
                -15 -> "PLAY_SERVICES_VERSION_OUTDATED"
                -6 -> "PLAY_SERVICES_NOT_FOUND"
                -16 -> "CLOUD_PROJECT_NUMBER_IS_INVALID"
                else -> error.localizedMessage
            }

            is IntegrityServiceException -> when (error.errorCode) {
                -100 -> "INTERNAL_ERROR"
                -1 -> "API_NOT_AVAILABLE"
                -10 -> "NONCE_TOO_SHORT"
                -11 -> "NONCE_TOO_LONG"
                -13 -> "NONCE_IS_NOT_BASE64"
                0 -> "NO_ERROR"
                -8 -> "TOO_MANY_REQUESTS"
                -9 -> "CANNOT_BIND_TO_SERVICE"
                -17 -> "CLIENT_TRANSIENT_ERROR"
                -12 -> "GOOGLE_SERVER_UNAVAILABLE"
                -3 -> "NETWORK_ERROR"
                -14 -> "PLAY_STORE_VERSION_OUTDATED"
                -2 -> "PLAY_STORE_NOT_FOUND"
                -7 -> "APP_UID_MISMATCH"
                -5 -> "APP_NOT_INSTALLED"
                -15 -> "PLAY_SERVICES_VERSION_OUTDATED"
                -6 -> "PLAY_SERVICES_NOT_FOUND"
                -16 -> "CLOUD_PROJECT_NUMBER_IS_INVALID"
                else -> error.localizedMessage
            }

            else -> error.localizedMessage
        }
}
