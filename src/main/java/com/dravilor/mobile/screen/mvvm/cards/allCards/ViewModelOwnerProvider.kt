/*
 * Function object that calls the given owner producer again on every invocation.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner   = ownerProducer()
}
