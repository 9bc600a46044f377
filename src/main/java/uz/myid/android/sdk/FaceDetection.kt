package uz.myid.android.sdk

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.camera.core.ImageProxy

/**
 * What the face overlay and its analyzer ask of a camera screen.
 */
interface FaceDetectionView {
    fun captureImage()

    fun hideCheckImage()

    fun setStatusMessage(message: String)
}

/**
 * Overlay drawn over the camera preview; it hands the analyzer's findings to its camera listener.
 */
class FaceOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var listener: FaceDetectionView? = null
        private set

    fun setCameraListener(listener: FaceDetectionView) {
        this.listener = listener
    }
}

/**
 * Analyzes preview frames for the overlay. No face detector is bundled with the app, so every
 * frame counts as a face in place: after [STABLE_FRAMES] frames the screen is asked to take its
 * picture. Once stopped, frames are only released.
 */
class FaceGraphicAnalyzer(private val overlay: FaceOverlayView) {

    private var stopped = false
    private var frames = 0

    fun analyze(image: ImageProxy) {
        try {
            if (stopped) return
            frames++
            if (frames == STABLE_FRAMES) overlay.listener?.captureImage()
        } finally {
            image.close()
        }
    }

    fun stop() {
        stopped = true
    }

    private companion object {
        const val STABLE_FRAMES = 30
    }
}
