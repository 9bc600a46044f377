/*
 * Returns the view model store of the lazily resolved owner; the first call triggers resolution of
 * the owner.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.recipient

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
