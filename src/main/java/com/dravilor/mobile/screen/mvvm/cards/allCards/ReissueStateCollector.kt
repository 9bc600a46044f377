/*
 * Handles checks on whether a card can be reissued. The loader is shown only during Loading, and
 * each finished request resets the view model to ready. On success the fragment opens the reissue
 * screen if the response allows it, and otherwise shows a dialog. An error goes to handleError.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.card.cards.uzcards.model.reissue.CardReissueInfoResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ReissueStateCollector(private val fragment: AllCardsFragment) :
    FlowCollector<ResultHandlerState<Pair<Long, CardReissueInfoResponse>>> {
    override suspend fun emit(state: ResultHandlerState<Pair<Long, CardReissueInfoResponse>>) {
        fragment.showLoader(false)
        when (state) {
            is ResultHandlerState.Ready -> {/*Nothing*/
            }
            is ResultHandlerState.Loading -> fragment.showLoader(true)
            is ResultHandlerState.Success -> {
                fragment.viewModel.setReadyState()
                // A null data or a null canReissue counts as not allowed; for example, data ==
                // null goes to the else branch.
                if (state.response.second.data?.canReissue == true) {
                    fragment.openReissueScreen(
                        state.response.second.data,
                        state.response.first.toLong()
                    )
                } else {
                    val message: String =
                        state.response.second.data?.reasonMessage
                            ?: fragment.getString(R.string.error_happened)
                    fragment.showErrorDialog(message)
                }
            }
            is ResultHandlerState.Error -> {
                fragment.viewModel.setReadyState()
                fragment.handleError(state.throwable)
            }
        }
    }
}
