/*
 * Renders the personal account number field of a PMO form as one lazy-list row. The value is read
 * from the PmoType snapshot, and each edit goes back through setAccountNumber on the view model.
 */
package com.dravilor.mobile.screen.myhome.front.pmo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.screen.myhome.front.pmo.model.PmoType

class PersonalAccountItem(
    private val pmoType: PmoType,
    private val supplier: SupplierModel?,
    private val isRepeatingTransfer: Boolean,
    private val isValidGovernmentAccount: String,
    private val viewModel: PMOTuitViewModel,
) {
    @Composable
    internal fun LazyItemScope.Content() {
        // Editing is allowed only when no supplier is preselected and the transfer is not a
        // repeat, so a set supplier alone locks the field. The validation error arrives as a ready
        // string, and input gets a 27-symbol cap.
        ServiceEditTextWithErrorItem(
            value = pmoType.accountNumber,
            title = stringResource(id = R.string.personal_account),
            hint = "${stringResource(id = R.string.enter)} ${
                stringResource(
                    id = R.string.personal_account
                ).lowercase()
            }",
            onValueChange = {
                viewModel.setAccountNumber(it)
            },
            keyboardType = "num",
            maxSymbols = 27,
            isEnabled = supplier == null && !isRepeatingTransfer,
            validationError = isValidGovernmentAccount
        )
    }
}
