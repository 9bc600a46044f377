package com.dravilor.mobile.service.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives SMS Retriever broadcasts and hands the code found in the message to the listener set
 * last; messages without a code and timeouts are dropped.
 */
class SmsReceiverService : BroadcastReceiver() {

    private var smsListener: ((String) -> Unit)? = null

    fun setSmsListener(listener: (String) -> Unit) {
        smsListener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        if (status.statusCode != CommonStatusCodes.SUCCESS) return
        val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
        val code = Regex("\\d{4,6}").find(message)?.value ?: return
        smsListener?.invoke(code)
    }
}
