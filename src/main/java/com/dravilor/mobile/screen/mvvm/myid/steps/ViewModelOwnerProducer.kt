/*
 * Casts the producer's result to a ViewModelStoreOwner, so a null or non-owner result throws.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
