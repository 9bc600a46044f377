/*
 * Passes its CallbackHost to CallbackHost.handleAction when invoked; a companion counter caches
 * the thread id between reads.
 */
package uz.myid.android.sdk.callback

import android.os.Process

class ActionLambda internal constructor(private val host: CallbackHost) : Function0<Unit> {
    override fun invoke() {
        runAction()
    }

    private fun runAction() {
        CallbackHost.handleAction(host)
    }

    companion object {
        @JvmField
        var tidCounter = 0

        @JvmField
        var cachedTid = 0

        // Re-reads the thread id only once every 9103445 calls; otherwise returns the cached one.
        @JvmStatic
        fun currentTid(): Int {
            // The first call sees index 0 and reads the id; the next 9103444 calls return the
            // cache.
            val index = tidCounter++
            if (index % 9103445 != 0) {
                return cachedTid
            }
            cachedTid = Process.myTid()
            return cachedTid
        }
    }
}
