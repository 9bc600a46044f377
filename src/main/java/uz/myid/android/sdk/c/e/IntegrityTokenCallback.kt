/*
 * Turns a Play Integrity standard token into a call to the stored listener, passing the token
 * string and null. The counters live in the companion object, so every instance shares them, and
 * each call to invoke or onTokenReceived updates them. currentUid is separate: it caches the
 * process uid behind its own call counter.
 */
package uz.myid.android.sdk.c.e

import android.os.Process
import com.google.android.play.core.integrity.StandardIntegrityManager

class IntegrityTokenCallback internal constructor(
    private val tokenListener: (String, String?) -> Unit
) : (StandardIntegrityManager.StandardIntegrityToken) -> Unit {

    companion object {
        // Alternating counters; their odd/even checks always lead to the normal path
        private var bodyCounter = 0
        private var bridgeCounter = 1

        @JvmField
        var cachedUid = 0

        @JvmField
        var uidCallCount = 0

        // Refreshes the cached uid only once every 8525694 calls
        @JvmStatic
        fun currentUid(): Int {
            val count = uidCallCount
            val remainder = count % 8525694
            uidCallCount = count + 1
            // The first call (count 0) reads the uid; calls with count 1 through 8525693 return
            // the cached value; count 8525694 reads it again.
            if (remainder != 0) {
                return cachedUid
            }
            cachedUid = Process.myUid()
            return cachedUid
        }
    }

    override fun invoke(token: StandardIntegrityManager.StandardIntegrityToken) {
        // Example: bodyCounter 0 gives step 63, which is odd.
        val step = bodyCounter + 63
        bridgeCounter = step % 128
        if (step % 2 == 0) {
            onTokenReceived(token)
            throw ArithmeticException("/ by zero")
        }
        onTokenReceived(token)
    }

    fun onTokenReceived(token: StandardIntegrityManager.StandardIntegrityToken) {
        val step = bridgeCounter + 71
        bodyCounter = step % 128
        tokenListener(token.token(), null)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // bodyCounter is always even here, so next, and with it bridgeCounter, stays odd.
        val next = bodyCounter + 11
        bridgeCounter = next % 128
    }
}
