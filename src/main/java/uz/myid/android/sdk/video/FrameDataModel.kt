/*
 * Bundles one detected face's bounding box, three head Euler angles and face mesh points with the
 * size of the image they came from.
 */
package uz.myid.android.sdk.video

import android.graphics.RectF
import com.google.mlkit.vision.facemesh.FaceMeshPoint

data class FrameDataModel(
    val boundingBox: RectF,
    val headEulerAngleX: Float,
    val headEulerAngleY: Float,
    val headEulerAngleZ: Float,
    val allPoints: List<FaceMeshPoint>,
    val imageWidth: Int,
    val imageHeight: Int,
)
