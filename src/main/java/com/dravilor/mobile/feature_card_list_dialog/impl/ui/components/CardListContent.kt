package com.dravilor.mobile.feature_card_list_dialog.impl.ui.components

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dravilor.mobile.feature_card_list_dialog.api.CardListDialogFeatureStarter
import com.dravilor.mobile.feature_card_list_dialog.impl.ui.model.CardListState

/**
 * The dialog's screen: while state is true it shows the card sheet. A chosen card goes back to the
 * caller under CARD_ID with RESULT_CODE; dismissing or following an action's deeplink closes the
 * activity.
 */
@Composable
internal fun CardListContent(
    state: MutableState<Boolean>,
    cardListState: State<CardListState>,
    activity: Activity
) {
    if (!state.value) return

    IpakCardChooseDialog(
        state = cardListState.value,
        onDismiss = {
            state.value = false
            activity.finish()
        },
        onCardSelect = { cardId ->
            activity.setResult(
                CardListDialogFeatureStarter.RESULT_CODE,
                Intent().putExtra(CardListDialogFeatureStarter.CARD_ID, cardId)
            )
            state.value = false
            activity.finish()
        },
        openDeeplLink = { deeplink ->
            deeplink?.let { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            state.value = false
            activity.finish()
        }
    )
}
