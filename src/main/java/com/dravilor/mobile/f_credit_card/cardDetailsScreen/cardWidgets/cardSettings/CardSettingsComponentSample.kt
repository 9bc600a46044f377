/*
 * Renders CardSettingsComponent with a fixed CardActionsModel of type CARD_DETAILS that holds two
 * CardActionModel entries, giving a preview of the settings widget. The first entry is toggled on
 * and enabled, and the second is toggled off and disabled, so both visual states appear together.
 * Both entries use a DEEPLINK action and the default rendering.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.cardSettings

import androidx.compose.runtime.Composable
import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel
import com.dravilor.mobile.domain.usecase.myhome.model.LinksModel
import com.dravilor.mobile.i_credit_card.domain.model.ActionModel
import com.dravilor.mobile.i_credit_card.domain.model.ActionTypeModel
import com.dravilor.mobile.i_credit_card.domain.model.CardActionModel
import com.dravilor.mobile.i_credit_card.domain.model.CardActionsModel
import com.dravilor.mobile.i_credit_card.domain.model.CardWidgetType
import com.aldavik.bd_ui.model.domain.rendering.Rendering

internal val CardSettingsComponentSample: @Composable () -> Unit = {

    val model = CardActionsModel(
        type = CardWidgetType.CARD_DETAILS,
        key = "",
        components = listOf(
            CardActionModel(
                key = "",
                badge = "",
                icon = IconResourceModel(links = LinksModel("", "")),
                title = "Заморозить карту",
                subtitle = "Информация в двух словах, что то короткое и при этом понятное",
                type = "",
                isToggledOn = true,
                isEnabled = true,
                action = ActionModel(ActionTypeModel.DEEPLINK, ""),
                rendering = Rendering.default()
            ),
            CardActionModel(
                key = "",
                badge = "",
                icon = IconResourceModel(links = LinksModel("", "")),
                title = "Заморозить карту 1",
                subtitle = "Информация в двух словах, что то короткое и при этом понятное",
                type = "",
                isToggledOn = false,
                isEnabled = false,
                action = ActionModel(ActionTypeModel.DEEPLINK, ""),
                rendering = Rendering.default()
            )
        )
    )

    CardSettingsComponent(
        cardActions = model,
        onClick = { action, key ->

        }
    )
}
