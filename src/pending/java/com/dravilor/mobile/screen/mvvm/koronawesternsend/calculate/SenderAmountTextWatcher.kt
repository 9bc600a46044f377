/*
 * Reacts to edits of the sender amount field. It logs an analytics event, records the text as the
 * last entered input and advances the shared input state through the calculate view model. The
 * transition depends on the fragment's inputState, which InputStateCollector updates from the view
 * model.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate

import com.dravilor.app.databinding.KoronaPayCalculateFragmentBinding
import com.dravilor.mobile.screen.home.constants.InputState
import com.dravilor.mobile.screen.home.constants.STATE
import com.dravilor.mobile.util.MyTextWatcher
import com.aldavik.analytics.AnalyticsManager

internal class SenderAmountTextWatcher(
    private val fragment: CalculateFragment,
    private val binding: KoronaPayCalculateFragmentBinding
) : MyTextWatcher() {

    override fun onTextChanged(text: String) {
        with(fragment) {
            // The event depends on the transfer type (Western Union or KoronaPay) and is sent on
            // every text change.
            analyticsManager.trackEvent(
                if (koronaPayMainViewModel.isWesternUnion())
                    AnalyticsManager.Event.WesternUnionSendAmountSend
                else
                    AnalyticsManager.Event.KoronaPaySendAmountSend
            )
            koronaPayCalculateViewModel.setLastEnteredInput(text)
            when {
                // Emptying the field while any state other than NONE is active reloads the
                // receiver input and changes no state. With NONE, an empty text goes on to the
                // transitions below.
                text.isEmpty() && inputState != InputState.NONE -> {
                    reloadInput(binding.receiverInput)
                }

                else -> {
                    // Any state not listed here, such as CLEARED, changes nothing.
                    when (inputState) {
                        // A first or repeated sender edit marks the sender as changed and switches
                        // the button back to CALCULATE.
                        InputState.SENDER_CHANGED, InputState.NONE -> {
                            koronaPayCalculateViewModel.apply {
                                setInputState(InputState.SENDER_CHANGED)
                                setNextButtonState(STATE.CALCULATE)
                            }
                        }

                        // After a receiver edit, only the input state moves to SENDER_CHANGED, and
                        // the button keeps its state.
                        InputState.RECEIVER_CHANGED -> {
                            koronaPayCalculateViewModel.apply {
                                setInputState(InputState.SENDER_CHANGED)
                            }
                        }

                        // FORCE_SENDER_CHANGED turns into RECEIVER_CHANGED. For example, edit →
                        // RECEIVER_CHANGED, and once the fragment sees that state, the next edit →
                        // SENDER_CHANGED.
                        InputState.FORCE_SENDER_CHANGED -> {
                            koronaPayCalculateViewModel.apply {
                                setInputState(InputState.RECEIVER_CHANGED)
                            }
                        }

                        else -> {

                        }
                    }
                }
            }
        }
    }
}
