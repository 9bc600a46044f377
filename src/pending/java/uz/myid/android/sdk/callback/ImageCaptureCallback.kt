/*
 * Turns a CameraX still capture into a bitmap for the host. In face mode it signals the capture
 * right away, then processes the image in a coroutine on the host's lifecycle scope and passes the
 * bitmap or error message to host callbacks. The image is closed once that coroutine ends.
 */
package uz.myid.android.sdk.callback

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import uz.myid.android.sdk.camera.image.processImage
import uz.myid.android.sdk.capture.core.MyIdOptions
import uz.myid.android.sdk.capture.model.MyIdEvent
import uz.myid.android.sdk.util.activity.ActivityUtils

/**
 * [ImageCapture.OnImageCapturedCallback] implementation used by [CallbackHost]. The captured
 * `ImageProxy` is processed in the host's lifecycle scope and the resulting bitmap, or the
 * error message, is handed back to the host.
 */
class ImageCaptureCallback(
    private val captureFace: Boolean,
    private val host: CallbackHost
) : ImageCapture.OnImageCapturedCallback() {

    override fun onCaptureSuccess(image: ImageProxy) {
        // Face-capture events and host.after() run before image processing starts.
        if (captureFace) {
            MyIdOptions.notifyEvent(MyIdEvent.FaceCaptured)
            host.after()
            ActivityUtils.onFaceCaptured(host)
        }
        // invokeOnCompletion closes the image whether the coroutine finishes, fails or is
        // cancelled.
        host.lifecycleScope.launch {
            val result = processImage(host, image)
            val bitmap = result.bitmap
            val error = result.error
            if (bitmap != null) {
                if (captureFace) {
                    // The general bitmap is set only if none is stored yet, while
                    // onFaceBitmapReady runs for every face capture.
                    if (host.capturedBitmap() == null) {
                        host.onBitmapReady(bitmap)
                    }
                    host.onFaceBitmapReady(bitmap)
                } else {
                    host.onBitmapReady(bitmap)
                }
            } else {
                host.onCaptureError(error)
            }
        }.invokeOnCompletion { image.close() }
    }

    /**
     * Capture failures take the same error path as processing failures, passing only the exception
     * message.
     */
    override fun onError(exception: ImageCaptureException) {
        host.onCaptureError(exception.message)
    }
}
