package uz.myid.android.sdk.capture.model

/**
 * Format the captured images are compressed to.
 */
enum class MyIdImageFormat {
    PNG,
    JPG
}
