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

/**
 * Renders CardSettingsComponent with fixed sample data. The two actions differ only in their
 * titles and flags: the first has isVisible and isEnable true, the second has both false, so both
 * states can be seen in one sample. Locale keys, icon links, type and deeplink target are left
 * empty, and onClick ignores its arguments.
 */
internal val CardSettingsComponentSample: @Composable () -> Unit = {

    val model = CardActionsModel(
        type = CardWidgetType.CARD_DETAILS,
        titleLocale = "",
        actions = listOf(
            CardActionModel(
                titleLocale = "",
                descriptionLocale = "",
                iconResource = IconResourceModel(links = LinksModel("", "")),
                title = "Заморозить карту",
                description = "Информация в двух словах, что то короткое и при этом понятное",
                type = "",
                isVisible = true,
                isEnable = true,
                action = ActionModel(ActionTypeModel.DEEPLINK, ""),
                rendering = Rendering.default()
            ),
            CardActionModel(
                titleLocale = "",
                descriptionLocale = "",
                iconResource = IconResourceModel(links = LinksModel("", "")),
                title = "Заморозить карту 1",
                description = "Информация в двух словах, что то короткое и при этом понятное",
                type = "",
                isVisible = false,
                isEnable = false,
                action = ActionModel(ActionTypeModel.DEEPLINK, ""),
                rendering = Rendering.default()
            )
        )
    )

    CardSettingsComponent(
        model = model,
        onClick = { action, key ->

        }
    )
}
