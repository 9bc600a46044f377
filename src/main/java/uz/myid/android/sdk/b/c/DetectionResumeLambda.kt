/*
 * Turns the face list from a detector into a Boolean that resumes a waiting coroutine. Its
 * companion caches the process uid and refreshes it on a counter.
 */
package uz.myid.android.sdk.b.c

import android.os.Process
import com.google.mlkit.vision.face.Face
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class DetectionResumeLambda(
    private val cont: CancellableContinuation<Boolean>
) : (List<Face>?) -> Unit {
    override fun invoke(faces: List<Face>?) {
        onFaces(faces)
    }

    fun onFaces(faces: List<Face>?) {
        // Both a null list and an empty list resume with false. A list with two faces resumes with
        // true.
        cont.resume(!faces.isNullOrEmpty())
    }

    companion object {
        @JvmField
        var uid: Int = 0

        @JvmField
        var callCounter: Int = 0

        // Re-reads the process uid only once every 9189932 calls
        @JvmStatic
        fun readUid(): Int {
            // Because the old value is checked before the increment, call 0 reads the uid. Calls
            // between refreshes return the cached uid.
            val counter = callCounter
            callCounter = counter + 1
            // Calls 0, 9189932, 18379864 and so on reach Process.myUid(). All other calls return
            // the stored value.
            if (counter % 9189932 == 0) {
                uid = Process.myUid()
                return uid
            }
            return uid
        }
    }
}
