/*
 * Attaches a debounced SenderTextWatcher to the sender input, passing the calling coroutine scope
 * for the debounce along with the fragment and binding.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate

import com.dravilor.app.databinding.KoronaPayCalculateFragmentBinding
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.bindSenderTextWatcher(
    binding: KoronaPayCalculateFragmentBinding,
    fragment: CalculateFragment
) {
    binding.senderInput.setTextChangedListenerDebounce(SenderTextWatcher(fragment, binding), this)
}
