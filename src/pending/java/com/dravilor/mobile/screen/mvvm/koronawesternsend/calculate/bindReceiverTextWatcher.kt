/*
 * Attaches a debounced ReceiverTextWatcher to the receiver input, passing the calling coroutine
 * scope and the binding from which the watcher reloads the sender input.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate

import com.dravilor.app.databinding.KoronaPayCalculateFragmentBinding
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.bindReceiverTextWatcher(
    binding: KoronaPayCalculateFragmentBinding,
    fragment: CalculateFragment
) {
    binding.receiverInput.setTextChangedListenerDebounce(ReceiverTextWatcher(fragment, binding), this)
}
