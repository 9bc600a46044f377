/*
 * Adapts a callback to a plain () -> Unit whose invoke just runs it, with a companion helper that
 * reads the elapsed-realtime clock only occasionally.
 */
package uz.myid.android.sdk.d.d

import android.os.SystemClock

class ClientCodeProvider internal constructor(
    private val onCallback : () -> Unit
) : () -> Unit {

    override fun invoke() {
        runCallback()
    }

    // Runs the wrapped callback
    fun runCallback() {
        onCallback()
    }

    companion object {
        @JvmField
        var cachedTime = 0

        @JvmField
        var callCount = 0

        // Returns the cached elapsed time, refreshed once every 8204715 calls
        @JvmStatic
        fun elapsedTime(): Int {
            // Call one reads the clock; calls two through 8204715 reuse it.
            return if (callCount++ % 8204715 == 0)
                (SystemClock.elapsedRealtime().toInt()).also {
                    cachedTime = it
                }
            else cachedTime
        }
    }
}
