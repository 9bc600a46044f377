/*
 * Reports whether a bitmap contains at least one face, suspending until the ML Kit task finishes.
 * Every call shares one lazily built detector. On success the result passes through
 * DetectionSuccessListener into DetectionResumeLambda, which resumes with true for a non-empty
 * list. On failure, DetectionFailureListener resumes with false.
 */
package uz.myid.android.sdk.b.c

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetector
import kotlinx.coroutines.suspendCancellableCoroutine

internal object FaceDetectionHelper {

    /**
     * lazy uses its default synchronized mode here, so concurrent first calls still build a single
     * detector.
     */
    private val detectorLazy = lazy(DetectorFactoryLambda)

    private val detector: FaceDetector get() = detectorLazy.value

    suspend fun detectFaces(bitmap: Bitmap?): Boolean {
        // A null bitmap returns false without creating or touching the detector.
        if (bitmap == null) return false
        val inputImage = InputImage.fromBitmap(bitmap, 0)
        // The task finishes either successfully or with a failure, so exactly one of the two
        // listeners resumes the continuation.
        return suspendCancellableCoroutine { continuation ->
            detector.process(inputImage)
                .addOnSuccessListener(DetectionSuccessListener(DetectionResumeLambda(continuation)))
                .addOnFailureListener(DetectionFailureListener(continuation))
        }
    }
}
