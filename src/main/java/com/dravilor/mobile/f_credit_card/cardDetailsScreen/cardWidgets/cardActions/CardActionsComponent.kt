/*
 * Draws a grid of card actions inside a rounded, shadowed panel and reports taps back to the
 * caller. CardActionsComponent lays out one ImageTextVerticalComponent per entry of the model's
 * components list, at most three to a row. It wires each tile's click to the caller's callback
 * with that entry's action and key. The private preview feeds it seven sample entries inside the
 * app theme.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.cardActions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel
import com.dravilor.mobile.domain.usecase.myhome.model.LinksModel
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents.ImageTextVerticalComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.change.bounceClick
import com.dravilor.mobile.i_credit_card.domain.model.ActionModel
import com.dravilor.mobile.i_credit_card.domain.model.ActionTypeModel
import com.dravilor.mobile.i_credit_card.domain.model.CardActionModel
import com.dravilor.mobile.i_credit_card.domain.model.CardActionsModel
import com.dravilor.mobile.i_credit_card.domain.model.CardWidgetType
import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.bd_ui.model.domain.rendering.Rendering

/**
 * Keeps no state of its own, so the tiles shown and their enabled look come only from
 * action.components on each recomposition. Handling a tap, such as following a deeplink, is left
 * entirely to onActionClick, which receives the tapped entry's ActionModel and its key string.
 */
@Composable
fun CardActionsComponent(
    action: CardActionsModel,
    onActionClick: (action: ActionModel, key: String) -> Unit,
) {

    // Modifier order matters here: the shadow comes first so it is drawn around the rounded shape,
    // and background is applied before padding so the light fill also covers the 20dp inset. With
    // maxItemsInEachRow = 3 and SpaceBetween, seven entries wrap into rows of 3, 3 and 1, and a
    // full row's spare width goes into the gaps between tiles.
    FlowRow(
        modifier =
            Modifier
                .shadow(40.dp, RoundedCornerShape(20.dp), ambientColor = IpakAppTheme.colors.grey25)
                .background(
                    IpakAppTheme.colors.light100,
                    RoundedCornerShape(20.dp),
                )
                .padding(20.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        maxItemsInEachRow = 3
    ) {
        // Entries render in list order, and an empty list still draws the empty padded panel. Keys
        // are not deduplicated, so two entries with the same key report the same key when tapped.
        action.components.forEach {
            // Each tile is fixed at 80dp wide, so a row of three needs 240dp plus the gaps, and a
            // narrower panel wraps sooner. isEnabled is passed both to bounceClick and to the
            // tile's visible flag, and only the light icon link is used here, while the dark link
            // is ignored.
            ImageTextVerticalComponent(
                modifier = Modifier.width(80.dp).bounceClick(it.isEnabled) { onActionClick(it.action, it.key) },
                text = it.title,
                iconUrl = it.icon.links.light,
                visible = it.isEnabled
            )
        }
    }
}

/**
 * Preview with seven entries: the first two are enabled and the other five disabled, and the first
 * has a very long title to show how a tile handles text far wider than its 80dp.
 */
@Composable
@Preview
private fun CardActionComponentPrev() {
    // The component reads IpakAppTheme.colors for its shadow and background, so the preview has to
    // run inside the theme.
    IpakAppTheme {
        // The no-op onActionClick means taps in the preview have no effect beyond what bounceClick
        // itself draws.
        CardActionsComponent(
            action = CardActionsModel(type = CardWidgetType.CARD_DETAILS, key = "",
                components = listOf(
                    CardActionModel(
                        key = "", type = "", isToggledOn = false, isEnabled = true, title = "assdfsdf sdfsdfgsfd gsdf gsdfgsdfg sdfg sdfg sdfg sdfgsfdgsfgs fdg sdfg dsfgdsfgdfgdfgsdfsdfgsdfgdfg", subtitle = "sadas", badge = "", icon = IconResourceModel(links = LinksModel(light = "", dark = "")),
                        action = ActionModel(type = ActionTypeModel.DEEPLINK, value = ""),
                        rendering = Rendering.default()
                    ),
                    CardActionModel(
                        key = "", type = "", isToggledOn = false, isEnabled = true, title = "saadasd", subtitle = "sadas", badge = "", icon = IconResourceModel(links = LinksModel(light = "", dark = "")),
                        action = ActionModel(type = ActionTypeModel.DEEPLINK, value = ""),
                        rendering = Rendering.default()
                    ),
                    CardActionModel(
                        key = "", type = "", isToggledOn = false, isEnabled = false, title = "saadasd", subtitle = "sadas", badge = "", icon = IconResourceModel(links = LinksModel(light = "", dark = "")),
                        action = ActionModel(type = ActionTypeModel.DEEPLINK, value = ""),
                        rendering = Rendering.default()
                    ),
                    CardActionModel(
                        key = "", type = "", isToggledOn = false, isEnabled = false, title = "saadasd", subtitle = "sadas", badge = "", icon = IconResourceModel(links = LinksModel(light = "", dark = "")),
                        action = ActionModel(type = ActionTypeModel.DEEPLINK, value = ""),
                        rendering = Rendering.default()
                    ),
                    CardActionModel(
                        key = "", type = "", isToggledOn = false, isEnabled = false, title = "saadasd", subtitle = "sadas", badge = "", icon = IconResourceModel(links = LinksModel(light = "", dark = "")),
                        action = ActionModel(type = ActionTypeModel.DEEPLINK, value = ""),
                        rendering = Rendering.default()
                    ),
                    CardActionModel(
                        key = "", type = "", isToggledOn = false, isEnabled = false, title = "saadasd", subtitle = "sadas", badge = "", icon = IconResourceModel(links = LinksModel(light = "", dark = "")),
                        action = ActionModel(type = ActionTypeModel.DEEPLINK, value = ""),
                        rendering = Rendering.default()
                    ),
                    CardActionModel(
                        key = "", type = "", isToggledOn = false, isEnabled = false, title = "saadasd", subtitle = "sadas", badge = "", icon = IconResourceModel(links = LinksModel(light = "", dark = "")),
                        action = ActionModel(type = ActionTypeModel.DEEPLINK, value = ""),
                        rendering = Rendering.default()
                    ),
                )
            ),
            onActionClick = { action, key -> }
        )
    }
}
