/*
 * Renders the receiver bank MFO field of a PMO form as one lazy-list row. It shows the given error
 * string and sends edits to setMfo on the view model.
 */
package com.dravilor.mobile.screen.myhome.front.pmo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.myhome.front.pmo.model.PmoType

class ReceiverMfoItem(
    private val pmoType: PmoType,
    private val isRepeatingTransfer: Boolean,
    private val isValidMfo: String,
    private val viewModel: PMOTuitViewModel,
) {
    @Composable
    internal fun LazyItemScope.Content() {
        // A null mfo is shown as an empty field. Input is capped at 5 symbols and is locked only
        // for repeating transfers, whatever the supplier.
        ServiceEditTextWithErrorItem(
            value = pmoType.mfo ?: "",
            title = stringResource(id = R.string.receiver_bank_mfo),
            hint = "${stringResource(id = R.string.enter)} ${
                stringResource(id = R.string.bank_code).lowercase()
            }",
            onValueChange = {
                viewModel.setMfo(it)
            },
            maxSymbols = 5,
            keyboardType = "num",
            isEnabled = !isRepeatingTransfer,
            validationError = isValidMfo
        )
    }
}
