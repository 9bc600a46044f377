/*
 * Resolves a view model's creation extras in order of preference. An explicit producer is used
 * first, then the owner's default extras, then CreationExtras.Empty. A missing producer and a
 * producer that returns null both fall through to the next choice.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
