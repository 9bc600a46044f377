/*
 * Category constants, ordinals follow declaration order, ALL_FUNDS at zero.
 */
package com.dravilor.mobile.screen.home.constants

enum class Category {
    ALL_FUNDS,
    WALLETS,
    CARDS,
    GOALS,
    ACCOUNTS,
    DEPOSIT,
    LOANS,
    MYBUSINESS,
    INSTALLMENT_GOODS
}
