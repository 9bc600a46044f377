/*
 * Copies each emitted input state into the fragment's inputState field, which
 * SenderAmountTextWatcher reads to pick its transition.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate

import com.dravilor.mobile.screen.home.constants.InputState
import kotlinx.coroutines.flow.FlowCollector

internal class InputStateCollector(private val fragment: CalculateFragment) :
    FlowCollector<InputState> {

    override suspend fun emit(value: InputState) {
        with(fragment) {
            inputState = value
        }
    }
}
