/*
 * Shows the account's supplier details as a header row and passes delete and edit clicks on to the
 * view model; a null account still renders a row, built from null.
 */
package com.dravilor.mobile.screen.myhome.payment

import androidx.compose.runtime.Composable
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsInfoModel
import com.dravilor.mobile.ext.toSupplierDetailsItemParam
import com.dravilor.mobile.screen.myhome.composeViews.SupplierDetailsItem

@Composable
internal fun paymentHeaderItem(
    account: GetPrepaymentDetailsInfoModel?,
    viewModel: PaymentScreenViewModel,
) {
        SupplierDetailsItem(
            param = account.toSupplierDetailsItemParam(),
            isDeletable = account?.isDeletable.orFalse(),
            onDeleteClick = {
                viewModel.deleteAccount(it)
            },
            onEditClick = {
                account?.let { viewModel.editAccount(it) }
            },
        )
}
