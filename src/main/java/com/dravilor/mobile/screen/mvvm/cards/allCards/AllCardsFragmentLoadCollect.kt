/*
 * Starts, in the given scope, one coroutine per view model state flow of the card list screen.
 * Most flows go to collector functions defined on the fragment; the card deletion and Visa alias
 * flows are handled inline. The inline collectors skip nulls and call setReadyState after a
 * Success or an Error. Cancelling the scope cancels every coroutine launched here.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard.model.alias.VisaAliasInitResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

// Starts one collector coroutine per view model state flow.
internal fun AllCardsFragment.launchLoadCollect(scope: CoroutineScope) {

    // Each collector gets its own launch because collect suspends while its flow is active, so
    // collecting in sequence would delay every later collector.
    scope.launch {collectBlockUnblockCardState()}
    scope.launch { collectReissueInfo() }
    scope.launch { collectResetTryPassword() }
    scope.launch { collectResetPasswordConfirm() }
    scope.launch { collectVisaCvv() }
    scope.launch { collectEditUzCard() }
    scope.launch { collectLimitState() }
    scope.launch {
        viewModel.deleteCardState.filterNotNull().collect(object : FlowCollector<ResultHandlerState<Unit>>{
            override suspend fun emit(value: ResultHandlerState<Unit>) {
                // The loader is hidden on every emission, so only a Loading value leaves it
                // visible.
                showLoader(false)
                when(value){
                    is ResultHandlerState.Loading ->{
                        showLoader(true)
                    }

                    is ResultHandlerState.Ready ->{

                    }
                    is ResultHandlerState.Success ->{
                        viewModel.setReadyState()
                    }

                    is ResultHandlerState.Error ->{
                        viewModel.setReadyState()
                        // The state is reset before the error is handled.
                        handleError(throwable = value.throwable)
                    }
                }
            }

        })
    }

    scope.launch {
        viewModel.visaAliasCardState.filterNotNull().collect(object : FlowCollector<ResultHandlerState<VisaAliasInitResponse>>{
            override suspend fun emit(value: ResultHandlerState<VisaAliasInitResponse>) {

                // Ready and Loading are ignored here, and this flow never shows the loader.
                when(value){
                    is ResultHandlerState.Ready, is ResultHandlerState.Loading ->{
                    }

                    is ResultHandlerState.Success ->{
                        viewModel.setReadyState()
                    }

                    is ResultHandlerState.Error ->{
                        viewModel.setReadyState()
                    }
                }
            }

        })
    }
    scope.launch { collectRefreshListState() }
    scope.launch { collectViewState() }
}
