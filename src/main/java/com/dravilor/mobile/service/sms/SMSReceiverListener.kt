package com.dravilor.mobile.service.sms

/**
 * Marks a screen that reads confirmation codes through SmsReceiverService.
 */
interface SMSReceiverListener {
    fun otpReceived(messageText: String)
}
