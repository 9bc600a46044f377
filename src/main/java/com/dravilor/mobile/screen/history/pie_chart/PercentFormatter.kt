/*
 * Formats chart values as percent labels using a replaceable DecimalFormat, and hides values below
 * one.
 */
package com.dravilor.mobile.screen.history.pie_chart

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.utils.ViewPortHandler
import java.text.DecimalFormat

class PercentFormatter(
    var format: DecimalFormat
) : com.github.mikephil.charting.formatter.PercentFormatter() {

    override fun getFormattedValue(
        value: Float, entry: Entry,
        dataSetIndex: Int, viewPortHandler: ViewPortHandler
    ): String {
        // A value such as 0.4 gives an empty label; larger values get the format output plus " %".
        return if (value < 1) "" else "${format.format(value)} %"
    }

}
