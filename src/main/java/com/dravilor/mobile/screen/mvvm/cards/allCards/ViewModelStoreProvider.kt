/*
 * Returns the ViewModelStore of the lazy owner, resolving the owner on first invocation.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore{
    override fun invoke(): ViewModelStore  = ownerDelegate.value.viewModelStore
}
