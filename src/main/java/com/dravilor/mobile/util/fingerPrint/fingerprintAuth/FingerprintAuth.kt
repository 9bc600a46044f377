/*
 * Runs a fingerprint check backed by a keystore key. initFingerprintSensor generates an AES key
 * that needs user authentication, then initCipher reads it back and sets up the cipher for
 * encryption. If that works, the cipher is wrapped in a CryptoObject and startAuth begins the scan
 * with this object as the callback. The three overrides only forward results to the constructor
 * lambdas. stopAuth cancels the same signal that startAuth passed in, so it ends the scan in
 * progress.
 */
package com.dravilor.mobile.util.fingerPrint.fingerprintAuth

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import com.dravilor.mobile.domain.extension.orFalse
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class FingerprintAuth(
    private val onFailed: () -> Unit,
    private val onAuthenticationError: (errorCode: Int, errorMessage: CharSequence) -> Unit,
    private val onAuthenticationSucceeded: () -> Unit,
    private val cancellationSignal: CancellationSignal
) : FingerprintManagerCompat.AuthenticationCallback() {
    /**
     * Alias used both when generating the key and when initCipher reads it back, so the two must
     * stay equal.
     */
    private val KEY_ALIAS: String = "IpakApp"
    /**
     * Provider name given to both KeyStore.getInstance and KeyGenerator.getInstance, so the key is
     * created in, and read from, the Android keystore.
     */
    private val KEY_STORE: String = "AndroidKeyStore"

    private fun startAuth(
        context: Context,
        mCryptoObject: FingerprintManagerCompat.CryptoObject?
    ) {
        val f:FingerprintManagerCompat = FingerprintManagerCompat.from(context)
        // The cancellation signal handed over here is the constructor's, and stopAuth cancels that
        // same object.
        f.authenticate(mCryptoObject, 0, cancellationSignal, this, null)
    }

    fun provideCipher(): Cipher {
        // The block mode and padding must match those set on the key spec in
        // initFingerprintSensor; otherwise cipher.init throws InvalidKeyException and initCipher
        // returns false.
        return Cipher.getInstance(
            KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7
        )
    }

    fun initFingerprintSensor(context: Context) {
        val keyStore: KeyStore? = KeyStore.getInstance(KEY_STORE)
        val cipher = provideCipher()
        try {
            // Because user authentication is required, the key can be used only after a
            // fingerprint confirms the CryptoObject that holds this cipher.
            val keyBuilder = KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            val keyGenerator =
                KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE)
            // The keystore must be loaded before use; getInstance alone returns an unloaded store.
            keyStore?.load(null)
            keyGenerator.init(keyBuilder.build())
            // Each call generates the key again under the same alias. If this step throws,
            // initCipher still runs and returns false when no key exists.
            keyGenerator.generateKey()
        } catch (_: Exception) {
        }

        // When this is false, no scan starts and none of the callbacks ever fire.
        val isCipherInitialized = initCipher(keyStore, cipher)
        if (isCipherInitialized) {
            val mCryptoObject = FingerprintManagerCompat.CryptoObject(cipher)
            try {
                startAuth(context, mCryptoObject)
            } catch (_: java.lang.Exception) {
            }
        }
    }

    fun stopAuth() {
        try {
            // A cancelled signal stays cancelled, so after this call the instance cannot run a
            // working scan again.
            if (cancellationSignal.isCanceled.orFalse().not()) {
                cancellationSignal.cancel()
            }
        } catch (_: Exception) {

        }
    }

    private fun initCipher(keyStore: KeyStore?, cipher: Cipher): Boolean {
        try {
            keyStore?.load(null)
            // A missing alias gives a null key, and the method returns false before touching the
            // cipher.
            val key: SecretKey = (keyStore?.getKey(KEY_ALIAS, null) as SecretKey?) ?: kotlin.run {
                return false
            }
            // In encrypt mode the keystore creates the CBC IV itself, so none has to be supplied.
            cipher.init(Cipher.ENCRYPT_MODE, key)
            return true
        } catch (e: KeyStoreException) {
            return false
        } catch (e: CertificateException) {
            return false
        } catch (e: UnrecoverableKeyException) {
            return false
        } catch (e: IOException) {
            return false
        } catch (e: NoSuchAlgorithmException) {
            return false
        } catch (e: InvalidKeyException) {
            // This covers a key invalidated after fingerprint enrollment changes, because
            // KeyPermanentlyInvalidatedException extends InvalidKeyException.
            e.printStackTrace()
            return false
        }
    }

    /**
     * Called when a finger is not recognised; the scan keeps running.
     */
    override fun onAuthenticationFailed() {
        onFailed.invoke()
    }

    /**
     * Called when the scan ends with an error, and no further callbacks follow.
     */
    override fun onAuthenticationError(errorCode: Int, errorMessage: CharSequence) {
        onAuthenticationError.invoke(errorCode, errorMessage)
    }

    /**
     * The result, including the now-authorised cipher, is dropped; callers only learn that the
     * check succeeded.
     */
    override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {

        onAuthenticationSucceeded.invoke()
    }
}
