/*
 * Returns the view model store of the lazily held owner, resolving that owner on the first call.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
