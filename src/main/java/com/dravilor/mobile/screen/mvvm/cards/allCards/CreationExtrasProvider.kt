/*
 * Builds CreationExtras for creating a view model, choosing them each time it is invoked.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The lazy owner is resolved only when no extrasProducer is given. An owner without a default
 * factory yields CreationExtras.Empty.
 */
class CreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> CreationExtras {


    // Explicit extras first, then the owner's defaults, otherwise empty extras.
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

}
