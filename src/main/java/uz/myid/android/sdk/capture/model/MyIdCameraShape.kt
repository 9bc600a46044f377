package uz.myid.android.sdk.capture.model

/**
 * Shape of the cut-out that the camera overlay leaves open around the face.
 */
enum class MyIdCameraShape {
    Circle,
    Ellipse
}
