/*
 * Renders a card's actions as a rounded, shadowed panel where each action is a row of title and
 * subtitle text beside a switch. A tap passes a changed copy of the action and its key to the
 * caller's callback, and that row then shows a loading indicator in place of its switch. The row's
 * LaunchedEffect clears the indicator whenever the action's isToggledOn changes or the screen
 * returns to the started state. Disabled actions are drawn at half opacity.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.cardToggles

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.dravilor.mobile.cardList.shared.ColumText
import com.dravilor.mobile.cardList.shared.IpakLoadingComponent
import com.dravilor.mobile.cardList.shared.ToggleComponent
import com.dravilor.mobile.i_credit_card.domain.model.CardActionModel
import com.dravilor.mobile.i_credit_card.domain.model.CardActionsModel
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Lays out one row per entry of cardActions.components, in list order, and every row shares the
 * same click callback; an empty list gives an empty padded panel.
 */
@Composable
fun CardTogglesComponent(
    cardActions: CardActionsModel,
    click: (CardActionModel, String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                40.dp,
                shape = RoundedCornerShape(20.dp),
                ambientColor = IpakAppTheme.colors.grey25
            )
            .background(
                color = IpakAppTheme.colors.light100,
                shape = RoundedCornerShape(20.dp)
            )
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        cardActions.components.forEach {
            CardToggleComponent(cardAction = it, click)
        }
    }
}

@Composable
fun CardToggleComponent(cardAction: CardActionModel, click: (CardActionModel, String) -> Unit) {
    // Fades the whole row, text included, while ToggleComponent separately receives enabled =
    // false.
    val alpha = if (cardAction.isEnabled) 1f else 0.5f
    val isLoading = remember { mutableStateOf(false) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Hide the loader once the toggle state changes, while the screen is started
    LaunchedEffect(cardAction.isToggledOn) {
        // The effect starts on first composition (a no-op, since isLoading begins false) and
        // restarts when isToggledOn changes; repeatOnLifecycle runs the block again each time the
        // lifecycle reaches STARTED.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            isLoading.value =  false
        }
    }

    Row(
        modifier = Modifier.alpha(alpha = alpha),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        ColumText(
            modifier = Modifier.weight(1f),
            title = cardAction.title,
            info = cardAction.subtitle,
            titleStyle = IpakAppTheme.typography.bodySmallSemibold,
            infoStyle = IpakAppTheme.typography.bodyXSmall
        )
        // The fixed 60dp width keeps the text column from shifting when the 30dp loader replaces
        // the switch.
        Box(modifier = Modifier
            .width(60.dp)
            .align(Alignment.CenterVertically), contentAlignment = Alignment.Center) {
            if (isLoading.value) {
                IpakLoadingComponent(Modifier.size(30.dp))
            } else {
                ToggleComponent(
                    checked = cardAction.isToggledOn,
                    enabled = cardAction.isEnabled
                ) {
                    // Tapping an off switch sends a copy with isToggledOn = true plus the key;
                    // cardAction itself is not changed, so the switch keeps the old state until
                    // the caller supplies a new model.
                    click.invoke(cardAction.copy(isToggledOn = it), cardAction.key)
                    // Set after handing off the change; the loader stays until the caller passes
                    // back a different isToggledOn, redraws the toggles (as a failed block or unblock
                    // does) or the screen is restarted.
                    isLoading.value = true
                }
            }
        }
    }
}

@Preview
@Composable
private fun CardTogglesComponentPrev() {
    // The theme wraps no content, so this preview draws nothing of the toggles.
    IpakAppTheme {
    }
}
