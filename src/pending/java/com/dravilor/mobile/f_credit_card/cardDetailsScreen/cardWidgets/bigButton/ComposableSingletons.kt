/*
 * Holds ready-made composable lambdas that draw BigButtonComponent and BigButtonsComponent with
 * fixed sample data. Each of the two objects exposes one internal, reassignable property named
 * `lambda-1`, and invoking it from a composable context renders that sample. Every click handler
 * in these samples does nothing. The model values are literals, so any change to the
 * CardActionModel, CardActionsModel or ActionModel constructors must be mirrored here.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.bigButton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel
import com.dravilor.mobile.domain.usecase.myhome.model.LinksModel
import com.dravilor.mobile.i_credit_card.domain.model.ActionModel
import com.dravilor.mobile.i_credit_card.domain.model.ActionTypeModel
import com.dravilor.mobile.i_credit_card.domain.model.CardActionModel
import com.dravilor.mobile.i_credit_card.domain.model.CardActionsModel
import com.dravilor.mobile.i_credit_card.domain.model.CardWidgetType
import com.aldavik.bd_ui.model.domain.rendering.Rendering

/**
 * Sample for a single big button. Because the property is a var, any code in the module can
 * replace the lambda, and every later reader gets the replacement.
 */
object `ComposableSingletons$BigButtonComponentKt` {
    @Suppress("ktlint:standard:backing-property-naming")
    internal var `lambda-1`: @Composable () -> Unit =
        @Composable {
            // The two leading empty strings are positional arguments, and so is the bare "sasas"
            // after subTitle. Kotlin accepts that order only because each one sits in its declared
            // parameter slot, so reordering the constructor's parameters could move these strings
            // into other fields. The icon has a remote light link and an empty dark link. The
            // button is enabled and not openable, and its action is a deeplink with an empty
            // value. It gets a plain Modifier and a no-op click handler.
            BigButtonComponent(
                action =
                    CardActionModel(
                        "",
                        "",
                        icon =
                            IconResourceModel(
                                links =
                                    LinksModel(
                                        light =
                                            "https://s3-alpha-sig.figma.com/img/1e1e/8e44/9f0f13efc331f4df47fee2c2fd0435a5?Expires=1719187200&Key-Pair-Id=KEY_PAIR_ID_PLACEHOLDER&Signature=SIGNATURE_PLACEHOLDER",
                                        dark = "",
                                    ),
                            ),
                        title = "saadasd",
                        subTitle = "sadas",
                        "sasas",
                        isOpenable = false,
                        isEnabled = true,
                        action =
                            ActionModel(
                                actionType = ActionTypeModel.DEEPLINK,
                                value = "",
                            ),
                        rendering = Rendering.default(),
                    ),
                modifier = Modifier,
                onActionClick = { action, key -> },
            )
        }
}

/**
 * Sample for the row of big buttons, built the same way as the single-button sample above and just
 * as reassignable.
 */
object `ComposableSingletons$BigButtonsComponentKt` {
    @Suppress("ktlint:standard:backing-property-naming")
    internal var `lambda-1`: @Composable () -> Unit =
        @Composable {
            // Passes one CardActionsModel of type CARD_DETAILS with an empty name and three
            // entries, so the row can be checked with mixed states: the first two are enabled and
            // the third is disabled. Only the first entry fills the positional string after
            // subTitle, with "asdasd", while the other two leave it empty. All icons have empty
            // links, and all actions are deeplinks with empty values.
            BigButtonsComponent(
                action =
                    CardActionsModel(
                        type = CardWidgetType.CARD_DETAILS,
                        name = "",
                        components =
                            listOf(
                                CardActionModel(
                                    "",
                                    "",
                                    icon = IconResourceModel(links = LinksModel(light = "", dark = "")),
                                    title = "saadasd",
                                    subTitle = "sadas",
                                    "asdasd",
                                    isOpenable = false,
                                    isEnabled = true,
                                    action =
                                        ActionModel(
                                            actionType = ActionTypeModel.DEEPLINK,
                                            value = "",
                                        ),
                                    rendering = Rendering.default(),
                                ),
                                CardActionModel(
                                    "",
                                    "",
                                    icon = IconResourceModel(links = LinksModel(light = "", dark = "")),
                                    title = "saadasd",
                                    subTitle = "sadas",
                                    "",
                                    isOpenable = false,
                                    isEnabled = true,
                                    action =
                                        ActionModel(
                                            actionType = ActionTypeModel.DEEPLINK,
                                            value = "",
                                        ),
                                    rendering = Rendering.default(),
                                ),
                                CardActionModel(
                                    "",
                                    "",
                                    icon = IconResourceModel(links = LinksModel(light = "", dark = "")),
                                    title = "saadasd",
                                    subTitle = "sadas",
                                    "",
                                    isOpenable = false,
                                    isEnabled = false,
                                    action =
                                        ActionModel(
                                            actionType = ActionTypeModel.DEEPLINK,
                                            value = "",
                                        ),
                                    rendering = Rendering.default(),
                                ),
                            ),
                    ),
                onActionClick = { action, key -> },
            )
        }
}
