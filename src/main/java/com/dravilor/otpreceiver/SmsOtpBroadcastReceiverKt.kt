/*
 * Starts the SMS Retriever through Play services. Because the request runs asynchronously, this
 * returns at once and its success or failure is only logged.
 */
@file:JvmName("SmsOtpBroadcastReceiverKt")

package com.dravilor.otpreceiver

import android.content.Context

import com.google.android.gms.auth.api.phone.SmsRetriever

import timber.log.Timber

fun startSMSRetrieverClient(context: Context) {
    SmsRetriever.getClient(context).startSmsRetriever()
        .addOnSuccessListener {
            Timber.tag("OTPReceiver").d("startSMSRetrieverClient addOnSuccessListener")
        }.addOnFailureListener {
            Timber.tag("OTPReceiver").d(it, "startSMSRetrieverClient addOnFailureListener")
        }
}
