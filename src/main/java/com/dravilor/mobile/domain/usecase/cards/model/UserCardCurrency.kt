package com.dravilor.mobile.domain.usecase.cards.model

/**
 * Enum class representing the types of currency on the user card.
 */
enum class UserCardCurrency : java.io.Serializable {
    /**
     * Uzbek Som.
     */
    UZS,

    /**
     * United States Dollar.
     */
    USD,

    /**
     * Euro.
     */
    EUR,

    /**
     * Russian Ruble.
     */
    RUB,

    /**
     * British Pound.
     */
    GBP,

    /**
     * Japanese Yen.
     */
    JPY,

    /**
     * Chinese Yuan.
     */
    CNY,

    /**
     * Swiss Franc.
     */
    CHF,

    /**
     * A currency that is unknown or not listed.
     */
    UNKNOWN_CURRENCY
}
