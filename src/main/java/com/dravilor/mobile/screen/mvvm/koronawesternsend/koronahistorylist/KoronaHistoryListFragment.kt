/*
 * Shows a paged history of international transfers. It applies filter and refresh signals from the
 * shared `koronaPayMainViewModel`, and it can open one transfer's details as soon as the list
 * loads. `onViewCreated` builds the adapter through `loadView` and then starts four view-lifecycle
 * collectors in `loadCollect`. The local view model's `pager` feeds the adapter, and the adapter's
 * load states drive the loader, the empty view, error reporting and the one-shot navigation.
 * Filter changes, the clear button, swipe-to-refresh and the update flag all reach `refreshList`,
 * which asks the adapter to reload.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.KoronaPayFragmentBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.FilterState
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.adapter.KoronaHistoryListPagingAdapter
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayListRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayTransferHistoryItem
import kotlinx.coroutines.launch

class KoronaHistoryListFragment : InternationalPaymentsBaseFragment(R.layout.korona_pay_fragment) {

    companion object {
        /**
         * Read in `onCreate`, and removed from the activity intent after the one-shot navigation.
         */
        const val TRANSFER_ID_KEY = "korona_transfer_id"
        /**
         * Read in `onViewCreated`, where its value replaces `transferId` even when it is absent.
         */
        const val SINGLE_TRANSFER_ID_KEY = "single_transfer_id"
    }

    private var transferId: String? = null

    var koronaListPagingAdapter: KoronaHistoryListPagingAdapter? = null
    private val binding by viewBinding(KoronaPayFragmentBinding::bind)

    var filterList: KoronaPayListRequest? = null

    /**
     * True only when a single transfer id arrived, and cleared on the first non-empty loaded list,
     * so the details screen opens at most once per view creation.
     */
    var immediateNavigateToDetails: Boolean = false

    private val koronaPayViewModel: KoronaHistoryListViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)
        transferId = arguments?.getString(TRANSFER_ID_KEY)
        // Phone data is requested only when none is stored yet and `isWesternUnion()` returns
        // false.
        if (koronaPayMainViewModel.phoneData != null || koronaPayMainViewModel.isWesternUnion())
            return
        koronaPayMainViewModel.loadPhoneData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        transferId = arguments?.getString(SINGLE_TRANSFER_ID_KEY)
        transferId?.let {
            koronaPayViewModel.setSingeTransferId(it)
        }
        // After `immediateNavigateToDetails` clears the arguments, a recreated view reads null
        // here, so the flag stays false when the user comes back.
        immediateNavigateToDetails = transferId != null
        // `loadView` must run first because it creates the adapter; with a null adapter, the `?.`
        // calls in the first two collectors would collect nothing.
        loadView()
        loadCollect()
    }

    private fun loadCollect() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                koronaListPagingAdapter?.loadStateFlow?.collect { loadState ->
                    binding.emptyViewContainer.gone()
                    val collectionSize = koronaListPagingAdapter?.itemCount.orZero()
                    showLoader(loadState.refresh is LoadState.Loading)
                    // The list counts as empty only when the end was reached with zero items. For
                    // example, append NotLoading(endOfPaginationReached = true) with itemCount 0
                    // shows the empty view, while an append still in progress leaves it hidden by
                    // the `gone()` above.
                    val paginationReachedEnd = loadState.source.append is LoadState.NotLoading
                            && (loadState.source.append as LoadState.NotLoading).endOfPaginationReached
                    val isListEmpty = collectionSize == 0
                    if (paginationReachedEnd && isListEmpty) {
                        binding.emptyViewContainer.visible()
                    }
                    if (immediateNavigateToDetails && loadState.refresh is LoadState.NotLoading && !isListEmpty) {
                        immediateNavigateToDetails = false
                        // `peek(0)` reads the first loaded item without triggering another page
                        // load.
                        immediateNavigateToDetails(koronaListPagingAdapter?.peek(0))
                    }

                    // The source states are checked before the combined ones, and within each
                    // group append before prepend before refresh; only the first error found is
                    // reported for this emission.
                    val errorState = loadState.source.append as? LoadState.Error
                        ?: loadState.source.prepend as? LoadState.Error
                        ?: loadState.source.refresh as? LoadState.Error
                        ?: loadState.append as? LoadState.Error
                        ?: loadState.prepend as? LoadState.Error
                        ?: loadState.refresh as? LoadState.Error

                    errorState?.let {
                        onError(it.error)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // `repeatOnLifecycle` cancels this collection below STARTED and restarts it when
                // the view is started again.
                koronaPayViewModel.pager.collect {
                    koronaListPagingAdapter?.submitData(it)
                }
            }
        }

        // `launchWhenStarted` suspends collection below STARTED instead of cancelling it.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            koronaPayMainViewModel.filterState.collect { filterState ->
                when (filterState) {
                    is FilterState.Clear -> {
                        filterList = null
                        binding.filterContainer.gone()
                    }
                    is FilterState.Apply -> {
                        // The view model gets the new status and date range before `refreshList`
                        // asks the adapter to reload.
                        koronaPayViewModel.onFilterChange(
                            filterState.params.status,
                            filterState.params.startDate,
                            filterState.params.endDate,
                        )
                        refreshList()
                        showFilterDetails(filterState.params)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            koronaPayMainViewModel.updateTransferList.collect {
                if (it) {
                    refreshList()
                    // Resetting the flag to false keeps the same true value from causing another
                    // refresh on later collection.
                    koronaPayMainViewModel.setTransferUpdate(false)
                }
            }
        }
    }

    private fun immediateNavigateToDetails(singleTransfer: KoronaPayTransferHistoryItem?) {
        val bundle = bundleOf(
            "single_history_item" to singleTransfer
        )
        findNavController().navigate(
            R.id.action_koronaPayFragment_to_koronaPayHistoryInfoFragment,
            bundle
        )
        // The intent extra and the arguments are removed and `transferId` is nulled so that a
        // recreated view does not navigate to the same transfer again.
        activity?.intent?.removeExtra(TRANSFER_ID_KEY)
        arguments?.clear()
        transferId = null
    }

    private fun showFilterDetails(filterData: KoronaPayListRequest) {
        binding.filterContainer.visible()
        // Statuses are joined with " - " in list order. For example, ["create", "complete"]
        // becomes the create label, then " - ", then the received label; unknown codes add an
        // empty name.
        if (filterData.status != null && filterData.status.size > 0) {
            var filterStatusName = getStateName(filterData.status.first())
            filterData.status.forEachIndexed { index, filterState ->
                if (index > 0)
                    filterStatusName += " - ${getStateName(filterState)}"
            }
            binding.stateFilterTextView.text = filterStatusName
            binding.stateFilterTextView.visible()
        } else {
            binding.stateFilterTextView.gone()
        }

        // When only `endDate` is set the text is the `until` string plus the end date. When both
        // are set, the `from` part ends with a space before the `until` part.
        if (filterData.startDate != null || filterData.endDate != null) {
            val from =
                if (filterData.startDate != null) "${getString(R.string.zk_from)} ${filterData.startDate} " else ""
            val end =
                if (filterData.endDate != null) "${getString(R.string.until)} ${filterData.endDate}" else ""
            val startEnd = "$from$end"
            binding.dateFilterTextView.visible()
            binding.dateFilterTextView.text = startEnd
        } else {
            binding.dateFilterTextView.gone()
        }
    }

    private fun loadView() {
        binding.clearFilterButton.setOnClickListener {
            // This clears the filter in the local view model only; `filterList` and the main view
            // model's filter state are left as they are.
            binding.filterContainer.gone()
            koronaPayViewModel.onClearFilter()
            refreshList()
        }
        val green = ResourcesCompat.getColor(resources, R.color.green100, null)
        val white = ResourcesCompat.getColor(resources, R.color.white100, null)
        binding.swipeRefreshLayout.setColorSchemeColors(green)
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeColor(white)
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshList()
            // The swipe spinner is hidden at once; the load-state collector's `showLoader` shows
            // the refresh progress instead.
            binding.swipeRefreshLayout.isRefreshing = false
        }
        configureAdapter()
    }

    private fun configureAdapter() {
        binding.transfersRecyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL, false
        )
        // The adapter calls this to convert amounts through the view model's `tiyinToSum`.
        val onDecimalSeparator = { it: Double ->
            koronaPayViewModel.tiyinToSum(it)
        }
        val onItemClicked = { it: KoronaPayTransferHistoryItem ->
            val bundle = bundleOf(
                "historyItem" to it
            )
            findNavController().navigate(
                R.id.action_koronaPayFragment_to_koronaPayHistoryInfoFragment,
                bundle
            )
        }
        // `getTransferType()` is read only once, when the adapter is built for this view.
        koronaListPagingAdapter = KoronaHistoryListPagingAdapter(
            onItemClicked,
            koronaPayMainViewModel.getTransferType(),
            onDecimalSeparator
        )
        binding.transfersRecyclerView.adapter = koronaListPagingAdapter
    }

    private fun refreshList() {
        koronaListPagingAdapter?.refresh()
    }

    /**
     * Maps status codes to localized labels; any other code gives an empty string.
     */
    private fun getStateName(state: String): String {
        return when (state) {
            "create" -> getString(R.string.zk_filter_create)
            "accept" -> getString(R.string.zk_filter_send)
            "complete" -> getString(R.string.zk_filter_received)
            "reversed" -> getString(R.string.zk_filter_returned)
            else -> ""
        }
    }
}
