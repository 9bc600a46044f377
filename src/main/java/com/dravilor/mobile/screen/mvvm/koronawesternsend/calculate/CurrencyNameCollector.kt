/*
 * Shows the name of the selected currency in the fragment's currency pop-up text view each time a
 * new currency item is emitted.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate

import com.dravilor.app.databinding.KoronaPayCalculateFragmentBinding
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCurrencyItem
import kotlinx.coroutines.flow.FlowCollector

internal class CurrencyNameCollector(private val binding: KoronaPayCalculateFragmentBinding) :
    FlowCollector<KoronaPayCurrencyItem?> {

    override suspend fun emit(value: KoronaPayCurrencyItem?) {
        // A null item sets the text to null, which leaves the view empty.
        binding.currenyPopUpTextView.text = value?.name
    }
}
