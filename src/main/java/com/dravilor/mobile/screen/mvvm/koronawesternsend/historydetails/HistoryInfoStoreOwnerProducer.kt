/*
 * Casts whatever the wrapped producer returns to a ViewModelStoreOwner, failing at call time if it
 * is not one.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails

import androidx.lifecycle.ViewModelStoreOwner

class HistoryInfoStoreOwnerProducer(private val ownerProducer: () -> Any?): () -> ViewModelStoreOwner {
    override fun invoke() :ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
