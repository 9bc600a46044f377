/*
 * Carries what is needed to show one card action and to run it. A companion factory builds a
 * sample instance.
 */
package com.dravilor.mobile.i_credit_card.domain.model

import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel
import com.aldavik.bd_ui.model.domain.rendering.Rendering

data class CardActionModel(
    val key: String,
    val type: String,
    val icon: IconResourceModel,
    val title: String,
    val subtitle: String,
    val badge: String,
    val isToggledOn: Boolean,
    val isEnabled: Boolean,
    val action: ActionModel,
    val rendering: Rendering,
) {
    /**
     * The sample is enabled and not toggled, has an empty subtitle and badge, and uses a DEEPLINK
     * action with an empty value and the default rendering.
     */
    companion object {
        /** A filled-in action for previews. */
        fun sampleCardActionModel() = CardActionModel(
            key = "sample",
            type = "button",
            icon = IconResourceModel(),
            title = "Action",
            subtitle = "",
            badge = "",
            isToggledOn = false,
            isEnabled = true,
            action = ActionModel(ActionTypeModel.DEEPLINK, ""),
            rendering = Rendering.default(),
        )
    }
}
