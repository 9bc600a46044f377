/*
 * Enumerates five currencies, each holding its three-letter code as value.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings

/**
 * Each value equals its constant's name.
 */
enum class Currency(val value: String) {
    UZS("UZS"),
    USD("USD"),
    RUB("RUB"),
    EUR("EUR"),
    GBP("GBP")
}
