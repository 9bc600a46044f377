/*
 * Reads the view model store from the lazy owner when invoked, so the owner is only resolved on
 * first use.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HistoryInfoViewModelStoreProducer(private val owner: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}
