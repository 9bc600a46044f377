package com.dravilor.mobile.domain.usecase.cards.model

/**
 * Represents the type of action used for a card PIN configuration.
 */
enum class PinConfigActionType {
    /**
     * The action is handled through a deep link.
     */
    DEEPLINK,

    /**
     * The action is handled in a web browser.
     */
    BROWSER,

    /**
     * The type of action is unknown.
     */
    UNKNOWN,
}
