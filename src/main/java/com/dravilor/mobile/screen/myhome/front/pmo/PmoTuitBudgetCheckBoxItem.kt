package com.dravilor.mobile.screen.myhome.front.pmo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.screen.myhome.front.pmo.item.IpakCheckBoxValueItem
import com.dravilor.mobile.screen.myhome.front.pmo.model.PmoType

@Composable
fun LazyItemScope.PmoTuitBudgetCheckBoxItem(
    pmoType: PmoType,
    isRepeatingTransfer: Boolean,
    supplier: SupplierModel?,
    viewModel: PMOTuitViewModel
) {
    // The box is checked only for the government payment type, and disabled for repeating
    // transfers.
    IpakCheckBoxValueItem(
        checked = pmoType is PmoType.PmoGovernmentType,
        text = stringResource(id = R.string.budget_transfer),
        onCheckedChange = { isChecked ->
            // The government payment flag can only be toggled when no supplier is preselected
            if (supplier == null) {
                viewModel.setIsGovernmentPaymentState(isChecked)
            }
        },
        enabled = !isRepeatingTransfer,
    )
}
