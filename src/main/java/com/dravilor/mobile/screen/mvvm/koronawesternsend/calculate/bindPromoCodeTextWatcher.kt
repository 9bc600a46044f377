/*
 * Attaches a debounced PromoCodeTextWatcher to the promo code input, passing the calling coroutine
 * scope for the debounce.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate

import com.dravilor.app.databinding.KoronaPayCalculateFragmentBinding
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.bindPromoCodeTextWatcher(
    binding: KoronaPayCalculateFragmentBinding,
    fragment: CalculateFragment
) {
    binding.wuPromoCodeInput.setTextChangedListenerDebounce(PromoCodeTextWatcher(fragment), this)
}
