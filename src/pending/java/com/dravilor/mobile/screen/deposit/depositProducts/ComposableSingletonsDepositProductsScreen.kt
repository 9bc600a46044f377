package com.dravilor.mobile.screen.deposit.depositProducts

import androidx.compose.runtime.Composable

import com.dravilor.mobile.domain.usecase.deposit.model.DepositsProductsItemModel
import com.dravilor.mobile.screen.deposit.deposits.components.UserDepositsPagerItem

/**
 * Renders a product with the pager card, showing its minimum amount as the initial amount and its
 * interest as the rate.
 */
internal val depositProductItem: @Composable (DepositsProductsItemModel) -> Unit = { product ->
    UserDepositsPagerItem(
        depositName = product.name,
        initialAmount = product.minAmount,
        currency = product.currency,
        rate = product.interest
    )
}
