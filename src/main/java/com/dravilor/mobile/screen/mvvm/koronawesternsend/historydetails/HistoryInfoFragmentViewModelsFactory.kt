/*
 * Chooses the ViewModelProvider.Factory for building a view model: the owner's default factory
 * when it offers one, otherwise the fragment's own default factory.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/** Internal viewModelsFactory delegate */
private class HistoryInfoFragmentViewModelsFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value here forces the lazy owner on the first call, not when this
     * delegate is constructed.
     */
    override fun invoke(): ViewModelProvider.Factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
