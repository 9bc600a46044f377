/*
 * Reacts to edits of the receiver amount by recording the text, logging an analytics event and
 * moving the screen's input state. The fragment's current inputState chooses the transition, and
 * the view model setters apply it. An empty text while some input state is active reloads the
 * sender input instead of changing state.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate

import com.dravilor.app.databinding.KoronaPayCalculateFragmentBinding
import com.dravilor.mobile.screen.home.constants.InputState
import com.dravilor.mobile.screen.home.constants.STATE
import com.dravilor.mobile.util.MyTextWatcher
import com.aldavik.analytics.AnalyticsManager

class ReceiverTextWatcher constructor(
    private val fragment: CalculateFragment,
    private val binding: KoronaPayCalculateFragmentBinding
) :
    MyTextWatcher() {
    override fun onTextChanged(text: String) {
        fragment.koronaPayCalculateViewModel.setLastEnteredInput(text)
        // The event depends on whether the main view model reports Western Union; it is logged
        // before the empty check, so clearing the field also logs it.
        fragment.analyticsManager.trackEvent(if(fragment.koronaPayMainViewModel.isWesternUnion()) AnalyticsManager.Event.WesternUnionSendAmountReceive
        else AnalyticsManager.Event.KoronaPaySendAmountReceive)
        // Cleared receiver amount resets the sender input
        if (text.isEmpty() && fragment.inputState != InputState.NONE) {
            fragment.reloadInput(binding.senderInput)
            return
        }

        // Only NONE and RECEIVER_CHANGED also reset the next button to calculate. For example,
        // empty text with state NONE passes the check above and lands here, setting
        // RECEIVER_CHANGED.
        when (fragment.inputState) {
            InputState.NONE, InputState.RECEIVER_CHANGED -> {
                fragment.koronaPayCalculateViewModel.setInputState(InputState.RECEIVER_CHANGED)
                fragment.koronaPayCalculateViewModel.setNextButtonState(STATE.CALCULATE)
            }
            InputState.SENDER_CHANGED -> {
                fragment.koronaPayCalculateViewModel.setInputState(InputState.RECEIVER_CHANGED)
            }
            // FORCE_RECEIVER_CHANGED moves to SENDER_CHANGED, not RECEIVER_CHANGED; any other
            // state leaves everything as is.
            InputState.FORCE_RECEIVER_CHANGED -> {
                fragment.koronaPayCalculateViewModel.setInputState(InputState.SENDER_CHANGED)
            }
            else -> {}
        }
    }
}
