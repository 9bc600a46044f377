/*
 * Sets the calculate view model's next button back to its calculate state on any promo code
 * change, whatever the new text.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate

import com.dravilor.mobile.screen.home.constants.STATE
import com.dravilor.mobile.util.MyTextWatcher

class PromoCodeTextWatcher constructor(private val fragment: CalculateFragment) : MyTextWatcher(){
    override fun onTextChanged(text: String) {
        fragment.koronaPayCalculateViewModel.setNextButtonState(STATE.CALCULATE)
    }
}
