package com.aldavik.bd_ui.model.dto

/**
 * Server-provided component keys used by the Card Details screen.
 */
internal object ComponentKeys {
    /**
     * Key of the server component that represents the product price block.
     */
    const val PRODUCT_PRICE_COMPONENT_KEY: String = "card_details_price"

    /**
     * Key of the server component that represents the primary
     * "Continue/Proceed" button on the Card Details screen.
     */
    const val CONTINUE_BUTTON_COMPONENT_KEY: String = "card_details_proceed"

}
