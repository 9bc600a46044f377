/*
 * Reports either a changed selection or no selection, passing an IpakOption in both cases.
 */
package com.dravilor.mobile.view.spinner

import com.dravilor.mobile.view.IpakOption

interface IpakSpinnerSelectedOrNothingSelectedListener {
    fun onSelectionChanged(selectedOption: IpakOption)
    fun onNothingSelected(selectedOption: IpakOption)
}
