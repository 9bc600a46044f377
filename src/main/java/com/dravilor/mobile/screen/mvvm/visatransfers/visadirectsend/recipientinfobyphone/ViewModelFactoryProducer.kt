/*
 * Chooses the view-model factory: the owner's default factory when the owner offers one, otherwise
 * the fragment's own default.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val factory = this.ownerDelegate.value as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            // The elvis fallback also covers an owner whose default factory is null, so a factory
            // is returned in every case.
            return factory.defaultViewModelProviderFactory ?: this.fragment.defaultViewModelProviderFactory
        }
        return this.fragment.defaultViewModelProviderFactory
    }
}
