/*
 * Preset builder for a date-range dialog: init adds a dismissing Cancel button, and the caller
 * supplies an OK button typed CLICK_DATE_RANGE with their listener.
 */
package com.dravilor.mobile.view.dialog

import com.dravilor.mobile.R

class IpakDateRangeDialog : IpakDialog() {

    open class Builder : IpakDialog.Builder() {

        init {
            setNegativeButton(
                DialogButton(type = DialogButtonType.DISMISS).setText(R.string.cancel)
            )
        }

        fun setPositiveButtonClickListener(clickListener: DialogClickListener): Builder {
            setPositiveButton(
                DialogButton(type = DialogButtonType.CLICK_DATE_RANGE, clickListener = clickListener)
                    .setText(R.string.ok)
            )
            return this
        }
    }
}
