package com.dravilor.mobile.screen.myhome.payment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsInfoModel
import com.dravilor.mobile.ext.toSupplierDetailsItemParam
import com.dravilor.mobile.screen.myhome.composeViews.SupplierDetailsItem

/**
 * Shows the account as a lazy list item. With a null account, delete is hidden and edit does
 * nothing.
 */
class PaymentScreenAccountItem(
    private val account: GetPrepaymentDetailsInfoModel?,
    private val viewModel: PaymentScreenViewModel,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        SupplierDetailsItem(
            params = account.toSupplierDetailsItemParam(),
            isDeletable = account?.isDeletable.orFalse(),
            onDeleteClicked = {
                viewModel.deleteAccount(it)
            },
            onEditClicked = {
                account?.let { viewModel.editAccount(it) }
            },
        )
    }
}
