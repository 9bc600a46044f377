package uz.myid.android.sdk.capture.model

/**
 * Entry point of the identification flow: AUTH opens the document step first, FACE goes straight
 * to face capture.
 */
enum class MyIdEntryType {
    AUTH,
    FACE
}
