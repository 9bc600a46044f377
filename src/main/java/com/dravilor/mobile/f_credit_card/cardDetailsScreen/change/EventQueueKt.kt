/*
 * Ties an EventQueue's collection to a ViewModel's viewModelScope, to a Fragment's view lifecycle
 * or to an activity's own lifecycle.
 */
@file:JvmName("EventQueueKt")

package com.dravilor.mobile.f_credit_card.cardDetailsScreen.change

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

fun ViewModel.collect(effectQueue: EventQueue, onEffect: (Event) -> Unit) {
    effectQueue.collect(coroutineScope = viewModelScope, onEffect = onEffect)
}

/**
 * Uses viewLifecycleOwner, so call it only once the view exists; collection stops with the view,
 * not the fragment.
 */
fun Fragment.collectWithLifecycle(effectQueue: EventQueue, onEffect: (Event) -> Unit) {
    effectQueue.collectWithLifecycle(lifecycleOwner = viewLifecycleOwner, onEffect = onEffect)
}

fun FragmentActivity.collectWithLifecycle(effectQueue: EventQueue, onEffect: (Event) -> Unit) {
    effectQueue.collectWithLifecycle(lifecycleOwner = this, onEffect = onEffect)
}
