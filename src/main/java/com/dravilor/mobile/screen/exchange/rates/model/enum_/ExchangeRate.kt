/*
 * Lists currency codes as plain enum constants, with each ordinal fixed by declaration order.
 */
package com.dravilor.mobile.screen.exchange.rates.model.enum_

enum class ExchangeRate {
    USD,
    GBP,
    CHF,
    JPY,
    EUR,
    SGD,
    EGP,
    KZT,
    SEK,
    MYR,
    AUD,
    CAD,
    AED,
    RUB,
    ISK,
    KWD,
    LBP,
    NOK,
    CNY,
    DKK,
    TRY,
    UAH,
    PLN
}
