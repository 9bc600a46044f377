/*
 * Lets the user narrow a transfer history list by status and by a start and end date, then passes
 * the chosen filter to the main view model and leaves the screen. Taps and date picks go into
 * FilterViewModel, and the collectors started in onViewCreated copy its flows into the status
 * icons, the date labels, the Show button and listStates. A filter already applied in the main
 * view model is fed back into FilterViewModel, so reopening the screen shows it. The two Calendar
 * fields hold the picked days and survive recreation. A fixed placeholder literal in the date
 * flows marks a side with no date picked.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.filter

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.KoronaPayFilterFragmentBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.FilterState
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.leftDrawable
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayListRequest
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.IpakDialog
import java.util.Calendar
import javax.inject.Inject

class FilterFragment : InternationalPaymentsBaseFragment(R.layout.korona_pay_filter_fragment) {
    /**
     * Bound to the fragment's view, so it can only be used while that view exists, from
     * onViewCreated on.
     */
    private val binding by viewBinding(KoronaPayFilterFragmentBinding::bind)

    @Inject
    lateinit var dateTimeUtil: DateTimeUtil
    /**
     * Replaced when a picker returns or an applied filter carries a date. The pickers read it as
     * their first day, and Show reads it for the order check and the request dates.
     */
    lateinit var mDateFrom: Calendar
    lateinit var mDateTo: Calendar

    private var mWrongDateDialog: IpakDialog? = null

    @Inject
    lateinit var resUtil: ResUtil

    internal val koronaFilterViewModel: FilterViewModel by viewModels { viewModelFactory }

    /**
     * Status names now selected, kept in step by the status collectors. Show sends a copy of it as
     * the request's status list.
     */
    var listStates = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run first, because the date defaults just below come from dateTimeUtil.
        Injector.appComponent.inject(this)
        // Default range is the last 30 days up to today. The date pickers open on these values,
        // and the order check on Show compares them only when both dates were picked.
        mDateFrom = dateTimeUtil.getDaysAgoInCalendarFormat(30)
        mDateTo = dateTimeUtil.getCurrentDateInCalendarFormat()
        // After recreation the saved instants replace the defaults. A missing key keeps the
        // default.
        savedInstanceState?.let {
            mDateFrom.timeInMillis = it.getLong("filter_date_from", mDateFrom.timeInMillis)
            mDateTo.timeInMillis = it.getLong("filter_date_to", mDateTo.timeInMillis)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the two instants are written, under the same keys onCreate reads.
        outState.putLong("filter_date_from", mDateFrom.timeInMillis)
        outState.putLong("filter_date_to", mDateTo.timeInMillis)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadCollect()
        loadView()
    }

    private fun loadCollect() {
        // launchWhenStarted pauses the collector while the fragment is below STARTED. True checks
        // the icon, enables Show and appends the name. False restores the add icon and removes the
        // first matching name.
        lifecycleScope.launchWhenStarted {
            koronaFilterViewModel.createState.collect {
                if (it) {
                    binding.createStateTextView.leftDrawable(R.drawable.ic_zk_checked_state)
                    binding.showButton.enable()
                    listStates.add("create")
                } else {
                    binding.createStateTextView.leftDrawable(R.drawable.ic_zk_add_state)
                    listStates.remove("create")
                }
            }
        }
        // Same pattern as the create status, using the name reversed.
        lifecycleScope.launchWhenStarted {
            koronaFilterViewModel.reversedState.collect {
                if (it) {
                    binding.reversedTextView.leftDrawable(R.drawable.ic_zk_checked_state)
                    binding.showButton.enable()
                    listStates.add("reversed")
                } else {
                    binding.reversedTextView.leftDrawable(R.drawable.ic_zk_add_state)
                    listStates.remove("reversed")
                }
            }
        }
        // Same pattern, using the name accept.
        lifecycleScope.launchWhenStarted {
            koronaFilterViewModel.acceptState.collect {
                if (it) {
                    binding.acceptTextView.leftDrawable(R.drawable.ic_zk_checked_state)
                    binding.showButton.enable()
                    listStates.add("accept")
                } else {
                    binding.acceptTextView.leftDrawable(R.drawable.ic_zk_add_state)
                    listStates.remove("accept")
                }
            }
        }
        // Same pattern, using the name complete.
        lifecycleScope.launchWhenStarted {
            koronaFilterViewModel.completeState.collect {
                if (it) {
                    binding.completeTextView.leftDrawable(R.drawable.ic_zk_checked_state)
                    binding.showButton.enable()
                    listStates.add("complete")
                } else {
                    binding.completeTextView.leftDrawable(R.drawable.ic_zk_add_state)
                    listStates.remove("complete")
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            koronaFilterViewModel.fromDataeState.collect {
                // This literal is the placeholder for no start date, and the localized select_date
                // text is shown in grey instead. Show is disabled only when the end date is also
                // unpicked, so one picked side keeps it enabled.
                if (it == "Выбериту дату") {
                    binding.fromDateTextView.text = resUtil.getString(R.string.select_date)
                    binding.fromDateTextView.setTextColor(
                        resUtil.getColor(
                            resources,
                            R.color.textColorBlack66Grey
                        )
                    )
                    if (koronaFilterViewModel.toDateState.value == "Выбериту дату") binding.showButton.disable()
                } else {
                    // Any other value is the formatted date text from the picker or an applied
                    // filter, and it is shown as is.
                    binding.fromDateTextView.text = it
                    binding.fromDateTextView.setTextColor(
                        resUtil.getColor(
                            resources,
                            R.color.textColorBlackWhite
                        )
                    )
                    binding.showButton.enable()
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            koronaFilterViewModel.toDateState.collect {
                // Mirrors the start date branch: placeholder means no end date, and Show is
                // disabled only if the start date is unpicked too.
                if (it == "Выбериту дату") {
                    binding.toDateTextView.text = resUtil.getString(R.string.select_date)
                    binding.toDateTextView.setTextColor(
                        resUtil.getColor(
                            resources,
                            R.color.textColorBlack66Grey
                        )
                    )
                    if (koronaFilterViewModel.fromDataeState.value == "Выбериту дату") binding.showButton.disable()
                } else {

                    binding.toDateTextView.text = it
                    binding.toDateTextView.setTextColor(
                        resUtil.getColor(
                            resources,
                            R.color.textColorBlackWhite
                        )
                    )
                    binding.showButton.enable()
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            koronaPayMainViewModel.filterState.collect {
                // Only an Apply state is replayed into this screen. Other filter states leave the
                // current selection as it is.
                if (it is FilterState.Apply) {
                    // Each known status in the applied filter goes through the same setter its tap
                    // uses. Unknown names are ignored.
                    it.params.status?.forEach { state ->
                        when (state) {
                            "create" -> {
                                koronaFilterViewModel.setCreatedState()
                            }
                            "complete" -> {
                                koronaFilterViewModel.setCompletedState()
                            }
                            "accept" -> {
                                koronaFilterViewModel.setAcceptedState()
                            }
                            "reversed" -> {
                                koronaFilterViewModel.setReversedState()
                            }
                            else -> {

                            }
                        }
                    }
                    if (it.params.startDate != null) {
                        koronaFilterViewModel.setFromDateState(it.params.startDate)
                        // Every hyphen is removed from the request date string before parsing. The
                        // calendar then matches the applied day, so the picker and the order check
                        // start from it.
                        mDateFrom = dateTimeUtil.getStatementDateInCalendarFormat(
                            it.params.startDate.replace("-", "")
                        )
                    }
                    if (it.params.endDate != null) {
                        koronaFilterViewModel.setToDateState(it.params.endDate)
                        mDateTo = dateTimeUtil.getStatementDateInCalendarFormat(
                            it.params.endDate.replace("-", "")
                        )
                    }
                }
            }
        }
    }

    private fun loadView() {
        // For Western Union the status section is hidden, so only the date range can be filtered.
        if (koronaPayMainViewModel.isWesternUnion()) {
            binding.byStatusText.gone()
            binding.byStatusContainer.gone()
        }
        binding.createStateTextView.setOnClickListener {
            koronaFilterViewModel.setCreatedState()
            // After each tap, checkStatus resets everything if the filter has become empty.
            checkStatus()
        }
        binding.reversedTextView.setOnClickListener {
            koronaFilterViewModel.setReversedState()
            checkStatus()
        }
        binding.acceptTextView.setOnClickListener {
            koronaFilterViewModel.setAcceptedState()
            checkStatus()
        }
        binding.completeTextView.setOnClickListener {
            koronaFilterViewModel.setCompletedState()
            checkStatus()
        }
        binding.showButton.setOnClickListener {
            // Both calendars always hold a value, the default or a picked one, so this order check
            // runs only when both sides are picked.
            if (koronaFilterViewModel.fromDataeState.value != "Выбериту дату" && koronaFilterViewModel.toDateState.value != "Выбериту дату" && mDateFrom.after(mDateTo)) {
                showWrongDateDialog()
            } else {
                // Empty selection becomes null. Otherwise a new list is copied out, so later
                // changes to listStates don't touch the request.
                val status = if (listStates.size == 0) null else ArrayList(listStates)
                val startDate =
                    if (koronaFilterViewModel.fromDataeState.value == "Выбериту дату") null else dateTimeUtil.formatDateForHistoryRequest(
                        mDateFrom
                    )
                val endDate =
                    if (koronaFilterViewModel.toDateState.value == "Выбериту дату") null else dateTimeUtil.formatDateForHistoryRequest(
                        mDateTo
                    )
                val koronaPayListRequest =
                    KoronaPayListRequest(status, startDate, endDate)
                // The first test is true only when status is null. So a request with no status and
                // no dates is dropped, and the screen stays open.
                if (koronaPayListRequest.status?.isEmpty() == null && koronaPayListRequest.startDate == null && koronaPayListRequest.endDate == null) {

                } else {
                    // The filter is stored in the main view model before popping, so the list
                    // screen finds it on return.
                    koronaPayMainViewModel.setFilter(koronaPayListRequest)
                    findNavController().popBackStack()
                }
            }
        }
        binding.resetButton.setOnClickListener {
            resetList()
        }

        binding.fromDateContainer.setOnClickListener {
            // The picker opens on the calendar's current day. On confirm the calendar is changed
            // in place, and the formatted text goes to the view model, where the collector shows
            // it. Cancelling changes nothing.
            DatePickerDialog(
                requireContext(), { _, y, m, d ->
                    setCalendarDate(mDateFrom, y, m, d)
                    koronaFilterViewModel.setFromDateState(dateTimeUtil.formatDate(mDateFrom))
                },
                mDateFrom.get(Calendar.YEAR),
                mDateFrom.get(Calendar.MONTH),
                mDateFrom.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        binding.toDateContainer.setOnClickListener {
            // Same flow for the end date, which changes mDateTo.
            DatePickerDialog(
                requireContext(), { _, y, m, d ->
                    setCalendarDate(mDateTo, y, m, d)
                    koronaFilterViewModel.setToDateState(dateTimeUtil.formatDate(mDateTo))
                },
                mDateTo.get(Calendar.YEAR),
                mDateTo.get(Calendar.MONTH),
                mDateTo.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    /**
     * DatePickerDialog reports a zero-based month, the same as Calendar.MONTH, so the values go in
     * unchanged. The time of day already in the calendar is kept.
     */
    private fun setCalendarDate(mDate: Calendar, year: Int, month: Int, day: Int) {
        mDate.set(Calendar.YEAR, year)
        mDate.set(Calendar.MONTH, month)
        mDate.set(Calendar.DAY_OF_MONTH, day)
    }

    /**
     * Clears the local selection, then the main view model's filter, then calls
     * setTransferUpdate(true) on it. The calendars are not reset, so the pickers reopen on the
     * last picked days.
     */
    private fun resetList() {
        koronaFilterViewModel.resetFilter()
        koronaPayMainViewModel.clearFilter()
        koronaPayMainViewModel.setTransferUpdate(true)
    }

    /**
     * Resets only when no status is listed and both dates still hold the placeholder. Otherwise
     * the current selection stays.
     */
    private fun checkStatus() {
        if (listStates.isEmpty()
            && koronaFilterViewModel.fromDataeState.value == "Выбериту дату" && koronaFilterViewModel.toDateState.value == "Выбериту дату"
        ) {
            resetList()
        }
    }

    /**
     * Shown when both dates are picked and the start falls after the end. It is a message with a
     * single dismiss button, hosted by the child fragment manager, and the screen stays open.
     */
    private fun showWrongDateDialog() {
        mWrongDateDialog = IpakDialog.Builder()
            .setMessage(getString(R.string.select_valid_date))
            .setPositiveButton(
                DialogButton(
                    text = getString(R.string.ok),
                    dialogButtonType = DialogButtonType.DISMISS
                )
            )
            .show(childFragmentManager)
    }
}
