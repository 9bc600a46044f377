/*
 * Resumes a face-detection coroutine with false when the detection task fails. Its companion keeps
 * a call counter and a cached uptime value that is refreshed only on certain calls.
 */
package uz.myid.android.sdk.b.c

import android.os.SystemClock
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class DetectionFailureListener(
    private val cont: CancellableContinuation<Boolean>
) : OnFailureListener {
    /**
     * The exception is dropped, so the waiting caller cannot tell a failed detection from an image
     * with no face.
     */
    override fun onFailure(e: Exception) {
        cont.resume(false)
    }

    companion object {
        @JvmField
        var callCount: Int = 0

        @JvmField
        var timestamp: Int = 0

        // Re-reads the uptime clock only once every 6604717 calls
        @JvmStatic
        fun nextTimestamp(): Int {
            // The counter is read before it is incremented, so the very first call (counter 0)
            // already reads the clock, as do calls 6604717, 13209434 and so on.
            val counter = callCount
            callCount = counter + 1
            if (counter % 6604717 == 0) {
                // The uptime is narrowed to Int, so only its low 32 bits are kept.
                timestamp = SystemClock.uptimeMillis().toInt()
                return timestamp
            }
            return timestamp
        }
    }
}
