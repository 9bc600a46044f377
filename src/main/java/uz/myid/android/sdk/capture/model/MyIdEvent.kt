package uz.myid.android.sdk.capture.model

/**
 * Steps of an identification run that the SDK reports to its MyIdResultListener while it runs.
 */
enum class MyIdEvent {
    CameraOpen,
    FaceInPosition,
    FaceCaptured,
    BackendRequested,
    BackendResponded
}
