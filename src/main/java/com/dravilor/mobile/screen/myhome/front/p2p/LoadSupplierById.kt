/*
 * Starts a coroutine in the caller's scope that asks the view model for the supplier matching
 * categoryId.
 */
package com.dravilor.mobile.screen.myhome.front.p2p

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.loadSupplierById(viewModel: P2PViewModel, categoryId: String) {
  launch {
    viewModel.getSupplierById(categoryId)
  }
}
