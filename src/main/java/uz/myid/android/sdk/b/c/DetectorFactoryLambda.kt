/*
 * Supplies the face detector that FaceDetectionHelper creates lazily. It is a singleton function
 * object that builds an ML Kit client from numeric option codes, a minimum face size and tracking.
 */
package uz.myid.android.sdk.b.c

import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions

internal object DetectorFactoryLambda : () -> FaceDetector {
    override fun invoke(): FaceDetector {
        // Each invoke builds a new client. Only the lazy in FaceDetectionHelper keeps this to a
        // single call.
        return FaceDetection.getClient(
            FaceDetectorOptions.Builder()
                .setPerformanceMode(1)
                .setLandmarkMode(1)
                .setClassificationMode(1)
                .setContourMode(1)
                .setMinFaceSize(0.1f)
                .enableTracking()
                .build()
        )
    }
}
