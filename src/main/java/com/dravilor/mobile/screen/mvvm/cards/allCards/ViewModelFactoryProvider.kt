/*
 * Function object that returns the factory for creating a view model, looked up each time it is
 * invoked.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Reading ownerDelegate.value forces the lazy owner. If the owner has no default factory, the
 * default factory of the given fragment is used instead.
 */
class ViewModelFactoryProvider(private val thisViewModels: Fragment,private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelProvider.Factory{
    // Prefers the owner's default factory and falls back to the fragment's.
    override fun invoke(): ViewModelProvider.Factory  {
     return   (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
         ?.defaultViewModelProviderFactory
         ?: thisViewModels.defaultViewModelProviderFactory
    }
}
