/*
 * Turns payment history into pie-chart categories for ChartView, starting from a range of 30 days
 * ago to today. On first attach it either charts data handed in from the intent or fetches history
 * for that range. Date pickers change mDateFrom and mDateTo in place, and loadHistory reads them
 * at call time, so a new range only takes effect on the next load. showChart groups qualifying
 * items by tagId and passes the categories worth at least 1% of the total to the view.
 */
package com.dravilor.mobile.screen.history.pie_chart

import com.google.firebase.analytics.FirebaseAnalytics
import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.HistoryRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.HistoryDataItem
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.HistoryResponse
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.usecase.history.HistoryUseCase
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import java.util.Calendar
import java.util.HashMap
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class ChartPresenter(private val historyDataForChart: HistoryDataForChart?) :
    BasePresenter<ChartView>() {

    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var historyUseCase: HistoryUseCase

    @Inject
    lateinit var dateTimeUtil: DateTimeUtil

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var schedulerProvider: SchedulerProvider


    /**
     * Cleared at the start of each non-empty showChart call, so a reload never adds to the totals
     * of the previous one.
     */
    private val categoriesHashMap: HashMap<String, PieChartCategory> =
        hashMapOf()

    private var mDateFrom: Calendar
    private var mDateTo: Calendar

    init {
        Injector.appComponent.inject(this)
        // dateTimeUtil can only be used after the inject call above, so these assignments must
        // stay after it.
        mDateFrom = dateTimeUtil.getDaysAgoInCalendarFormat(30)
        mDateTo = dateTimeUtil.getCurrentDateInCalendarFormat()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The buttons are only shown once a chart has been drawn, whether from passed-in data or a
        // successful load.
        if (historyDataForChart?.data != null) {
            showChart(historyDataForChart.data)
            initButtons()
        } else {
            loadHistory()
        }
    }

    fun loadHistory() {
        // Requests history for the current range with an empty filter. Results are handled on the
        // UI scheduler, and the show button's loader stays on from subscription until the stream
        // ends, whether it succeeds or fails. Only onSuccess is overridden here.
        addDisposable(
            historyUseCase
                .getHistory(
                    HistoryRequest(
                        startDate = dateTimeUtil.formatDateForHistoryRequest(mDateFrom),
                        endDate = dateTimeUtil.formatDateForHistoryRequest(mDateTo),
                        filter = emptyList()
                    )
                )
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.showLoader(true) }
                .doFinally { viewState.showLoader(false) }
                .subscribeWith(
                    object : CallbackWrapper<HistoryResponse>(viewState) {

                        override fun onSuccess(response: HistoryResponse) {
                            showChart(response.data)
                            initButtons()
                        }
                    }
                )
        )
    }

    fun initButtons() {
        viewState.showDateButtonsContainer(true)
        viewState.setDateFromButtonText(dateTimeUtil.formatDate(mDateFrom))
        viewState.setDateToButtonText(dateTimeUtil.formatDate(mDateTo))
    }

    fun onDateFromButtonClicked() {
        viewState.showDateFromPickerDialog(
            mDateFrom[Calendar.YEAR], mDateFrom[Calendar.MONTH],
            mDateFrom[Calendar.DAY_OF_MONTH]
        )
    }

    fun onDateToButtonClicked() {
        viewState.showDateToPickerDialog(
            mDateTo[Calendar.YEAR], mDateTo[Calendar.MONTH],
            mDateTo[Calendar.DAY_OF_MONTH]
        )
    }

    /**
     * Changes the start date in place and updates its label; nothing reloads until loadHistory is
     * called.
     */
    fun onDateFromChanged(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        mDateFrom.set(Calendar.YEAR, year)
        mDateFrom.set(Calendar.MONTH, monthOfYear)
        mDateFrom.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        viewState.setDateFromButtonText(dateTimeUtil.formatDate(mDateFrom))
    }

    fun onDateToChanged(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        mDateTo.set(Calendar.YEAR, year)
        mDateTo.set(Calendar.MONTH, monthOfYear)
        mDateTo.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        viewState.setDateToButtonText(dateTimeUtil.formatDate(mDateTo))
    }

    fun showChart(data: List<HistoryDataItem?>?) {
        // Null or empty data shows the no-data message. The categories map can still end up empty
        // when items carry tags but none qualify, and an empty list then reaches showPieChart.
        if (!data.isNullOrEmpty()) {
            categoriesHashMap.clear()
            var totalAmountOfAllCategories = 0.0
            var isCategorySelected = false
            for (historyItem in data) {
                // tiyinToSum groups thousands with spaces ("1 500.00"), which toDouble does not read.
                val amount = textUtil.tiyinToSum(historyItem?.amount!!.toDouble()).replace(" ", "").toDouble()
                // Any item with a non-empty tag counts, even one left out of the chart below, so
                // the no-category message only appears when no item is tagged at all.
                if (!historyItem.tag.isNullOrEmpty()) {
                    isCategorySelected = true
                }
                if (shouldHistoryItemBeAddedToChart(historyItem)) {
                    val tagId = historyItem.tagId!!
                    // Items that share a tagId merge into one category: the first item's color and
                    // tag name are kept, and later amounts are added to it.
                    if (!categoriesHashMap.containsKey(tagId)) {
                        categoriesHashMap[tagId] = PieChartCategory(
                            tagId, historyItem.tagColor, historyItem.tag, amount
                        )
                    } else {
                        categoriesHashMap[tagId]?.let {
                            it.amount = it.amount!! + amount
                        }
                    }
                }
            }
            for (categoryHashMap in categoriesHashMap) {
                categoryHashMap.value.amount?.let { totalAmountOfAllCategories += it }
            }
            if (!isCategorySelected) {
                viewState.showNoCategorySelectedText()
                return
            }
            val categoriesList = getCategoriesList(totalAmountOfAllCategories)
            viewState.showPieChart(categoriesList)
        } else {
            viewState.showNoDataErrorText()
        }
    }

    private fun shouldHistoryItemBeAddedToChart(historyItem: HistoryDataItem): Boolean {
        // An item qualifies only when its tagId is non-null and does not parse to 0, its opType is
        // "debit" and its currency is "UZS"; a null tagId gives false.
        return historyItem.tagId?.let {
            return@let it.toInt() != 0 &&
                    historyItem.opType == "debit" &&
                    historyItem.currency == "UZS"
        } ?: false
    }

    private fun getCategoriesList(totalAmountOfAllCategories: Double): List<PieChartCategory> {
        val categoriesList: MutableList<PieChartCategory> =
            ArrayList()
        for (categoryHashMap in categoriesHashMap) {
            val categoryAmount = categoryHashMap.value.amount!!
            // Example: amounts of 700, 250 and 5 give a total of 955, and 5 / 955 ≈ 0.005 falls
            // under the cutoff, so only two categories are returned. A zero total makes every
            // share NaN, which fails the comparison, so none are returned.
            val percentageOfCurrentCategory: Double = categoryAmount / totalAmountOfAllCategories
            // Categories below 1% of the total are left out of the chart
            if (percentageOfCurrentCategory >= 0.01) {
                categoriesList.add(categoryHashMap.value)
            }
        }
        return categoriesList
    }

}
