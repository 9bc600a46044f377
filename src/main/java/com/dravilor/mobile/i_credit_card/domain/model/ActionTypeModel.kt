/*
 * Names action kinds with raw string values. MENU's value is "overlay".
 */
package com.dravilor.mobile.i_credit_card.domain.model

enum class ActionTypeModel(val value: String) {
    DEEPLINK("deeplink"),
    MENU("overlay"),
    METHOD("method"),
    BROWSER("browser"),
    LINK("link"),
    NON("non")
}
