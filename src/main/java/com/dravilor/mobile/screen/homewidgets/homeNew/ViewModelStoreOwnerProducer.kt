/*
 * Casts whatever the untyped producer returns to ViewModelStoreOwner, so any result of another
 * type fails with ClassCastException.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
