package uz.myid.android.sdk.capture.model

/**
 * Resolution the face capture takes its photo at.
 */
enum class MyIdCameraResolution {
    LOW,
    HIGH
}
