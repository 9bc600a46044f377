/*
 * Returns the view model store of the lazily created owner. The owner is created on the first call
 * and reused for every later call.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
