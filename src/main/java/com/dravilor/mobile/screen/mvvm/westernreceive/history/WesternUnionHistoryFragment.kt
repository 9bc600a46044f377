/*
 * Shows one tab of transfer history, either received (argument 1) or sent (argument 2), in a paged
 * list with filter chips and pull-to-refresh. The argument picks the adapter, the analytics event,
 * the empty-state text and which view model request loadHistories makes. Loading starts in
 * onCreate, before any view exists. Scrolling, filter changes and refresh requests all reset or
 * extend the list by calling loadHistories again. Results come back through the view model's two
 * state flows, which drive the loaders, the empty state and the adapter contents. Filters and the
 * refresh flag live in the main view model from the base class, which other screens can share.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.history

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.WesternUnionHistoryFragmentBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.FilterState
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.adapter.KPHistoryAdapter
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayListRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayTransferHistoryItem
import com.dravilor.mobile.screen.mvvm.westernreceive.history.adapter.WUHistoryAdapter
import com.aldavik.analytics.AnalyticsManager
import kotlinx.coroutines.flow.collectLatest

/**
 * Needs a HISTORY_ITEM_TYPE argument. Any value other than 1 or 2 leaves the list with no adapter
 * and loads nothing.
 */
class WesternUnionHistoryFragment : InternationalPaymentsBaseFragment(R.layout.western_union_history_fragment) {

    companion object {
        private const val HISTORY_ITEM_TYPE = "history_item_type"

        /**
         * The parameter is an Int tab code and not a Boolean: 1 means received and 2 means sent.
         */
        fun newInstance(isReceive: Int) = WesternUnionHistoryFragment().apply {
            arguments = Bundle().apply {
                putInt(HISTORY_ITEM_TYPE, isReceive)
            }
        }
    }

    private val binding by viewBinding(WesternUnionHistoryFragmentBinding::bind)

    private val historyViewModel: WesternUnionHistoryViewModel by viewModels { viewModelFactory }
    /**
     * Null means no filter. It is passed as-is to every history request until a filter is applied
     * or cleared.
     */
    private var filterList: KoronaPayListRequest? = null

    private var adapter: KPHistoryAdapter? = null
    private var receiveAdapter: WUHistoryAdapter? = null
    /**
     * Only read, as a switch in the Ready branches. When it is non-null, a loaded result opens the
     * first item's details instead of filling the list.
     */
    private var transferId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.getAppComponent().inject(this)
        // Runs before the filter collector starts, so this first request always goes out with a
        // null filter.
        loadHistories()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument or any value other than 1 logs the sent-history event.
        if (arguments?.getInt(HISTORY_ITEM_TYPE) == 1) {
            analyticsManager.trackEvent(AnalyticsManager.Event.WesternUnionHistoryReceived)
        } else {
            analyticsManager.trackEvent(AnalyticsManager.Event.WesternUnionHistorySent)
        }
        loadView()
        loadCollect()
    }

    private fun loadView() = with(binding) {
        if (arguments?.getInt(HISTORY_ITEM_TYPE) == 1) {
            noHistoryText.text = getText(R.string.you_dont_have_received_transfers)
        } else {
            noHistoryText.text = getText(R.string.zk_you_do_not_have_created_transfers_yet)
        }
        // Clears the adapters and the paging before clearFilter. The Clear branch of the filter
        // collector then reloads without resetting again.
        clearFilterButton.setOnClickListener {
            adapter?.resetData()
            receiveAdapter?.resetData()
            historyViewModel.pageReset()
            koronaPayMainViewModel.clearFilter()
        }
        transfersRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any exception from the end-of-list check is swallowed, so a failed check just
                // skips that page load.
                try {
                    if (isScrollingReachedEnd()) {
                        loadHistories()
                    }
                } catch (exception: Exception) {

                }
            }
        })
        swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.ipakGreen1))
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(
            resources.getColor(R.color.white)
        )
        // This does not load directly. It sets the shared update flag, and the updateTransferList
        // collector below does the reset and reload.
        swipeRefreshLayout.setOnRefreshListener { koronaPayMainViewModel.setTransferUpdate(true) }
        configureAdapter()
    }

    private fun loadCollect() = with(binding) {
        // Both result collectors stop being called when the view lifecycle ends, so they never
        // touch a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            historyViewModel.sentTransferHistoryState.collectLatest { resultHandlerState ->
                showLoader(false)
                swipeRefreshLayout.isRefreshing = false
                when (resultHandlerState) {
                    is ResultHandlerState.Ready -> {
                        listLoaderLayout.gone()
                        if (transferId != null) {
                            if (historyViewModel.listData.isNotEmpty()) {
                                val bundle =
                                    bundleOf("single_history_item" to historyViewModel.listData[0])
                                findNavController().navigate(
                                    R.id.action_koronaPayFragment_to_koronaPayHistoryInfoFragment,
                                    bundle
                                )
                            }
                        } else {
                            // The adapter is only replaced when the view model marks the load as a
                            // refresh.
                            if (historyViewModel.isRefresh) adapter?.setDataList(historyViewModel.listData)

                            if (historyViewModel.listData.size > 0) {
                                centralContainer.gone()
                                transferContainer.visible()
                            } else {
                                // In the empty case transferContainer is not hidden here, so its
                                // visibility stays as an earlier result left it.
                                centralContainer.visible()
                            }
                        }
                    }
                    is ResultHandlerState.Loading -> {
                        // On the first page, with no data yet, the full-screen loader shows. Later
                        // pages show only the small loader at the end of the list.
                        if (historyViewModel.listData.size == 0) {
                            showLoader(true)
                            listLoaderLayout.gone()
                        } else {
                            listLoaderLayout.visible()
                        }
                    }
                    is ResultHandlerState.Success -> {
                        // Success is handled as a step toward Ready. The view model is asked to
                        // move on, and the shared update flag is set back to false.
                        historyViewModel.transferReadyState()
                        koronaPayMainViewModel.setTransferUpdate(false)
                    }
                    is ResultHandlerState.Error -> {
                        (activity as? InternationalPaymentsActivity)?.handleFailure(resultHandlerState.throwable)
                        koronaPayMainViewModel.setTransferUpdate(false)
                    }
                }
            }
        }
        // Mirrors the sent collector above but feeds receiveAdapter. This one starts at CREATED
        // rather than STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            historyViewModel.receivedTransferHistoryState.collectLatest { resultHandlerState ->
                showLoader(false)
                swipeRefreshLayout.isRefreshing = false
                when (resultHandlerState) {
                    is ResultHandlerState.Ready -> {
                        listLoaderLayout.gone()
                        if (transferId != null) {
                            if (historyViewModel.listData.isNotEmpty()) {
                                val bundle =
                                    bundleOf("single_history_item" to historyViewModel.listData[0])
                                findNavController().navigate(
                                    R.id.action_koronaPayFragment_to_koronaPayHistoryInfoFragment,
                                    bundle
                                )
                            }
                        } else {
                            if (historyViewModel.isRefresh) receiveAdapter?.setDataList(historyViewModel.listData)

                            if (historyViewModel.listData.size > 0) {
                                centralContainer.gone()
                                transferContainer.visible()
                            } else {
                                centralContainer.visible()
                            }
                        }
                    }
                    is ResultHandlerState.Loading -> {
                        if (historyViewModel.listData.size == 0) {
                            showLoader(true)
                            listLoaderLayout.gone()
                        } else {
                            listLoaderLayout.visible()
                        }
                    }
                    is ResultHandlerState.Success -> {
                        historyViewModel.transferReadyState()
                        koronaPayMainViewModel.setTransferUpdate(false)
                    }
                    is ResultHandlerState.Error -> {
                        (activity as? InternationalPaymentsActivity)?.handleFailure(resultHandlerState.throwable)
                        koronaPayMainViewModel.setTransferUpdate(false)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // This uses collect rather than collectLatest, so each filter event is handled to the
            // end before the next one starts.
            koronaPayMainViewModel.filterState.collect { filterState ->
                when (filterState) {
                    is FilterState.Clear -> {
                        // Paging and adapters are not reset here. That already happened in the
                        // clear button handler.
                        filterList = null
                        filterContainer?.gone()
                        loadHistories()
                    }
                    is FilterState.Apply -> {
                        val params = filterState.params
                        filterList = KoronaPayListRequest(
                            params.status,
                            params.startDate,
                            params.endDate
                        )
                        // Old rows and the page counter are dropped before the filtered reload, so
                        // filtered results start again from the first page.
                        adapter?.resetData()
                        receiveAdapter?.resetData()
                        historyViewModel.pageReset()
                        loadHistories()
                        binding.filterContainer?.visible()
                        val statusList = params.status
                        // An empty status list is treated the same as null and hides the status
                        // chip.
                        if (statusList != null && statusList.isNotEmpty()) {
                            var statesString = statusList.let {
                                getStateName(it.first())
                            }
                            // Joins the mapped names with " - ". For ["create", "complete"] the
                            // chip shows the create label, then " - ", then the received label. An
                            // unknown status maps to an empty string, so it still adds a
                            // separator.
                            statusList.forEachIndexed { index, s ->
                                if (index > 0) {
                                    statesString += " - ${getStateName(s)}"
                                }
                            }
                            stateFilterTextView?.text = statesString
                            stateFilterTextView?.visible()
                        } else {
                            stateFilterTextView?.gone()
                        }
                        if (params.startDate == null && params.endDate == null) {
                            dateFilterTextView?.gone()
                        } else {
                            // The start part ends with a space, so both dates read as "<from> A
                            // <until> B". Only an end date gives "<until> B", and only a start
                            // date leaves a trailing space.
                            val datesString = (params.startDate?.let {
                                "${getString(R.string.zk_from)} $it "
                            } ?: "") +
                                    (params.endDate?.let {
                                        "${getString(R.string.until)} $it"
                                    } ?: "")
                            dateFilterTextView?.visible()
                            dateFilterTextView?.text = datesString
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each true value resets and reloads from the first page. A false value, set after
            // each Success or Error, does nothing.
            koronaPayMainViewModel.updateTransferList.collect { isUpdate ->
                if (isUpdate) {
                    adapter?.resetData()
                    receiveAdapter?.resetData()
                    historyViewModel.pageReset()
                    loadHistories()
                }
            }
        }
    }

    private fun configureAdapter() {
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.transfersRecyclerView.layoutManager = linearLayoutManager

        val isReceive = arguments?.getInt(HISTORY_ITEM_TYPE)
        when {
            isReceive == 1 -> {
                // Received rows pass a non-null item. The sent listener below accepts null and
                // still navigates with it.
                val listener: (item: KoronaPayTransferHistoryItem) -> Unit = {
                    val bundle = bundleOf("historyItem" to it, "history_item_type" to 1)
                    findNavController().navigate(
                        R.id.action_westernUnionHistoryTabFragment2_to_koronaPayHistoryInfoFragment,
                        bundle
                    )
                }
                // Only the adapter for the current tab is created. The other adapter field stays
                // null, and the safe calls elsewhere skip it.
                receiveAdapter = WUHistoryAdapter(
                    didSelectedItem = listener,
                    transferType = koronaPayMainViewModel.getTransferType(),
                    isWuReceive = true
                )
                binding.transfersRecyclerView.adapter = receiveAdapter
            }
            isReceive == 2 -> {
                val listener: (item: KoronaPayTransferHistoryItem?) -> Unit = {
                    val bundle = bundleOf("historyItem" to it, "history_item_type" to 2)
                    findNavController().navigate(
                        R.id.action_westernUnionHistoryTabFragment2_to_koronaPayHistoryInfoFragment,
                        bundle
                    )
                }
                adapter = KPHistoryAdapter(listener, koronaPayMainViewModel.getTransferType())
                binding.transfersRecyclerView.adapter = adapter
            }
        }
    }

    private fun isScrollingReachedEnd(): Boolean {
        val linearLayoutManager = binding.transfersRecyclerView.layoutManager as LinearLayoutManager?
        val totalItemCount: Int? = linearLayoutManager?.itemCount
        val lastVisibleItem = linearLayoutManager?.findLastVisibleItemPosition()

        // Returns true once the last visible position reaches the final item. With 20 items and
        // position 19 visible, 19 + 1 >= 20. An empty list gives -1 + 1 >= 0, which is also true.
        // A missing layout manager throws, and the scroll listener's catch swallows it.
        return lastVisibleItem!! + 1 >= totalItemCount!!
    }

    private fun getStateName(state: String): String {
        // Maps the status codes used in filters to display labels. Any other code gives an empty
        // string.
        return when (state) {
            "create" -> getString(R.string.zk_filter_create)
            "accept" -> getString(R.string.zk_filter_send)
            "complete" -> getString(R.string.zk_filter_received)
            "reversed" -> getString(R.string.zk_filter_returned)
            else -> ""
        }
    }

    /**
     * Uses the current filterList. Callers that want a fresh list must reset the paging and
     * adapters first, as the filter and update collectors do.
     */
    private fun loadHistories() {
        when (arguments?.getInt(HISTORY_ITEM_TYPE)) {
            1 -> historyViewModel.getReceivedTransferHistory(filterList)
            2 -> historyViewModel.getTransferHistory(filterList)
        }
    }
}
