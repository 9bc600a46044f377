/*
 * Renders a deposit product with the user-deposit pager card, passing minAmount as the amount and
 * interest as the percent.
 */
package com.dravilor.mobile.screen.deposit.depositProducts

import androidx.compose.runtime.Composable

import com.dravilor.mobile.domain.usecase.deposit.model.DepositsProductsItemModel
import com.dravilor.mobile.screen.deposit.deposits.components.UserDepositsPagerItem

internal val depositProductItem: @Composable (DepositsProductsItemModel) -> Unit = { product ->
    UserDepositsPagerItem(
        name = product.name,
        amount = product.minAmount,
        currency = product.currency,
        percent = product.interest
    )
}
