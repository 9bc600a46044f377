/*
 * Turns each emitted Boolean into the enabled or disabled state of the fragment's next button.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate

import com.dravilor.app.databinding.KoronaPayCalculateFragmentBinding
import kotlinx.coroutines.flow.FlowCollector

internal class NextButtonEnabledCollector(private val binding: KoronaPayCalculateFragmentBinding) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // True calls enable() and false calls disable(), so the button follows the latest value.
        when {
            value -> binding.nextButton.enable()
            else -> binding.nextButton.disable()
        }
    }
}
