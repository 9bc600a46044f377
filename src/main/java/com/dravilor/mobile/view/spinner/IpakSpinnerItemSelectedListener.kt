/*
 * Gives both OnItemSelectedListener callbacks empty defaults, so an implementer overrides only the
 * one it needs.
 */
package com.dravilor.mobile.view.spinner

import android.view.View
import android.widget.AdapterView

interface IpakSpinnerItemSelectedListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
