/*
 * Renders a design-time preview of CardTogglesComponent with three sample card actions inside a
 * CardActionsModel for the card details widget. The only flow is building the list, wrapping it,
 * and handing it to the component with a callback that does nothing.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.cardToggles

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel
import com.dravilor.mobile.domain.usecase.myhome.model.LinksModel
import com.dravilor.mobile.i_credit_card.domain.model.ActionModel
import com.dravilor.mobile.i_credit_card.domain.model.ActionTypeModel
import com.dravilor.mobile.i_credit_card.domain.model.CardActionModel
import com.dravilor.mobile.i_credit_card.domain.model.CardActionsModel
import com.dravilor.mobile.i_credit_card.domain.model.CardWidgetType
import com.aldavik.bd_ui.model.domain.rendering.Rendering

/**
 * Private and parameterless, so it only serves the IDE preview and cannot be called from other
 * files.
 */
@Preview
@Composable
private fun CardTogglesComponentPreview() {
    // The three entries differ only in the two boolean arguments (true/true, false/true,
    // true/false), so one preview shows each of those combinations; both false is not shown.
    val modelsList = listOf(
        CardActionModel(
            "",
            "",
            IconResourceModel(links = LinksModel("", "")),
            "Заморозить карту",
            "Информация в двух словах, что то короткое и при этом понятное",
            "",
            true,
            true,
            ActionModel(ActionTypeModel.DEEPLINK, ""),
            Rendering.default()
        ),
        CardActionModel(
            "",
            "",
            IconResourceModel(links = LinksModel("", "")),
            "Заморозить карту",
            "Информация в двух словах, что то короткое и при этом понятное",
            "",
            false,
            true,
            ActionModel(ActionTypeModel.DEEPLINK, ""),
            Rendering.default()
        ),
        CardActionModel(
            "",
            "",
            IconResourceModel(links = LinksModel("", "")),
            "Заморозить карту",
            "Информация в двух словах, что то короткое и при этом понятное",
            "",
            true,
            false,
            ActionModel(ActionTypeModel.DEEPLINK, ""),
            Rendering.default()
        )
    )
    val actionModel = CardActionsModel(
        CardWidgetType.CARD_DETAILS,
        "",
        modelsList
    )
    // Both callback arguments are ignored, so tapping a toggle in the preview has no effect.
    CardTogglesComponent(actionModel) { action, key -> }
}
