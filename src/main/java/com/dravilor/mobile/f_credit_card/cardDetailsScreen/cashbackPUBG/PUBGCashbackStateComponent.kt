/*
 * Chooses what the cashback block shows from its UI state: nothing for Initial, a loading
 * placeholder, the loaded cashback card, or an error card with a retry. In the loaded case it
 * wraps the caller's callbacks so that UID actions open the UID bottom sheet with a route built
 * from the model. A top-up click is sent to that sheet instead when no UID is saved. Navigation
 * and refreshing belong to the caller; this function only forwards events.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.cardList.shared.R
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.uid.PUBGUidBottomSheetRoute
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGCashbackUiState
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents.error.CreditCardErrorComponent
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Holds no state of its own: a new cashbackState from the caller triggers recomposition, and the
 * same modifier goes to whichever child is shown.
 */
@Composable
fun PUBGCashbackStateComponent(
    cashbackState: PUBGCashbackUiState,
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit,
    onShowCashbackRules: () -> Unit,
    onOpenUidDialog: (PUBGUidBottomSheetRoute) -> Unit,
    onHistoryClick: () -> Unit,
    onTopUpClick: () -> Unit,
) {
    when (cashbackState) {
        // Initial emits nothing, so the block takes no space until loading begins.
        PUBGCashbackUiState.Initial -> {
        }

        PUBGCashbackUiState.Loading -> {
            PUBGCashbackLoadingComponent(modifier = modifier)
        }

        is PUBGCashbackUiState.Loaded -> {
            // The click lambdas below capture this model, so they use the uid and isTopUpEnabled
            // values from this Loaded state.
            val model = cashbackState.model
            // The UID sheet from this path gets the current uid with openTopUpOnSuccess false; top-up
            // computes isTopUpEnabled the same way.
            PUBGCashbackComponent(
                uiModel = model,
                onShowCashbackRules = onShowCashbackRules,
                onUidActionClick = {
                    onOpenUidDialog(
                        PUBGUidBottomSheetRoute(
                            uid = model.uid,
                            isTopUpEnabled = model.isTopUpEnabled,
                            openTopUpOnSuccess = false
                        )
                    )
                },
                onHistoryClick = onHistoryClick,
                modifier = modifier,
                onTopUpClick = {
                    // Without a saved UID the user has to enter one before topping up
                    if (model.uid.isNullOrEmpty()) {
                        // uid goes as null here whether model.uid was null or empty, and
                        // openTopUpOnSuccess is true, unlike the info-dialog path.
                        onOpenUidDialog(
                            PUBGUidBottomSheetRoute(
                                uid = null,
                                isTopUpEnabled = model.isTopUpEnabled,
                                openTopUpOnSuccess = true
                            )
                        )
                    } else {
                        // When a UID is already saved, the caller's top-up handler runs directly
                        // and no sheet opens.
                        onTopUpClick()
                    }
                },
            )
        }

        is PUBGCashbackUiState.Error -> {
            // The error card gets a 40dp shadow drawn in the shared 20dp rounded shape, and its
            // retry action calls onRefresh.
            CreditCardErrorComponent(
                modifier = modifier.shadow(
                    elevation = 40.dp,
                    shape = RoundedCornerShape,
                    ambientColor = IpakAppTheme.colors.grey25
                ),
                message = stringResource(id = R.string.try_again_info),
                update = onRefresh
            )
        }
    }
}

/**
 * A file-level value, so the 20dp shape is created once instead of on every recomposition; the
 * bare RoundedCornerShape used for the shadow refers to this value.
 */
private val RoundedCornerShape = RoundedCornerShape(20.dp)
