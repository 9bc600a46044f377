/*
 * Renders the receiver account number field of a PMO form as one lazy-list row. It reads from and
 * writes to the same accountNumber as the personal account item, through setAccountNumber.
 */
package com.dravilor.mobile.screen.myhome.front.pmo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.screen.myhome.front.pmo.model.PmoType

class ReceiverAccountItem(
    private val pmoType: PmoType,
    private val supplier: SupplierModel?,
    private val isRepeatingTransfer: Boolean,
    private val isValidAccount: String,
    private val viewModel: PMOTuitViewModel,
) {
    @Composable
    internal fun LazyItemScope.Content() {
        // Input is capped at 20 symbols, against 27 for the personal account. The field locks when
        // a supplier is preselected or the transfer repeats, and the error string is shown as
        // given.
        ServiceEditTextWithErrorItem(
            value = pmoType.accountNumber,
            title = stringResource(id = R.string.receiver_account),
            hint = "${stringResource(id = R.string.enter)} ${
                stringResource(
                    id = R.string.receiver_account
                ).lowercase()
            }",
            onValueChange = {
                viewModel.setAccountNumber(it)
            },
            keyboardType = "num",
            maxSymbols = 20,
            isEnabled = supplier == null && !isRepeatingTransfer,
            validationError = isValidAccount
        )
    }
}
