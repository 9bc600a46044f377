package uz.myid.android.sdk.capture

import uz.myid.android.sdk.capture.model.MyIdEvent

/**
 * Receives the end of an identification run: a result, an error, or the user leaving the flow.
 * Steps along the way arrive in [onEvent], which a listener may ignore.
 */
interface MyIdResultListener {

    fun onSuccess(result: MyIdResult)

    fun onError(exception: MyIdException)

    fun onUserExited()

    fun onEvent(event: MyIdEvent) {
    }
}
