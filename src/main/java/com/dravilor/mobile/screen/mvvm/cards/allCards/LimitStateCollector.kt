/*
 * Turns card-limit request states into screen updates. The loader is shown only during Loading. On
 * success the fragment moves to the limits screen, carrying the Long under key "card" and the
 * response under "limits". An error goes to handleError. Both outcomes reset the view model to
 * ready.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.CardLimitResponse
import kotlinx.coroutines.flow.FlowCollector

internal class LimitStateCollector(private val fragment: AllCardsFragment) :
    FlowCollector<ResultHandlerState<Pair<Long, CardLimitResponse>>> {
    override suspend fun emit(state: ResultHandlerState<Pair<Long, CardLimitResponse>>) {
        fragment.showLoader(false)
        when (state) {
            is ResultHandlerState.Ready -> {/*Nothing*/
            }
            is ResultHandlerState.Loading -> fragment.showLoader(true)
            is ResultHandlerState.Success -> {
                fragment.viewModel.setReadyState()
                // bundleOf accepts the CardLimitResponse only if Bundle can hold its type, such as
                // Parcelable or Serializable; otherwise it throws here.
                fragment.findNavController().navigate(
                    R.id.action_cardsFragment2_to_limitsFragment, bundleOf(
                        "card" to state.response.first,
                        "limits" to state.response.second
                    )
                )
            }
            is ResultHandlerState.Error -> {
                fragment.handleError(state.throwable)
                fragment.viewModel.setReadyState()
            }
        }
    }
}
