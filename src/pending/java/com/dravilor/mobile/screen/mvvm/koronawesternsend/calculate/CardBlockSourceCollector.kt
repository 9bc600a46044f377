/*
 * Applies each emitted card parameter set to the fragment's card block.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate

import com.dravilor.app.databinding.KoronaPayCalculateFragmentBinding
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import kotlinx.coroutines.flow.FlowCollector

internal class CardBlockSourceCollector(private val binding: KoronaPayCalculateFragmentBinding) :
    FlowCollector<IpakMiniCardParams?> {

    override suspend fun emit(value: IpakMiniCardParams?) {
        // A null emission keeps the card block's current source instead of clearing it.
        value?.let {
            binding.cardBlock.source = it
        }
    }
}
