/*
 * Wraps an owner-returning function as a function object, calling it afresh on every invoke
 * without caching the owner.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
