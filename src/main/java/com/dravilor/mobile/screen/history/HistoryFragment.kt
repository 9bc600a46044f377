/*
 * Shows a paged history list filtered by start and end dates, a type filter and optional home
 * arguments, and exports the loaded items to a PDF. Injection runs at construction, so the lazy
 * view model and adapter find their dependencies set. onViewCreated wires the list, its load-state
 * handling and the toolbar listeners, and each listener reloads through loadHistory with the
 * toolbar's current values. The collectors then push paging data, PDF button state, saved-file
 * paths and PDF errors from the view model into the UI while the fragment is at least STARTED.
 */
package com.dravilor.mobile.screen.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.dravilor.app.databinding.FragmentHistoryBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.startPdfActivity
import com.dravilor.mobile.base.BaseFragment
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.screen.history.adapter.HistoryLoadStateAdapter
import com.dravilor.mobile.screen.history.adapter.HistoryPagingAdapter
import com.dravilor.mobile.util.ViewModelFactory
import com.dravilor.mobile.util.statement.HistoryStatementUtil
import javax.inject.Inject
import kotlinx.coroutines.launch

class HistoryFragment : BaseFragment(R.layout.fragment_history) {

    @Inject
    lateinit var historyStatementUtil: HistoryStatementUtil

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * viewModels is lazy, so the factory is read on first access, after init has filled it.
     */
    internal val viewModel: HistoryViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Built lazily so historyStatementUtil is already injected; tapping an item opens its
     * statement using requireContext, which throws if the fragment is detached.
     */
    internal val adapter by lazy {
        HistoryPagingAdapter(
            historyStatementUtil
        ) { historyItem ->
            historyStatementUtil.showHistoryStatement(historyItem, this.requireContext())
        }
    }

    internal val binding by viewBinding(FragmentHistoryBinding::bind)

    init {
        Injector.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.history)
        initView()
        initObservers()
    }

    private fun initView() {
        // Bundle.getBoolean and getLong return false and 0 for a missing key, so these are null
        // only when there are no arguments; orFalse then treats isHome as false.
        val isHome = arguments?.getBoolean("filter_isHome")
        val homeId = arguments?.getLong("filter_home_id")

        binding.listHistory.layoutManager = LinearLayoutManager(context)

        // The footer's retry calls adapter.retry, which repeats the last failed load.
        binding.listHistory.adapter = adapter.withLoadStateFooter(
            footer = HistoryLoadStateAdapter { adapter.retry() }
        )

        // Runs on every load-state change: the spinner follows refresh, and the empty state shows
        // only when appending finished at the end of pagination with zero items, so a list still
        // loading never shows it.
        adapter.addLoadStateListener { loadState ->
            //display progress state layout with adapter data loads
            binding.loading.visibility =
                if (loadState.refresh is LoadState.Loading) View.VISIBLE
                else View.GONE

            //show empty state layout on empty data
            if (loadState.source.append is LoadState.NotLoading
                && loadState.source.append.endOfPaginationReached && adapter.itemCount == 0
            ) {
                binding.emptyState.root.visibility = View.VISIBLE
            } else {
                binding.emptyState.root.visibility = View.GONE
            }

            // In case of any errors with data load process
            val errorState = loadState.source.append as? LoadState.Error
                ?: loadState.source.prepend as? LoadState.Error
                ?: loadState.source.refresh as? LoadState.Error
                ?: loadState.append as? LoadState.Error
                ?: loadState.prepend as? LoadState.Error
                ?: loadState.refresh as? LoadState.Error
            // Only the first error found in the order source append, prepend, refresh, then the
            // combined states, is passed on, and it can be reported again on later state changes
            // while it persists.
            errorState?.let {
                onError(it.error)
            }
        }

        // The first load uses whatever dates and filter the toolbar starts with.
        viewModel.loadHistory(
            dateBegin = binding.historyToolbar.startDate,
            dateEnd = binding.historyToolbar.endDate,
            type = binding.historyToolbar.filter,
            isHome = isHome.orFalse(),
            homeId = homeId
        )

        // The toolbar is toggled first, and a reload happens only when that toggle left it open.
        binding.historyToolbar.setOnFilterClickListener {
            binding.historyToolbar.filterToggle()

            if (binding.historyToolbar.isOpen) {

                viewModel.loadHistory(
                    dateBegin = binding.historyToolbar.startDate,
                    dateEnd = binding.historyToolbar.endDate,
                    type = binding.historyToolbar.filter,
                    isHome = isHome.orFalse(),
                    homeId = homeId
                )
            }
        }

        // Unlike the filter click, the date click reloads whether the toggle opened or closed the
        // toolbar.
        binding.historyToolbar.setOnDateClickListener {
            binding.historyToolbar.filterToggle()
            viewModel.loadHistory(
                dateBegin = binding.historyToolbar.startDate,
                dateEnd = binding.historyToolbar.endDate,
                type = binding.historyToolbar.filter,
                isHome = isHome.orFalse(),
                homeId = homeId
            )
        }

        binding.historyToolbar.setOnPdfButtonClickListener {
            try {
                // snapshot().items holds only the items loaded so far, so the PDF covers just the
                // pages already fetched.
                viewModel.saveHistoryPdf(
                    getString(R.string.history),
                    adapter.snapshot().items
                )
            } catch (e: Exception) {
            }
        }
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // The four child collectors run in parallel, are cancelled when the fragment stops and
            // are relaunched when it starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    // submitData is tied to the view lifecycle, so paging work stops with the
                    // view.
                    viewModel.history.collect { data ->
                        adapter.submitData(viewLifecycleOwner.lifecycle, data)
                    }
                }

                launch {
                    viewModel
                        .isPdfButtonEnabled
                        .collect {
                            binding.historyToolbar.setPdfButtonEnabled(it)
                        }
                }

                // Blank paths are skipped, so only a real saved file shows the snackbar.
                launch {
                    viewModel
                        .showOpenPdfFileSnackbar
                        .collect { pdfFilePath ->
                            if (pdfFilePath.isNotBlank()) {
                                showOpenPdfFileSnackbar(pdfFilePath)
                            }
                        }
                }

                // Errors reach handleError only when the host is an MvvmActivity; otherwise they
                // are dropped.
                launch {
                    viewModel
                        .pdfErrorState
                        .collect {
                            (activity as? MvvmActivity)?.handleError(it)
                        }
                }
            }
        }
    }

    /**
     * The action opens the PDF through the activity and does nothing once the fragment is
     * detached.
     */
    fun showOpenPdfFileSnackbar(pdfFilePath: String) {
        Snackbar.make(binding.historyToolbar, getString(R.string.pdf_file_saved), Snackbar.LENGTH_LONG)
            .setAction(getString(R.string.open)) { activity?.startPdfActivity(pdfFilePath) }.show()
    }
}
