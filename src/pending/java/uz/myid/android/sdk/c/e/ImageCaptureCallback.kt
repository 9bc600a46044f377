/*
 * Receives the outcome of a CameraX still capture for a CaptureActivity and sends both outcomes
 * through dispatch, which picks the error or image body from a computed selector. On success the
 * image body reports a FaceCaptured event, notifies the activity and ActivityHelper, then launches
 * ProcessImageCoroutine on the activity's lifecycle scope to handle the ImageProxy. On error the
 * exception message goes to CaptureActivity.onCaptureError. The companion counters are static and
 * shared by every callback instance.
 */
package uz.myid.android.sdk.c.e

import android.app.Activity
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uz.myid.android.sdk.capture.core.MyIdOptions
import uz.myid.android.sdk.capture.model.MyIdEvent
import uz.myid.android.sdk.support.activity.ActivityHelper

class ImageCaptureCallback internal constructor(
    private val owner: CaptureActivity
) : ImageCapture.OnImageCapturedCallback() {
    override fun onError(e: ImageCaptureException) {
        val args = arrayOf<Any?>(this, e)
        val first = CaptureKeys.Seed.value()
        val second = CaptureKeys.Seed.value()
        // The seeds are read into first and second and then passed in swapped positions, second as
        // seedB and first as seedC.
        dispatch(-486791205, CaptureKeys.Seed.value(), args, 486791206, second, first, CaptureKeys.Seed.value())
    }

    override fun onCaptureSuccess(image: ImageProxy) {
        val args = arrayOf<Any?>(this, image)
        val first = CaptureKeys.Seed.value()
        val second = CaptureKeys.Seed.value()
        dispatch(-981916009, CaptureKeys.Seed.value(), args, 981916009, second, first, CaptureKeys.Seed.value())
    }

    companion object {
        private var resultCode: Int = 0
        private var callCounter: Int = 1

        /**
         * Runs the error body when the keys add up to one and the success body otherwise;
         * the seeds only feed the arithmetic.
         */
        @JvmStatic
        fun dispatch(keyA: Int, seedA: Int, args: Array<Any?>, keyB: Int, seedB: Int, seedC: Int, seedD: Int): Any? {
            val maskA = (keyB.inv() or keyA).inv() or (keyB or seedC).inv()
            val notKeyA = keyA.inv()
            val maskB = (notKeyA or seedC).inv() or keyB
            val maskC = (seedC or keyA).inv() or ((notKeyA or seedC.inv()).inv() or keyB)
            val sum = keyA + keyB + seedB + -737137436 * seedA + -1840598144 * seedD
            val square = sum * sum
            val inner = keyA * 1252406331 + 1981669868 + keyB * 1252405337 + maskA * -994 + maskB * 1988 +
                    maskC * 994 + seedB * 1252407325 + seedA * -1820396076 + seedD * 1320834432 +
                    square * -447283200
            val selector = -699670985 * keyA - 818937856 + 24099949 * keyB + 723770934 * maskA +
                    -1447541868 * maskB + -723770934 * maskC + -1423441920 * seedB + 1335885824 * seedA +
                    -1946157056 * seedD + -1593638912 * square + inner * inner * 1511325696

            // Only a selector of exactly 1 reaches deliverError; every other wrapped value
            // delivers the image.
            return if (selector != 1)
                deliverImage(args)
            else
                deliverError(args)
        }

        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        private fun deliverImage(args: Array<Any?>): Any? {
            val callback = args[0] as ImageCaptureCallback
            val imageProxy = args[1] as ImageProxy

            // The event is sent and the activity is notified before processing starts, so
            // listeners learn of the capture before the image is handled.
            MyIdOptions.notifyEvent(MyIdEvent.FaceCaptured)
            CaptureActivity.onFaceCaptured(callback.owner)
            ActivityHelper.onImageCaptured(callback.owner as Activity)
            // Process the captured image on the owner's lifecycle scope
            (callback.owner as LifecycleOwner).lifecycleScope.launch(
                block = ProcessImageCoroutine(callback.owner, imageProxy, null) as suspend CoroutineScope.() -> Unit
            )
            val next = resultCode + 103
            callCounter = next % 128
            if (next % 2 == 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 91 / 0
            }
            return null
        }

        private fun deliverError(args: Array<Any?>): Any? {
            val callback = args[0] as ImageCaptureCallback
            val error = args[1] as ImageCaptureException
            val counter = resultCode
            val shared = counter and 0x21
            val next = ((counter or 0x21) and shared.inv()) - (shared shl 1).inv() - 1
            callCounter = next % 128
            // The message can be null, and it is passed on as null.
            CaptureActivity.onCaptureError(callback.owner, error.message)
            val step = callCounter + 57
            resultCode = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }
    }
}
