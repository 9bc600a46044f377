package uz.myid.android.sdk.capture.model

/**
 * Camera the face capture opens: the front (selfie) camera or the back one.
 */
enum class MyIdCameraSelector {
    FRONT,
    BACK
}
