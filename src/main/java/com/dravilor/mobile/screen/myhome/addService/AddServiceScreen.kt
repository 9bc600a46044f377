package com.dravilor.mobile.screen.myhome.addService

import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fire-and-forget: the Job is discarded, and the request is cancelled along with the receiver
 * scope.
 */
fun CoroutineScope.launchAddServiceRequest(
    viewModel: AddServiceViewModel,
    supplierId: String,
    type: SuppliersActionType
) {
    launch {
        viewModel.addServiceRequest(
            supplierId = supplierId,
            type = type
        )
    }
}
