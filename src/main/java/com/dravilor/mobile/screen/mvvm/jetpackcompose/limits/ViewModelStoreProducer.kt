/*
 * Exposes the ViewModelStore of a lazily resolved owner; the first invoke resolves the owner, and
 * later calls reuse it.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
