@file:JvmName("EventQueueKt")

package com.dravilor.mobile.event

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/**
 * Собирать события безусловно.
 * Отменится в onCleared
 *
 * @see ViewModel.viewModelScope
 */
fun ViewModel.collect(
    effectQueue: EventQueue,
    onEffect: (Event) -> Unit
) = effectQueue.collect(
    coroutineScope = viewModelScope,
    onEffect = onEffect
)

/**
 * Безопасно собирать события на жизненном цикле Fragment.
 * Отменится в onDestroy/onDestroyView
 *
 * @see Fragment.getViewLifecycleOwner
 */
fun Fragment.collectWithLifecycle(
    effectQueue: EventQueue,
    onEffect: (Event) -> Unit
) = effectQueue.collectWithLifecycle(
    lifecycleOwner = viewLifecycleOwner,
    onEffect = onEffect
)

/**
 * Безопасно собирать события на жизненном цикле Activity.
 */
fun FragmentActivity.collectWithLifecycle(
    effectQueue: EventQueue,
    onEffect: (Event) -> Unit
) = effectQueue.collectWithLifecycle(
    lifecycleOwner = this,
    onEffect = onEffect
)
