/*
 * Runs ML Kit face detection on camera frames and reports at most one face to the listener. The
 * base analyzer calls detectInImage, then onSuccess or onFailure. Successful results go through
 * handleFaces, which picks the largest face and maps its box into the listener's view size.
 * Failures and empty results both report onFaceNotDetected.
 */
package uz.myid.android.sdk.analysis.face

import android.media.Image
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import uz.myid.android.sdk.analysis.core.BaseImageAnalyzer
import uz.myid.android.sdk.analysis.core.ViewSize
import uz.myid.android.sdk.ui.listener.FaceDetectResultListener

internal class FaceDetectionAnalyzer(
    private val listener: FaceDetectResultListener
) : BaseImageAnalyzer<List<Face>>() {

    /**
     * Fast mode with all landmarks, contours and classification, ignoring faces smaller than
     * MIN_FACE_SIZE.
     */
    private val detector: FaceDetector = FaceDetection.getClient(
        FaceDetectorOptions.Builder()
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .setMinFaceSize(MIN_FACE_SIZE)
            .build()
    )

    /**
     * Despite its name, imageProxy holds the detected faces.
     */
    override fun onSuccess(image: Image, imageProxy: List<Face>, x: Float, y: Float) {
        handleFaces(image, imageProxy, x, y)
    }

    override fun onFailure(e: Throwable) {
        listener.onFaceNotDetected()
    }

    override fun detectInImage(image: InputImage): Task<List<Face>> =
        detector.process(image)

    private fun handleFaces(image: Image, faces: List<Face>, x: Float, y: Float) {

        if (faces.isEmpty()) return listener.onFaceNotDetected()

        // The face with the largest bounding box area is reported
        val face = faces.maxByOrNull { it.boundingBox.width() * it.boundingBox.height() }

        if (face == null) return listener.onFaceNotDetected()

        val invertedMappedRect = overlaySize.mapRect(face.boundingBox, x, y)

        listener.onFaceDetected(face, invertedMappedRect)
    }

    override fun stop() {
        super.stop()
        // The detector cannot process frames after close.
        detector.close()
    }

    /**
     * Lazy, so the listener's width and height are read once, at the first mapped face; later size
     * changes are not picked up.
     */
    private val overlaySize by lazy {
        ViewSize(listener.width, listener.height)
    }

    companion object {
        const val MIN_FACE_SIZE = 0.1f
    }
}
