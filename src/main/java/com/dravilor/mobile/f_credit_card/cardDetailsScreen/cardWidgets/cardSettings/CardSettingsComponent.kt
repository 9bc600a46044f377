/*
 * Renders the card's settings as a rounded, shadowed panel with one SettingsItem per entry in
 * cardActions.components, in list order. Each item's click becomes a call to the caller's onClick
 * with that item's action and key, so the caller decides what each action does.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.cardSettings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents.SettingsItem
import com.dravilor.mobile.i_credit_card.domain.model.ActionModel
import com.dravilor.mobile.i_credit_card.domain.model.CardActionModel
import com.dravilor.mobile.i_credit_card.domain.model.CardActionsModel
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Karta sozlamalari modullari
 * @param cardActions [CardActionsModel] — karta harakatlari modellari
 * @param onClick [Function2] – harakatlarni bosilishlari, [ActionModel] — amal turi va [String] – key
 */
@Composable
internal fun CardSettingsComponent(
    cardActions: CardActionsModel,
    onClick: (action: ActionModel, key: String) -> Unit
) {
    // The 20dp padding comes after the background in the modifier chain, so it insets the content
    // inside the painted card rather than around it.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .shadow(
                elevation = 40.dp,
                shape = RoundedCornerShape(20.dp),
                ambientColor = IpakAppTheme.colors.grey25,
            )
            .background(IpakAppTheme.colors.light100, RoundedCornerShape(20.dp))
            .padding(20.dp)
    ) {
        // spacedBy puts the 20dp gap only between items, not before the first or after the last.
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // remember keyed on onClick keeps the same adapter lambda across recompositions until
            // the caller passes a new onClick, so SettingsItem is not handed a fresh lambda on
            // every pass.
            cardActions.components.forEach { action ->
                val onItemClick = remember(onClick) {
                    { item: CardActionModel ->
                        onClick(item.action, item.key)
                    }
                }
                SettingsItem(action = action, onClickListener = onItemClick)
            }
        }
    }
}

@Preview
@Composable
private fun CardSettingsComponentPrev() {
    IpakAppTheme {
    }
}
