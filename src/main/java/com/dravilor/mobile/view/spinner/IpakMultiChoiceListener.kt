/*
 * Callback interface reporting the current list of selected spinner options.
 */
package com.dravilor.mobile.view.spinner

import com.dravilor.mobile.view.IpakOption

interface IpakMultiChoiceListener {
    fun onSelectionChanged(selectedOptions: List<IpakOption>)
}
