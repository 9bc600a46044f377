/*
 * Shows the Play services phone number hint picker once when the composable enters composition,
 * and reports the chosen number or a failure through onResult. A launcher registered for
 * intent-sender results receives the picker's outcome. requestPhoneNumberHint fetches the hint
 * intent and hands it to that launcher. The launcher is registered before the effect runs, and the
 * hosting context must be an Activity.
 */
package com.dravilor.ui.screens.phonesubmit.components

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import java.util.concurrent.CancellationException

@Composable
fun PhoneNumberHintEffect(onResult: (Result<String>) -> Unit) {
    val context = LocalContext.current
    // Only cancelled and OK results reach onResult; any other result code is dropped without a
    // callback.
    val hintLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_CANCELED) {
            onResult(Result.failure(CancellationException()))
        } else if (result.resultCode == Activity.RESULT_OK) {
            try {
                // Reads the number from the returned intent data; any exception thrown while doing
                // so becomes a failure result instead of escaping the activity result callback.
                val phoneNumber = Identity.getSignInClient(context as Activity)
                    .getPhoneNumberFromIntent(result.data)
                onResult(Result.success(phoneNumber))
            } catch (e: Exception) {
                onResult(Result.failure(e))
            }
        }
    }

    // Keyed on Unit, so the picker is requested once per entry into composition and not on every
    // recomposition.
    LaunchedEffect(Unit) {
        requestPhoneNumberHint(context as Activity, hintLauncher)
    }
}

// Asks Play services for the phone number hint intent and launches it; failures are only logged.
private fun requestPhoneNumberHint(
    activity: Activity,
    launcher: ActivityResultLauncher<IntentSenderRequest>,
) {
    val request = GetPhoneNumberHintIntentRequest.builder().build()
    try {
        Identity.getSignInClient(activity)
            .getPhoneNumberHintIntent(request)
            .addOnSuccessListener {
                try {
                    launcher.launch(IntentSenderRequest.Builder(it).build())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            .addOnFailureListener {
                it.printStackTrace()
            }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
