/*
 * Lists the home screen widgets, each tied to a type string.
 */
package com.dravilor.mobile.domain.usecase.config.model

enum class HomeWidget(val type: String) {
    MY_HOME("MY_HOME_WIDGET"), BANKING_SERVICE("BANKING_SERVICE_WIDGET"),
    /**
     * Several constant names differ from their type strings, such as USEFUL mapping to
     * BANNER_WIDGET.
     */
    MOBILE_PAYMENT("MOBILE_PAYMENT_WIDGET"), USEFUL("BANNER_WIDGET"),
    FAVORITE("FAVORITE_WIDGET"), HISTORY_OPERATION("HISTORY_WIDGET"),
    USER_CARD("CARD_WIDGET"), USER_ACCOUNT("ACCOUNT_WIDGET"), PERSONAL_ACCOUNT("UTILITY_WIDGET")
}
