/*
 * Connects the receiver to callers in two ways. The Compose effect, on each resume, starts the SMS
 * Retriever, attaches a listener that forwards codes to onOtpReceived and registers the receiver;
 * on pause or disposal it unregisters it. The Context extension runs the same steps once and
 * returns the receiver, which the caller must unregister. Both use registerOtpReceiver, which
 * filters for the retrieved-SMS action.
 */
package com.dravilor.otpreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.google.android.gms.auth.api.phone.SmsRetriever

@Composable
fun SmsOtpBroadcastReceiverEffect(context: Context, onOtpReceived: (String) -> Unit) {
    val receiver = SmsOtpBroadcastReceiver()
    LifecycleResumeEffect(Unit, LocalLifecycleOwner.current) {
        startSMSRetrieverClient(context)
        receiver.setListener(object : SmsOtpReceiverListener {
            override fun onOTPReceived(otp: String) {
                onOtpReceived(otp)
            }

            // Timeouts are ignored here, so callers of the effect only hear about received codes.
            override fun onOTPTimeOut() {}
        })
        registerOtpReceiver(context, receiver)
        onPauseOrDispose {
            try {
                // unregisterReceiver throws if the receiver was never registered, for example when
                // registration failed, so the exception is caught and logged.
                context.unregisterReceiver(receiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

fun Context.registerOtpReceiver(listener: SmsOtpReceiverListener): SmsOtpBroadcastReceiver {
    val otpBroadcastReceiver = SmsOtpBroadcastReceiver()
    startSMSRetrieverClient(this)
    otpBroadcastReceiver.setListener(listener)
    registerOtpReceiver(this, otpBroadcastReceiver)
    return otpBroadcastReceiver
}

private fun registerOtpReceiver(context: Context, otpReceiver: BroadcastReceiver) {
    try {
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // SEND_PERMISSION limits deliveries to senders that hold that permission. The API 33
        // overload also takes an explicit export flag, set to exported because the broadcast comes
        // from outside the app. Below API 26 neither branch runs and nothing is registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(
                otpReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.registerReceiver(otpReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
