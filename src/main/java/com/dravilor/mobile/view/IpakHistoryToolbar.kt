/*
 * Holds the history screen's toolbar state: the chosen date range and a list of transaction-type
 * strings used as a filter. `init` injects the helpers, inflates and stores the binding, and wires
 * every date and type button before it preselects the month range. A date click highlights one
 * child of `datesContainer` and updates `startDate`. A type click flips that type's flag and adds
 * its string array to `filter` or removes it. `filterToggle` fades the filter section in or out,
 * and callers read `startDate`, `endDate` and `filter` afterwards.
 */
package com.dravilor.mobile.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.dravilor.app.databinding.IpakHistoryToolbarBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseBindingCustomView
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.history.model.DateFilterItem
import com.dravilor.mobile.screen.history.model.DateFilterTypes
import com.dravilor.mobile.screen.history.model.generateDateFilterList
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.DimenUtil
import com.dravilor.mobile.util.ResUtil
import javax.inject.Inject

/**
 * History screen custom toolbar
 * Toolbar tarkibiy qismlarini boshqarish vazifasini bajaradi
 *
 * [filterToggle] orqali filter qism ochilib yopiladi
 * [setOnPdfButtonClickListener] pdfButton clicklistener
 * [startDate], [endDate], [filter] filterlarni getterlari
 */
class IpakHistoryToolbar(context: Context, attrs: AttributeSet? = null) :
    BaseBindingCustomView<IpakHistoryToolbarBinding>(context, attrs) {

    /**
     * Filled by `Injector` at the start of `init`; reading any of these three before that throws
     * because they are lateinit.
     */
    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var dimenUtil: DimenUtil

    @Inject
    lateinit var dateTimeUtil: DateTimeUtil


    /**
     * Each stored listener is read when the click happens, so calling a setter again replaces the
     * earlier callback.
     */
    private var mOptionButtonClickListener: OnClickListener? = null
    private var mFilterButtonClickListener: OnClickListener? = null
    private var mPdfButtonClickListener: OnClickListener? = null


    /**
     * True while the filter section is shown or fading in; `filterToggle` flips it.
     */
    private var mFilter = false

    /**
     * One flag per type button; each listener passes the negated flag as the new state and then
     * flips it.
     */
    private var type1Sellect = false
    private var type2Sellect = false
    private var type3Sellect = false
    private var type4Sellect = false
    private var type5Sellect = false
    private var type6Sellect = false
    private var type7Sellect = false
    private var type8Sellect = false

    /**
     * Each selected type appends all of its strings here.
     */
    val filter: MutableList<String> = mutableListOf()
    private val datesFilterList = generateDateFilterList()
    /**
     * Set only in `init`; later date clicks change `startDateString` but not this field.
     */
    private var selectedDateFilter: DateFilterItem? = null
    val startDate: String?
        get() = startDateString
    private var startDateString: String? = null
    val endDate: String?
        get() = endDateString
    private var endDateString: String? = null
    private var dateClickListener: OnClickListener? = null

    /**
     * True while the filter section is hidden
     */
    val isOpen: Boolean
        get() = !mFilter

    /**
     * `toolbarActionButton` is the same view that `setOnPdfButtonClickListener` wires.
     */
    fun setPdfButtonEnabled(b: Boolean) {
        binding.toolbarActionButton.isEnabled = b
    }

    fun setOnFilterClickListener(onClickListener: OnClickListener) {
        mFilterButtonClickListener = onClickListener
        binding.toolbarFilterButton.setOnClickListener { mFilterButtonClickListener?.onClick(it) }
    }

    fun setOnOptionButtonClickListener(onClickListener: OnClickListener) {
        mOptionButtonClickListener = onClickListener
        binding.toolbarOptionButton.setOnClickListener { mOptionButtonClickListener?.onClick(it) }
    }

    fun setOnPdfButtonClickListener(onClickListener: OnClickListener) {
        mPdfButtonClickListener = onClickListener
        binding.toolbarActionButton.setOnClickListener { mPdfButtonClickListener?.onClick(it) }
    }

    /**
     * Only stores the callback; the date handlers call it after the highlight and
     * `startDateString` have been updated, so it can read the new `startDate`.
     */
    fun setOnDateClickListener(onClickListener: OnClickListener) {
        dateClickListener = onClickListener
    }

    init {
        Injector.appComponent.inject(this)
        val binding = IpakHistoryToolbarBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // Must run before `setupFilterViews`, which reads `binding`.
        setInflatedBinding(binding)
        setupFilterViews()
        selectedDateFilter = datesFilterList.firstOrNull { it.type == DateFilterTypes.MONTH }
        selectedDateFilter?.let {
            // The enum ordinal is used as the child index, so `datesContainer` children must be in
            // the same order as `DateFilterTypes`.
            onClickDateFilter(DateFilterTypes.MONTH.ordinal, it)
        }
        // This overwrites the value just set by `onClickDateFilter`; if no month item exists, it
        // falls back to `getLastMonth()`.
        startDateString = selectedDateFilter?.filterFormatText ?: dateTimeUtil.getLastMonth()
        // `endDateString` is private and is assigned only here, so date clicks never change the
        // end date.
        endDateString = dateTimeUtil.getCurrentDate()
    }

    /**
     * Filterni ochirib yopadi
     */
    fun filterToggle() {
        // Made visible before the fade starts so that a fade-in from alpha 0 can be seen.
        if (!mFilter) binding.filterLayout.visibility = View.VISIBLE
        mFilter = !mFilter
        val targetAlpha = if (mFilter) 1f else 0f
        binding.filterLayout.animate()
            .alpha(targetAlpha)
            .setDuration(200L)
            .setListener(object : AnimatorListenerAdapter() {
                // Reads `mFilter` when the animation ends, not when it starts, so after a quick
                // double toggle the final state follows the last toggle.
                override fun onAnimationEnd(animation: Animator) {
                    binding.filterLayout.visibility = if (mFilter) View.VISIBLE else View.GONE
                    binding.filterLayout.alpha = if (mFilter) 1f else 0f
                }
            })
    }

    fun showProgress(b: Boolean) {
        binding.toolbarProgress.visibility = if (b) View.VISIBLE else View.GONE
    }

    /**
     * Filter views click listener uchun initializer
     */
    private fun setupFilterViews() {
        // The child index selects the item in `datesFilterList`, so the list needs at least as
        // many items as there are children.
        binding.datesContainer.children.forEachIndexed { i, v ->
            v.setOnClickListener {
                onClickDateFilter(i, datesFilterList[i])
                dateClickListener?.onClick(it)
            }
        }
        // Example: on the first tap `type1Sellect` is false, so `isSelected` is true; the button
        // turns green, the `card` strings are appended, and the flag becomes true.
        binding.type1.setOnClickListener {
            onClickFilter(
                it,
                !type1Sellect,
                resources.getStringArray(R.array.card)
            )
            type1Sellect = !type1Sellect
        }
        binding.type2.setOnClickListener {
            onClickFilter(
                it,
                !type2Sellect,
                resources.getStringArray(R.array.account)
            )
            type2Sellect = !type2Sellect
        }
        binding.type3.setOnClickListener {
            onClickFilter(
                it,
                !type3Sellect,
                resources.getStringArray(R.array.wallet)
            )
            type3Sellect = !type3Sellect
        }
        binding.type4.setOnClickListener {
            onClickFilter(
                it,
                !type4Sellect,
                resources.getStringArray(R.array.exchange)
            )
            type4Sellect = !type4Sellect
        }
        binding.type5.setOnClickListener {
            onClickFilter(
                it,
                !type5Sellect,
                resources.getStringArray(R.array.transfer)
            )
            type5Sellect = !type5Sellect
        }
        binding.type6.setOnClickListener {
            onClickFilter(
                it,
                !type6Sellect,
                resources.getStringArray(R.array.payment)
            )
            type6Sellect = !type6Sellect
        }
        binding.type7.setOnClickListener {
            onClickFilter(
                it,
                !type7Sellect,
                resources.getStringArray(R.array.credit)
            )
            type7Sellect = !type7Sellect
        }
        binding.type8.setOnClickListener {
            onClickFilter(
                it,
                !type8Sellect,
                resources.getStringArray(R.array.deposit)
            )
            type8Sellect = !type8Sellect
        }
    }

    /**
     * `filter` is a list, so `addAll` can store the same string twice. `removeAll` drops every
     * copy of each string, including copies added by another type that is still selected.
     */
    private fun onClickFilter(view: View, isSelected: Boolean, types: Array<String>) {
        if (isSelected) {
            viewGreen(view)
            filter.addAll(types)
        } else {
            viewWhite(view)
            filter.removeAll(types)
        }
    }

    /**
     * Only the child at `index` is painted green and updates `startDateString`; all other children
     * are painted white.
     */
    private fun onClickDateFilter(index: Int, dateFilterItem: DateFilterItem) {
        binding.datesContainer.children.forEachIndexed { i, v ->
            if (i == index) {
                viewGreen(v)
                startDateString = dateFilterItem.filterFormatText
            } else {
                viewWhite(v)
            }
        }
    }

    /**
     * Both colour helpers cast to `TextView`, so every date child and type button must be one, or
     * a `ClassCastException` is thrown.
     */
    private fun viewGreen(view: View) {
        view.setBackgroundResource(R.drawable.history_filter_green_background)
        (view as TextView).setTextColor(ContextCompat.getColor(context, R.color.fixedWhite))
    }

    private fun viewWhite(view: View) {
        view.setBackgroundResource(R.drawable.history_filter_white_background)
        (view as TextView).setTextColor(ContextCompat.getColor(context, R.color.textColorBlack66Grey))
    }

    /**
     * Each callOnClick toggles that type, so it is called only for types not yet selected and
     * all eight end up selected.
     */
    fun makeAllFilterSelected() {
        // `callOnClick` runs the listener from `setupFilterViews`, so each call also paints the
        // button green and appends its strings to `filter`.
        if (!type1Sellect) binding.type1.callOnClick()
        if (!type2Sellect) binding.type2.callOnClick()
        if (!type3Sellect) binding.type3.callOnClick()
        if (!type4Sellect) binding.type4.callOnClick()
        if (!type5Sellect) binding.type5.callOnClick()
        if (!type6Sellect) binding.type6.callOnClick()
        if (!type7Sellect) binding.type7.callOnClick()
        if (!type8Sellect) binding.type8.callOnClick()
    }
}
