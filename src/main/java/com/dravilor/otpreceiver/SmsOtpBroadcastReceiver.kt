/*
 * Handles SMS Retriever broadcasts. onReceive checks the action, reads the Status from the extras
 * and passes it to the listener that setListener stored. On success, handleSuccess takes the
 * message text, extracts the first six-digit run and passes it to onOTPReceived. On a timeout it
 * calls onOTPTimeOut. setListener must run before a broadcast arrives, or results are silently
 * dropped.
 */
package com.dravilor.otpreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsOtpBroadcastReceiver : BroadcastReceiver() {
    private var otpReceiveListener: SmsOtpReceiverListener? = null

    fun setListener(otpReceiverListener: SmsOtpReceiverListener) {
        this.otpReceiveListener = otpReceiverListener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action ?: return
        if (SmsRetriever.SMS_RETRIEVED_ACTION != action) return
        val extras = intent?.extras ?: return
        // Above API 33 the typed getParcelable is used, and on 33 and lower the untyped call is
        // cast. A missing value or one that is not a Status ends handling.
        val status: Status = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            extras.getParcelable(
                SmsRetriever.EXTRA_STATUS,
                Status::class.java
            ) ?: return
        } else {
            @Suppress("DEPRECATION")
            val status = extras.getParcelable<Parcelable>(SmsRetriever.EXTRA_STATUS) as? Status?
            status ?: return
        }
        // Status codes other than SUCCESS and TIMEOUT are ignored.
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> handleSuccess(extras)
            CommonStatusCodes.TIMEOUT -> otpReceiveListener?.onOTPTimeOut()
        }
    }

    private fun handleSuccess(extras: Bundle) {
        val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
        val otp = extractOtpCode(message) ?: return
        otpReceiveListener?.onOTPReceived(otp)
    }

    private fun extractOtpCode(message: String): String? {
        // find returns the leftmost six-digit run, so "Code 48291307" yields "482913". A message
        // without six consecutive digits yields null, and no callback fires.
        return Regex(CODE_EXTRACTION_REGEX_PATTERN).find(message)?.value
    }

    private companion object {
        private const val CODE_EXTRACTION_REGEX_PATTERN = "\\d{6}"
    }
}
