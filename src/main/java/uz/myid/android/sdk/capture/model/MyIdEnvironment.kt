package uz.myid.android.sdk.capture.model

/**
 * Server environment the identification flow talks to.
 */
enum class MyIdEnvironment {
    Production
}
