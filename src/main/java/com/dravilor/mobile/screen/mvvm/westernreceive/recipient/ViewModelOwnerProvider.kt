/*
 * Wraps an owner producer lambda as a function object; each call runs the producer again.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.recipient

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
