/*
 * Declares the calls the history pie-chart screen accepts: toggling the date buttons and loader,
 * setting date labels, opening preset date pickers, and showing the chart or an empty-state text.
 */
package com.dravilor.mobile.screen.history.pie_chart

import com.dravilor.mobile.base.BaseView

interface ChartView : BaseView {

    fun showDateButtonsContainer(show: Boolean)
    fun setDateFromButtonText(dateFrom: String)
    fun setDateToButtonText(dateTo: String)
    fun showDateFromPickerDialog(year: Int, month: Int, day: Int)
    fun showDateToPickerDialog(year: Int, month: Int, day: Int)
    fun showPieChart(categoriesList: List<PieChartCategory>)
    fun showNoCategorySelectedText()
    fun showNoDataErrorText()
    fun showLoader(show: Boolean)

}
