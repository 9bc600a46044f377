/*
 * Returns the store of the lazily resolved owner, which is created on the first call and then
 * reused.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
