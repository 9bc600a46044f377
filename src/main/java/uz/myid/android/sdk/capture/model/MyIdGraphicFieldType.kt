package uz.myid.android.sdk.capture.model

/**
 * Images that an identification result can carry.
 */
enum class MyIdGraphicFieldType {
    FacePortrait
}
