/*
 * Shows the cashback transfer screen. It gets its view model from the saved-state factory,
 * collects the view model's state and draws it in a scaffold whose app bar offers back navigation.
 * User events from the content go straight to the view model's onEvent. One-shot effects from the
 * view model are passed to the caller's callbacks: an error goes to onHandleError and a success
 * goes to onTopUpSuccess with the effect's layoutJsonData string.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dravilor.common.SingleEventEffect
import com.dravilor.core.viewmodel.SavedStateViewModelFactory
import com.dravilor.mobile.cardList.shared.R
import com.dravilor.uikit.composables.IpakAppBar
import com.dravilor.uikit.composables.IpakScaffold

@Composable
internal fun PUBGCashbackTransferScreen(
    savedStateViewModelFactory: SavedStateViewModelFactory,
    model: PUBGCashbackTransferViewModel = viewModel(factory = savedStateViewModelFactory),
    onHandleError: (Throwable, () -> Unit) -> Unit,
    onBackClick: () -> Unit,
    onTopUpSuccess: (String) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes are not gathered
    // while the screen is in the background.
    val state by model.state.collectAsStateWithLifecycle()

    IpakScaffold(
        modifier = Modifier
            .safeDrawingPadding(),
        topBar = {
            IpakAppBar(
                title = stringResource(R.string.cashback),
                onBackIconClick = onBackClick
            )
        },
        content = {
            PUBGCashbackTransferScreenContent(
                state = state,
                modifier = Modifier.fillMaxSize(),
                onEvent = model::onEvent
            )
        },
    )

    SingleEventEffect(
        sideEffectFlow = model.effects,
        collector = remember(onHandleError, onBackClick, onTopUpSuccess) {
            { it: PUBGCashbackTransferEffects ->
                when (it) {
                    is PUBGCashbackTransferEffects.OnError -> onHandleError(
                        it.throwable
                    ) {
                        // The action passed to onHandleError goes back only when the error's
                        // closeScreen flag is set; otherwise it does nothing.
                        if (it.closeScreen) onBackClick()
                    }

                    is PUBGCashbackTransferEffects.OnSuccess -> onTopUpSuccess(it.layoutJsonData)
                }
            }
        }
    )
}
