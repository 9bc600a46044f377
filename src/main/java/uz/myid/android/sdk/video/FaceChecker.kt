/*
 * Reports whether ML Kit finds at least one face in a bitmap, suspending the caller until
 * detection finishes. A single detector is built on first use and reused by every later call. It
 * runs in fast mode, with landmarks, classification and contours off, tracking on, and a minimum
 * face size of 0.1.
 */
package uz.myid.android.sdk.video

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object FaceChecker {

    private val faceDetector: Lazy<FaceDetector> = lazy {
        FaceDetection.getClient(
            FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE)
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
                .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
                .setMinFaceSize(0.1f)
                .enableTracking()
                .build()
        )
    }

    private val getFaceDetector: FaceDetector
        get() = faceDetector.value
    /**
     * A null bitmap returns false without building the detector. Otherwise the image is sent with
     * zero rotation.
     */
    suspend fun doubleCheckFace(originalBitmap: Bitmap?): Boolean {
        if (originalBitmap == null)
            return false

        val inputImage = InputImage.fromBitmap(originalBitmap, 0)

        return suspendCancellableCoroutine { continuation ->
            getFaceDetector
                .process(inputImage)
                .addOnSuccessListener { faces ->
                    continuation.resume(!faces.isNullOrEmpty())
                }
                .addOnFailureListener {
                    // A detection failure yields false, the same as finding no faces.
                    continuation.resume(false)
                }
        }
    }
}
