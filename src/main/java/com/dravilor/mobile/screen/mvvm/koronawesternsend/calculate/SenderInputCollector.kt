/*
 * Copies each emitted sender amount into the sender input field.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate

import com.dravilor.app.databinding.KoronaPayCalculateFragmentBinding
import kotlinx.coroutines.flow.FlowCollector

internal class SenderInputCollector(private val binding: KoronaPayCalculateFragmentBinding) :
    FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // Null or empty values never overwrite the field, and the text is set only when it differs
        // from senderInput.text.
        if (value != null && value.isNotEmpty() && binding.senderInput.text != value) {
            binding.senderInput.setText(value)
        }
    }
}
