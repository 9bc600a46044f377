/*
 * Produces the creation extras for a view model lookup: a supplied producer wins, otherwise the
 * owner's default extras if it offers them, otherwise empty extras.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    Function0<CreationExtras> {
    /**
     * Reading ownerDelegate.value resolves the lazy owner on first use; both reads return that
     * same owner.
     */
    override fun invoke() = extrasProducer?.invoke()
        ?: if (ownerDelegate.value is HasDefaultViewModelProviderFactory)
            (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        else CreationExtras.Empty
}
