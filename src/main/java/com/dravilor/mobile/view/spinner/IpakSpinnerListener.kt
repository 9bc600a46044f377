/*
 * A single callback that receives the newly chosen IpakOption when the selection changes.
 */
package com.dravilor.mobile.view.spinner

import com.dravilor.mobile.view.IpakOption

interface IpakSpinnerListener {
    fun onSelectionChanged(selectedOption: IpakOption)
}
