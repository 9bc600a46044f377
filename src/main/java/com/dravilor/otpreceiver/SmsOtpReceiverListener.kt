/*
 * Callbacks for an extracted six-digit code or a retriever timeout.
 */
package com.dravilor.otpreceiver

interface SmsOtpReceiverListener {
    fun onOTPReceived(otp: String)

    fun onOTPTimeOut()
}
