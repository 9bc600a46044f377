package uz.myid.android.sdk.callback

import androidx.activity.OnBackPressedCallback

/** Back pressed handler that forwards the event to the host activity. */
class HostBackPressedCallback(private val host: CallbackHost) : OnBackPressedCallback(true) {

    /**
     * Created enabled, so every back press goes to the host.
     */
    override fun handleOnBackPressed() {
        host.handleBack()
    }
}
