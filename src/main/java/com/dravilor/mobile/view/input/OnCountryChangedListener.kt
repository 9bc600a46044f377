/*
 * Callback receiving a newly chosen country, which may be null.
 */
package com.dravilor.mobile.view.input

import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem

interface OnCountryChangedListener {
    fun onChanged(country: KoronaPayPhoneDataItem?)
}
