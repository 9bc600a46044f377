/*
 * Shows the receiver name as a read-only label and value row for a PMO form. The name comes from
 * the PmoType snapshot, with no editing or validation.
 */
package com.dravilor.mobile.screen.myhome.front.pmo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierValueModel
import com.dravilor.mobile.screen.myhome.front.pmo.item.KeyValueItem
import com.dravilor.mobile.screen.myhome.front.pmo.model.PmoType

/**
 * Needs no view model, since nothing here changes state.
 */
class ReceiverNameValueItem(
    private val pmoType: PmoType,
) {
    @Composable
    internal fun LazyItemScope.Content() {
        // Amount and key are empty strings, so only the label and value carry content.
        KeyValueItem(model = SupplierValueModel(
            display = stringResource(id = R.string.receiver_name2),
            value = pmoType.accountName,
            amount = "",
            key = ""
        ))
    }
}
