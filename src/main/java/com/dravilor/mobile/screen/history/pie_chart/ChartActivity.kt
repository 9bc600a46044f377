/*
 * Android screen that draws spending per category as a pie chart and lets the user pick a date
 * range. Moxy creates ChartPresenter through providePresenter, seeding it with any chart data
 * carried by the launching intent. The activity forwards date-button, picker and show-button
 * events to the presenter. The presenter answers through the ChartView methods here, which toggle
 * the date buttons, set their labels, open date pickers, fill or clear the chart and switch the
 * show button's loader.
 */
package com.dravilor.mobile.screen.history.pie_chart

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.dravilor.app.databinding.ActivityChartBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.TextUtil
import java.text.DecimalFormat
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class ChartActivity : BaseActivity(), ChartView {

    private val binding by lazy {
        ActivityChartBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var dateTimeUtil: DateTimeUtil
    @Inject
    lateinit var textUtil: TextUtil

    @InjectPresenter
    lateinit var mPresenter: ChartPresenter

    @ProvidePresenter
    fun providePresenter(): ChartPresenter {
        // A missing extra, or one of another type, becomes null through the safe cast, and the
        // presenter then loads history itself instead of drawing passed-in data.
        val historyDataForChart = intent.getParcelableExtra<Parcelable>("history_data") as? HistoryDataForChart
        return ChartPresenter(historyDataForChart)
    }

    init {
        // Injection runs at construction, before onCreate, so dateTimeUtil and textUtil are set
        // before any lifecycle callback runs.
        Injector.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setToolbarBackClickListener(binding.pieChartToolbar)

        // An empty chart shows no placeholder text until the presenter sends a no-data or
        // no-category message.
        binding.chart.setNoDataText("")

        binding.dateFromButton.setOnClickListener { mPresenter.onDateFromButtonClicked() }
        binding.dateToButton.setOnClickListener { mPresenter.onDateToButtonClicked() }

        binding.butonShow.setOnClickListener {
            // Reloads with whatever dates the pickers last set; picking a date on its own does not
            // reload.
            mPresenter.loadHistory()
        }
    }

    override fun showDateButtonsContainer(show: Boolean) {
        binding.dateFromButton.visibility = if (show) View.VISIBLE else View.GONE
        binding.dateToButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setDateFromButtonText(dateFrom: String) {
        binding.dateFromText.text = dateFrom
    }

    override fun setDateToButtonText(dateTo: String) {
        binding.dateToText.text = dateTo
    }

    override fun showDateFromPickerDialog(year: Int, month: Int, day: Int) {
        // Picker months are zero-based like Calendar.MONTH, so the values pass straight to the
        // presenter without adjustment.
        DatePickerDialog(this, { _, y, m, d ->
            mPresenter.onDateFromChanged(y, m, d)
        }, year, month, day).show()
    }

    override fun showDateToPickerDialog(year: Int, month: Int, day: Int) {
        DatePickerDialog(this, { _, y, m, d ->
            mPresenter.onDateToChanged(y, m, d)
        }, year, month, day).show()
    }

    override fun showPieChart(categoriesList: List<PieChartCategory>) {
        // Slices show their share of the sum of the entries given here, not raw amounts.
        binding.chart.setUsePercentValues(true)
        binding.chart.setDrawHoleEnabled(true)
        binding.chart.setHoleColor(Color.WHITE)

        binding.chart.description.isEnabled = false
        binding.chart.setTransparentCircleColor(Color.WHITE)
        binding.chart.setTransparentCircleAlpha(110)
        binding.chart.holeRadius = 58f
        binding.chart.transparentCircleRadius = 55f
        binding.chart.setDrawCenterText(true)
        binding.chart.isRotationEnabled = false
        binding.chart.setExtraOffsets(0f, 0f, 0f, 5f)
        binding.chart.isHighlightPerTapEnabled = true
        binding.chart.setDrawEntryLabels(false)
        binding.chart.setDrawHoleEnabled(true)

        // This later assignment replaces the 58f set above, so the hole is drawn at 40f.
        binding.chart.holeRadius = 40f

        binding.chart.animateY(1000, Easing.EaseInOutCubic)

        // add data
        val segments: MutableList<Int> = ArrayList()
        val pieEntries: MutableList<PieEntry> = ArrayList()
        // segments is filled in the same order as pieEntries, so slice n gets the color parsed
        // from category n's tagColor. Each amount must be non-null and each tagColor a string
        // Color.parseColor accepts, or this throws.
        for (category in categoriesList) {
            pieEntries.add(
                PieEntry(
                    category.amount!!.toFloat(),
                    category.tag,
                    category.tagColor
                )
            )
            segments.add(Color.parseColor(category.tagColor))
        }
        val pieDataSet = PieDataSet(pieEntries, "")
        pieDataSet.sliceSpace = 1.5f
        pieDataSet.selectionShift = 5f
        pieDataSet.colors = segments
        val pieData = PieData(pieDataSet)

        // The pattern keeps no fraction digits and groups thousands, so formatting 12.7 with it
        // yields 13.
        val formatter = DecimalFormat("###,###,###")

        pieData.setValueFormatter(
            PercentFormatter(
                formatter
            )
        )
        pieData.setValueTextSize(11f)
        pieData.setValueTextColor(Color.WHITE)

        binding.chart.data = pieData

        // Customize the legend
        val legend = binding.chart.legend
        legend.isWordWrapEnabled = true
        legend.textSize = 10f
        legend.yEntrySpace = 5f
    }

    override fun showNoDataErrorText() {

        // clear() removes the current data so the chart falls back to drawing the no-data text set
        // next.
        binding.chart.clear()
        binding.chart.setNoDataText(getString(R.string.no_date_in_this_period))
    }

    override fun showNoCategorySelectedText() {

        binding.chart.clear()
        binding.chart.setNoDataText(getString(R.string.no_category_in_this_period))
    }

    override fun showLoader(show: Boolean) {
        binding.butonShow.showButtonLoader(show)
    }
}
