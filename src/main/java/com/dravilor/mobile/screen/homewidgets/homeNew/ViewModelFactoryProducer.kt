/*
 * Chooses the view model factory for the fragment. The owner's default factory is used when the
 * owner provides one, and the fragment's own default factory is used otherwise. Reading
 * ownerDelegate.value creates the lazy owner on first use.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
