/*
 * Writes each emitted promo code string into the promo code input field.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate

import com.dravilor.app.databinding.KoronaPayCalculateFragmentBinding
import kotlinx.coroutines.flow.FlowCollector

internal class PromoCodeCollector(private val binding: KoronaPayCalculateFragmentBinding) :
    FlowCollector<String> {

    override suspend fun emit(value: String) {
        // The text is set on every emission, even when it matches what the field already holds.
        binding.wuPromoCodeInput.setText(value)
    }
}
