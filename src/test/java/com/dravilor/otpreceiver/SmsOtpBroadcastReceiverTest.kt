/*
 * Feeds SmsOtpBroadcastReceiver SMS_RETRIEVED intents carrying a Status under EXTRA_STATUS and,
 * optionally, the message text, then records what its listener receives. The listener appends the
 * code, or "timeout", to received, so one list shows every callback across several deliveries.
 */
package com.dravilor.otpreceiver

import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SmsOtpBroadcastReceiverTest {

    private val received = mutableListOf<String>()
    private val receiver = SmsOtpBroadcastReceiver().apply {
        setListener(object : SmsOtpReceiverListener {
            override fun onOTPReceived(otp: String) {
                received += otp
            }

            override fun onOTPTimeOut() {
                received += "timeout"
            }
        })
    }

    /**
     * Calls onReceive directly instead of broadcasting, so each delivery runs synchronously. A
     * null message leaves the text extra off, as in the timeout case.
     */
    private fun deliver(statusCode: Int, message: String? = null) {
        val intent = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(statusCode))
        if (message != null) intent.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message)
        receiver.onReceive(RuntimeEnvironment.getApplication(), intent)
    }

    @Test
    fun firstSixDigitsOfTheSmsAreTheCode() {
        // Seven digits in a row: only the first six, 123456, are passed on.
        deliver(CommonStatusCodes.SUCCESS, "Your code 1234567, do not share it")

        assertEquals(listOf("123456"), received)
    }

    @Test
    fun smsWithoutSixDigitsAndOtherStatusesGiveNothingButTimeoutIsReported() {
        // Five digits are too few, so nothing is reported.
        deliver(CommonStatusCodes.SUCCESS, "Code 12345")
        // An ERROR status yields nothing even though its text holds six digits.
        deliver(CommonStatusCodes.ERROR, "Code 654321")
        // TIMEOUT without text is the only delivery that reaches onOTPTimeOut.
        deliver(CommonStatusCodes.TIMEOUT)

        assertEquals(listOf("timeout"), received)
    }
}
