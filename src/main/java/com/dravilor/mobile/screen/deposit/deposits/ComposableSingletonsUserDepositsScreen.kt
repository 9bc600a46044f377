/*
 * Holds a composable lambda that renders one deposit model as a pager item by mapping its fields
 * onto the UserDepositsPagerItem parameters.
 */
package com.dravilor.mobile.screen.deposit.deposits

import androidx.compose.runtime.Composable

import com.dravilor.mobile.domain.usecase.deposit.model.DepositDataItemModel
import com.dravilor.mobile.screen.deposit.deposits.components.UserDepositsPagerItem

internal val depositPagerItem: @Composable (DepositDataItemModel) -> Unit =
    { it: DepositDataItemModel ->
        UserDepositsPagerItem(
            name = it.name,
            amount = it.saldo,
            currency = it.currency,
            subtitle = it.accounts.firstOrNull()?.id.orEmpty(),
            detail = it.dateOpen,
            percent = it.interest.toLong()
        )
    }
