/*
 * Mirrors a Boolean flow into the Spain-format checkbox and applies the matching name layout on
 * the fragment: true selects the Spain format, false the standard one.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.recipient

import com.dravilor.app.databinding.WesternUnionRecipientFragmentBinding
import kotlinx.coroutines.flow.FlowCollector

internal class SpainFormatCollector(private val binding:WesternUnionRecipientFragmentBinding,private val fragment: WesternUnionRecipientInfoFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        binding.spainFormatCheckbox.isChecked = value
        if (value) {
            fragment.applySpainFormat()
        } else {
            fragment.applyStandartFormat()
        }
    }
}
