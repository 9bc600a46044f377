/*
 * Sets the next button's label from each emitted STATE and stores that state on the fragment.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate

import com.dravilor.app.databinding.KoronaPayCalculateFragmentBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.home.constants.STATE
import kotlinx.coroutines.flow.FlowCollector

internal class NextButtonStateCollector(
    private val binding: KoronaPayCalculateFragmentBinding,
    private val fragment: CalculateFragment
) : FlowCollector<STATE> {

    override suspend fun emit(value: STATE) {
        binding.nextButton.apply {
            when (value) {
                // Only CALCULATE shows the calculate label. Every other state, NEXT included,
                // shows the zk_specify_recipient label.
                STATE.CALCULATE ->
                    setButtonText(
                        fragment.getString(R.string.calculate)
                    )

                else ->
                    setButtonText(
                        fragment.getString(R.string.zk_specify_recipient)
                    )
            }
        }
        with(fragment) {
            // The fragment's state is updated right after the label, so the two match once emit
            // returns.
            state = value
        }
    }
}
