/*
 * Pairs a face's bounding box with its mesh points; internal, so visible only within this module.
 */
package uz.myid.android.sdk.video

import android.graphics.RectF
import com.google.mlkit.vision.facemesh.FaceMeshPoint

internal data class FrameModel(
    val boundingBox: RectF,
    val allPoints: List<FaceMeshPoint>
)
