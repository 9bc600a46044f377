/*
 * Calls the supplied producer on every invoke and casts its result to ViewModelStoreOwner,
 * throwing ClassCastException when the result is not one.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
