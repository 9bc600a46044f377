/*
 * Builds a zero-argument Function0 holding a nullable NativeCallbackActivity reference. Its
 * companion's static initializer runs two setup stages in order, resets two cursor and counter
 * pairs, fills a 1959-char lookup table and sets a seed, and turns any failure into a thrown
 * exception.
 */
package uz.myid.android.sdk.internal.callback

import java.nio.ByteBuffer
import kotlin.jvm.internal.Lambda

class NativeCallbackActivity15 : Lambda<Unit>(0), Function0<Unit> {

    private var activity: NativeCallbackActivity? = null

    companion object {
        private val decodeKeyA: ByteArray? = null
        private val decodeOffsetA: Int = 0
        private val decodeKeyB: ByteArray? = null
        private val decodeOffsetB: Int = 0
        private var cursor: Int = 0
        private var cursorBase: Int = 0
        private var counter: Int = 0
        private var counterBase: Int = 0
        private var lookup: CharArray? = null
        private var decodeSeed: Long = 0L
        init {
            try {
                initFirstStage()
                cursor = 0
                cursorBase = 1
                initSecondStage()
                counter = 0
                counterBase = 1
                // Fill the lookup table from the packed string's bytes read as chars
                val tmp = CharArray(1959)
                val tmp2 = ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1")))
                // Each char is read from two consecutive bytes in the buffer's default big-endian
                // order, so 1959 chars need 3918 bytes; a shorter buffer throws.
                tmp2.asCharBuffer().get(tmp, 0, 1959)
                lookup = tmp
                decodeSeed = -4644454372911055222L
            } catch (e: Throwable) {
                // Any Throwable from the stages above, errors included, is passed to rethrow, and
                // whatever it returns is thrown from the initializer.
                throw NativeCallbackActivity15.rethrow<RuntimeException>(e)
            }
        }
    }
}
