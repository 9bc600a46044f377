/*
 * Converts the result code of a finished MyID activity into MyIdResultListener callbacks, whether
 * it arrives through MyIdClient.handleActivityResult or through the launcher from takeUserResult.
 * Success and error payloads come from SdkConfig.result and SdkConfig.exception, not from the
 * returned Intent.
 */
package uz.myid.android.sdk.capture

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import uz.myid.android.sdk.ErrorMapper
import uz.myid.android.sdk.SdkConfig

internal fun dispatchResult(resultCode: Int, listener: MyIdResultListener) {
    try {
        // Codes 100 and 103 read SdkConfig and fall back to onUserExited when the stored value is
        // null. Codes 20 and 102 build a MyIdException whose text follows SdkConfig.locale, and
        // any language other than en or ru gets the third text. Every other code counts as the
        // user leaving.
        when (resultCode) {
            100 -> {
                val result = SdkConfig.result
                if (result != null) listener.onSuccess(result) else listener.onUserExited()
            }

            103 -> {
                listener.onError(
                    SdkConfig.exception ?: return listener.onUserExited()
                )
            }

            20 -> {
                val err = when (SdkConfig.locale.language) {
                    "en" -> MyIdException("Bad or blurry image", 20)
                    "ru" -> MyIdException("Размытая фотография", 20)
                    else -> MyIdException("Sur'atning sifati past yoki sur'at xira", 20)
                }
                listener.onError(err)
            }

            102 -> {
                val err = when (SdkConfig.locale.language) {
                    "en" -> MyIdException("Camera access denied", 102)
                    "ru" -> MyIdException("Доступ к камере запрещен", 102)
                    else -> MyIdException("Ilova uchun kameradan foydalanishga ruxsat berilmagan", 102)
                }
                listener.onError(err)
            }

            else -> listener.onUserExited()
        }
    } catch (t: Throwable) {
        if (resultCode == 100) {
            val result = SdkConfig.result
            if (result != null) listener.onSuccess(result) else listener.onUserExited()
        } else {
            listener.onError(ErrorMapper.map(t.message, null))
        }
    }
}

private fun dispatchActivityResult(
    listener: MyIdResultListener,
    result: ActivityResult
) {
    dispatchResult(result.resultCode, listener)
}

/**
 * Registers an `ActivityResultLauncher` for the MyID flow and passes the
 * activity's result to [listener].
 */
fun FragmentActivity.takeUserResult(listener: MyIdResultListener): ActivityResultLauncher<Intent> =
    this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        dispatchActivityResult(listener, result)
    }
