/*
 * Handles each state of the fee calculation request. Every emission first hides the loader and the
 * keyboard, so only the Loading branch leaves the loader on screen. On success, the response data
 * gets the current card source and currency and is passed to the fragment's setData. It is then
 * stored in the main view model. On error, the failure goes to the host activity and all three
 * inputs are cleared. Both the success path and the error path end with setReadyState.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate

import com.dravilor.app.databinding.KoronaPayCalculateFragmentBinding
import com.dravilor.core.ktx.hideKeyboard
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.home.constants.InputState
import com.dravilor.mobile.screen.home.constants.STATE
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayCalculateFeeResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CalculateFeeStateCollector(
    private val fragment: CalculateFragment,
    private val binding: KoronaPayCalculateFragmentBinding
) : FlowCollector<ResultHandlerState<KoronaPayCalculateFeeResponse>> {

    override suspend fun emit(value: ResultHandlerState<KoronaPayCalculateFeeResponse>) {
        with(fragment) {
            // Hiding the loader first means any state other than Loading removes a loader left by
            // an earlier Loading emission.
            showLoader(false)
            activity?.hideKeyboard()
            when (value) {
                is ResultHandlerState.Loading<*> -> {
                    showLoader(true)
                }
                is ResultHandlerState.Success<KoronaPayCalculateFeeResponse> -> {
                    koronaPayCalculateViewModel.setNextButtonState(STATE.NEXT)
                    // Source and currency are written onto the response data before setData, so
                    // the stored item carries the fragment's card and currency.
                    value.response.data?.source = binding.cardBlock.source
                    value.response.data?.currency = currency
                    // The fragment's payAmount and amount are read before setData runs and are
                    // written back onto the data afterwards.
                    val pa = payAmount
                    val ga = amount
                    setData(value.response.data)
                    // payAmount wins. If both values are set, only payAmount is copied. amount is
                    // used only when payAmount is null, and then payAmountActive becomes false. If
                    // both are null, the data keeps its own values.
                    when {
                        pa != null -> {
                            value.response.data?.apply {
                                payAmount = pa
                            }
                        }

                        ga != null -> {
                            value.response.data?.apply {
                                getAmount = ga
                                payAmountActive = false
                            }
                        }
                    }
                    // The main view model holds the data with the source, currency and amounts
                    // already applied.
                    koronaPayMainViewModel.koronaPayCalculateFeeDataItem =
                        value.response.data
                    koronaPayCalculateViewModel.setReadyState()
                }
                is ResultHandlerState.Error<*> -> {
                    (activity as? InternationalPaymentsActivity)?.apply {
                        // The failure is forwarded only when the host activity is an
                        // InternationalPaymentsActivity; otherwise the reset below still runs.
                        handleFailure(value.throwable)
                    }
                    koronaPayCalculateViewModel.setNextButtonState(STATE.CALCULATE)
                    // The input state is CLEARED while the three inputs are cleared, and it
                    // becomes NONE once they are empty.
                    koronaPayCalculateViewModel.setInputState(InputState.CLEARED)
                    binding.receiverInput.clearInput()
                    binding.senderInput.clearInput()
                    binding.wuPromoCodeInput.clearInput()
                    koronaPayCalculateViewModel.setInputState(InputState.NONE)
                    koronaPayCalculateViewModel.setReadyState()
                }
            }
        }
    }
}
