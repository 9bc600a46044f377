/*
 * Pairs a frame with a center point held as two doubles.
 */
package uz.myid.android.sdk.video

data class FrameCategory(
    val frame: FrameDataModel,
    val centerX: Double,
    val centerY: Double
)
