/*
 * Rotates and encodes camera bitmaps, checks for portrait orientation and builds a ProcessedFrame
 * from a CameraX ImageProxy on the IO dispatcher. Each public entry point packs its arguments into
 * an array, draws four stamps from ResizeLambda.nextStamp and calls dispatch with a pair of keys.
 * dispatch folds the keys and stamps into a selector and runs one private handler, which unpacks
 * the array. Two handlers call dispatch again with the key pairs that the private rotate and
 * compress helpers use. The two counters are shared by all calls and updated on most paths, with
 * no locking.
 */
package uz.myid.android.sdk.b.d

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.camera.core.ImageProxy
import java.io.ByteArrayOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uz.myid.android.sdk.capture.core.MyIdOptions

object BitmapUtils {
    // Call counters; stateOne stays odd and stateTwo even, so the parity checks below do not fire.
    private var stateOne = 1
    private var stateTwo = 0

    /**
     * Handler that repacks the bitmap and the angle, turning the angle from any Number into a
     * Float. It then calls dispatch again with the same key pair as the private rotate helper, so
     * a null result passes straight through the Bitmap? cast.
     */
    private fun rotateBitmap(args: Array<Any?>): Any? {
        val forwarded = arrayOfNulls<Any>(2)
        forwarded[0] = args[0] as Bitmap?
        val rotationDegrees = (args[1] as Number).toFloat()
        stateOne = (stateTwo + 0x77) % 128
        forwarded[1] = rotationDegrees
        // The stamps are drawn in this order but passed shuffled: the second as mapIndex, the
        // first as graphCount, a fourth as header and the third as tail. Changing this order
        // changes the selector.
        val first = ResizeLambda.nextStamp()
        val second = ResizeLambda.nextStamp()
        val third = ResizeLambda.nextStamp()
        val bitmap = dispatch(
            -682225162,
            second,
            first,
            forwarded,
            ResizeLambda.nextStamp(),
            third,
            682225164
        ) as Bitmap?
        val step = stateTwo + 0x63
        stateOne = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return bitmap
    }

    /**
     * Routes a call to one of the handlers below; the handler is chosen from the
     * two keys and the stamps passed alongside the arguments.
     */
    @JvmStatic
    fun dispatch(stamp: Int, mapIndex: Int, graphCount: Int, args: Array<Any?>, header: Int, tail: Int, mask: Int): Any? {
        // All sums and products below wrap in 32-bit Int arithmetic, and the selector depends on
        // all seven integers, so changing a key, a stamp or the argument order at any call site
        // changes which handler runs.
        val notStamp = stamp.inv()
        val notCount = graphCount.inv()
        val mixedA = (mask.inv() or notStamp).inv() or (notStamp or graphCount).inv() or (notCount or mask or stamp).inv()
        val keyMix = mask or stamp
        val mixedB = notCount or keyMix
        val mixedC = (graphCount or mask).inv() or keyMix.inv()
        val sum = mask + stamp + mapIndex + 1068639271 * tail + -1919980423 * header
        val sumSquared = sum * sum
        val hash = mask * 982247175 + 1844138806 + stamp * 982247175 + mixedA * -762 + mixedB * -762 + mixedC * 762 +
            mapIndex * 982246413 + tail * 1533776379 + header * 1016546853 + sumSquared * -1070530560
        val selector = mask * 1648758371 - 594280448 + 1648758371 * stamp + mixedA * -226102882 + -226102882 * mixedB +
            226102882 * mixedC + 1422655488 * mapIndex + -1693188096 * tail + 611057664 * header +
            -810221568 * sumSquared + hash * hash * 1708326912
        // Any selector outside 1 to 5 falls through to the orientation check, so an unmatched call
        // returns a Boolean instead of failing here.
        return when (selector) {
            1 -> processImage(args)
            2 -> rotate(args)
            3 -> toByteArray(args)
            4 -> compress(args)
            5 -> rotateBitmap(args)
            else -> isPortrait(args)
        }
    }

    /**
     * Handler that compares the context's current orientation with ORIENTATION_PORTRAIT and
     * returns a boxed Boolean; landscape and undefined orientations both give false.
     */
    private fun isPortrait(args: Array<Any?>): Any? {
        val context = args[0] as Context
        val entry = stateTwo + 113
        stateOne = entry % 128
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val current = stateTwo
            stateOne = (current + 0x37) % 128
            val step = current + 115
            stateOne = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }
        val step = stateOne + 5
        stateTwo = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return false
    }

    private fun processImage(args: Array<Any?>): Any? {
        val context = args[0] as Context
        val imageProxy = args[1] as ImageProxy
        @Suppress("UNCHECKED_CAST")
        val continuation = args[2] as Continuation<ProcessedFrame>
        // The camera resolution is read on the calling thread, before the switch to
        // Dispatchers.IO, where the frame is built.
        val cameraResolution = MyIdOptions.getCameraResolution(context)
        // startCoroutineUninterceptedOrReturn runs the block with the caller's continuation, so
        // the result is either the finished frame or the COROUTINE_SUSPENDED marker. If the IO
        // work finishes later, the frame arrives by resuming that continuation.
        val result = suspend {
            withContext(Dispatchers.IO) {
                ProcessedFrame(imageProxy, cameraResolution)
            }
        }.startCoroutineUninterceptedOrReturn(continuation)
        val step = stateTwo + 0x5d
        stateOne = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Handler that forwards the bitmap with MyIdOptions.imageFormat and quality 100, under the
     * private compress helper's key pair, and returns the resulting ByteArray or null.
     */
    private fun toByteArray(args: Array<Any?>): Any? {
        val forwarded = arrayOfNulls<Any>(3)
        forwarded[0] = args[0] as Bitmap?
        stateOne = (stateTwo + 0x69) % 128
        forwarded[1] = MyIdOptions.imageFormat
        forwarded[2] = 100
        val first = ResizeLambda.nextStamp()
        val second = ResizeLambda.nextStamp()
        val third = ResizeLambda.nextStamp()
        val bytes = dispatch(
            -981019774,
            second,
            first,
            forwarded,
            ResizeLambda.nextStamp(),
            third,
            981019778
        ) as ByteArray?
        val step = stateOne + 0x43
        stateTwo = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return bytes
    }

    private fun compress(args: Array<Any?>): Any? {
        // args[0] must be a non-null Bitmap and args[1] a CompressFormat, or these casts throw.
        val bitmap = args[0] as Bitmap
        val format = args[1] as Bitmap.CompressFormat
        // The quality argument is read, but the image is always written at quality 100.
        (args[2] as Number).toInt()
        // use closes the stream after its bytes have been copied out. The Boolean returned by
        // Bitmap.compress is not checked, so the array holds only what was written.
        val bytes = ByteArrayOutputStream().use { stream ->
            bitmap.compress(format, 100, stream)
            stream.toByteArray()
        }
        stateTwo = (stateOne + 0x75) % 128
        return bytes
    }

    /**
     * Handler that rotates the bitmap with a Matrix, with filtering on. It recycles the source
     * whenever a new bitmap was produced, so the caller's bitmap is unusable after such a
     * rotation.
     */
    private fun rotate(args: Array<Any?>): Any? {
        val bitmap = args[0] as Bitmap
        val rotationDegrees = (args[1] as Number).toFloat()
        val result = runCatching {
            val matrix = Matrix()
            matrix.postRotate(rotationDegrees)
            val rotated: Bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            // createBitmap can return the source itself when the matrix changes nothing, for
            // example at 0 degrees, and recycling it then would also invalidate the result; the
            // identity check prevents this.
            if (rotated != bitmap) {
                val step = stateOne + 0x57
                stateTwo = step % 128
                if (step % 2 != 0) {
                    bitmap.recycle()
                    throw NullPointerException()
                }
                bitmap.recycle()
            }
            rotated
        }
        if (result.isSuccess) {
            stateTwo = (stateOne + 97) % 128
        }
        val rotated: Bitmap?
        if (!result.isFailure) {
            stateOne = (stateTwo + 0xb) % 128
            rotated = result.getOrNull()
        } else {
            val step = stateTwo + 9
            stateOne = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            stateTwo = (stateOne + 0x13) % 128
            rotated = null
        }
        stateOne = (stateTwo + 0x5b) % 128
        return rotated
    }

    /** Returns [bitmap] rotated by [rotationDegrees], or null when rotating fails. */
    @JvmStatic
    fun rotateBitmap(bitmap: Bitmap, rotationDegrees: Float): Bitmap? {
        val args = arrayOf<Any?>(bitmap, rotationDegrees)
        val first = ResizeLambda.nextStamp()
        val second = ResizeLambda.nextStamp()
        val third = ResizeLambda.nextStamp()
        return dispatch(
            788022556,
            second,
            first,
            args,
            ResizeLambda.nextStamp(),
            third,
            -788022551
        ) as Bitmap?
    }

    /**
     * Builds the same array as rotateBitmap but uses the key pair that the args-based rotation
     * handler passes when it calls dispatch again.
     */
    private fun rotate(bitmap: Bitmap, rotationDegrees: Float): Bitmap? {
        val args = arrayOf<Any?>(bitmap, rotationDegrees)
        val first = ResizeLambda.nextStamp()
        val second = ResizeLambda.nextStamp()
        val third = ResizeLambda.nextStamp()
        return dispatch(
            -682225162,
            second,
            first,
            args,
            ResizeLambda.nextStamp(),
            third,
            682225164
        ) as Bitmap?
    }

    /** Encodes [bitmap] in the configured image format at quality 100. */
    @JvmStatic
    fun toByteArray(bitmap: Bitmap): ByteArray {
        val args = arrayOf<Any?>(bitmap)
        val first = ResizeLambda.nextStamp()
        val second = ResizeLambda.nextStamp()
        val third = ResizeLambda.nextStamp()
        // The result is cast to a non-null ByteArray, so a null coming back from the handler chain
        // throws here rather than reaching the caller.
        return dispatch(
            -1493451257,
            second,
            first,
            args,
            ResizeLambda.nextStamp(),
            third,
            1493451260
        ) as ByteArray
    }

    /**
     * Uses the same keys as the second dispatch call in the args-based toByteArray handler; the
     * non-null cast throws if that chain returns null.
     */
    private fun compress(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int): ByteArray {
        val args = arrayOf<Any?>(bitmap, format, quality)
        val first = ResizeLambda.nextStamp()
        val second = ResizeLambda.nextStamp()
        val third = ResizeLambda.nextStamp()
        return dispatch(
            -981019774,
            second,
            first,
            args,
            ResizeLambda.nextStamp(),
            third,
            981019778
        ) as ByteArray
    }

    /** Processes [imageProxy] on the IO dispatcher using the configured camera resolution. */
    @JvmStatic
    suspend fun captureImage(context: Context, imageProxy: ImageProxy): ProcessedFrame =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val args = arrayOf<Any?>(context, imageProxy, continuation)
            // The continuation travels in the array so the handler can resume it. dispatch's
            // result is returned unchanged and must be either the frame or COROUTINE_SUSPENDED.
            val first = ResizeLambda.nextStamp()
            val second = ResizeLambda.nextStamp()
            val third = ResizeLambda.nextStamp()
            dispatch(
                2002179589,
                second,
                first,
                args,
                ResizeLambda.nextStamp(),
                third,
                -2002179588
            )
        }

    /**
     * Returns true only for ORIENTATION_PORTRAIT. The Boolean cast relies on dispatch producing a
     * Boolean.
     */
    @JvmStatic
    fun isPortrait(context: Context): Boolean {
        val args = arrayOf<Any?>(context)
        val first = ResizeLambda.nextStamp()
        val second = ResizeLambda.nextStamp()
        val third = ResizeLambda.nextStamp()
        return dispatch(
            -1639135278,
            second,
            first,
            args,
            ResizeLambda.nextStamp(),
            third,
            1639135278
        ) as Boolean
    }
}
