/*
 * Lays out every action in a CardActionsModel as a big-button tile in a wrapping grid with at most
 * two tiles per row and 10dp gaps in both directions. Each tile gets the same click callback,
 * which receives the tapped action's ActionModel and key.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.bigButton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.i_credit_card.domain.model.ActionModel
import com.dravilor.mobile.i_credit_card.domain.model.CardActionModel
import com.dravilor.mobile.i_credit_card.domain.model.CardActionsModel
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun BigButtonsComponent(
    actions: CardActionsModel,
    onActionClick: (ActionModel, String) -> Unit
) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        maxItemsInEachRow = 2
    ) {
        // Inside FlowRow, weight(1f) shares each row's leftover width among that row's tiles. So
        // two tiles split a row evenly, and an odd last tile stretches across its row alone.
        actions.components.forEach { action ->
            BigButtonComponent(
                modifier = Modifier
                    .width(150.dp)
                    .weight(1f),
                action = action,
                onActionClick = onActionClick
            )
        }
    }
}

@Preview
@Composable
private fun BigButtonsComponentPrev() {
    // A single-component list previews the case of one tile stretched across the whole row.
    IpakAppTheme {
        BigButtonsComponent(
            actions = CardActionsModel.sampleCardActionsModel().copy(
                components = listOf(
                    CardActionModel.sampleCardActionModel()
                )
            ),
            onActionClick = { _, _ -> }
        )
    }
}
