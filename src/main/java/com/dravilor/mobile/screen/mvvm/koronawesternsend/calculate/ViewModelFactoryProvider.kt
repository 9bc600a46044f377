/*
 * Picks the view model factory: the owner's default factory when the owner offers one, else the
 * fragment's own default factory.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    Function0<ViewModelProvider.Factory> {
    /**
     * The fragment's factory covers two cases: an owner that does not implement
     * HasDefaultViewModelProviderFactory, and an owner whose factory comes back null.
     */
    override fun invoke(): ViewModelProvider.Factory =
        if (ownerDelegate.value is HasDefaultViewModelProviderFactory)
            (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
}
