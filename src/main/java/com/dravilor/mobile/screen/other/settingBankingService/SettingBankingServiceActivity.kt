/*
 * Shows banking services in two lists: an active list that can be reordered by dragging and a
 * disabled list, each filled from its own view model flow. Tapping an item in either list calls
 * updateService, and dragging calls changeItemPosition; both enable the save button. During a
 * drag, a repeating handler task scrolls the outer nested scroll view. Save calls
 * saveBankingService; a SettingSavedEvent closes the screen and an error event goes to
 * handleError. viewModelFactory is injected in onCreate, so nothing may touch viewModel before
 * that.
 */
package com.dravilor.mobile.screen.other.settingBankingService

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.app.databinding.ActivitySettingDragAndDropBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orDefault
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.screen.other.settingBankingService.adapter.SettingBankingServiceAdapter
import com.dravilor.mobile.util.ViewModelFactory
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class SettingBankingServiceActivity : MvvmActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val binding by lazy {
        ActivitySettingDragAndDropBinding.inflate(layoutInflater)
    }

    /**
     * Created on first access through the injected factory; an earlier access would hit the
     * uninitialized lateinit factory and throw.
     */
    private val viewModel by viewModels<SettingBankingServiceViewModel> {
        viewModelFactory
    }

    /**
     * Both adapters use the same handler: the changed item goes to the view model, which
     * republishes the lists, and saving becomes possible.
     */
    private val activeAdapter = SettingBankingServiceAdapter {
        viewModel.updateService(it)
        binding.saveButton.enable()
    }

    private val disabledAdapter = SettingBankingServiceAdapter {
        viewModel.updateService(it)
        binding.saveButton.enable()
    }
    /**
     * Built lazily the first time initView attaches it; the flags allow vertical drag only, and
     * swipe is turned off with 0.
     */
    private val itemTouchHelper by lazy {
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            0
        ) {
            // Controls whether the scroll task posts itself again; clearView resets it so the loop
            // ends at its next tick.
            private var isScrolling = false // the flag that indicates ScrollView is currently scrolling
            private val SCROLL_THRESHOLD = 50 // the amount of pixels to scroll by each step
            private val SCROLL_DELAY = 200L // the delay between each scroll step in ms
            // The no-argument Handler binds to the looper of the thread that creates it, which is
            // the main thread when initView runs.
            private val handler = Handler()

            // Only reports the move to the view model, and the list order changes when
            // activeServices emits again; returning true tells ItemTouchHelper the move was
            // accepted. For example, dragging the third row onto the second calls
            // changeItemPosition(2, 1).
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                val fromPosition = viewHolder.bindingAdapterPosition
                val toPosition = target.bindingAdapterPosition
                binding.saveButton.enable()
                viewModel.changeItemPosition(fromPosition, toPosition)
                return true
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // The loop is scheduled before the flag is set, which still works because its
                // first run comes SCROLL_DELAY later. The dragged row is dimmed to half opacity.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    startScrollingIfNecessary(viewHolder)
                    isScrolling = true
                    viewHolder?.itemView?.alpha = 0.5F
                }
            }

            // Runs when the drag ends; restores full opacity and stops the scroll loop.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.alpha = 1.0F
                stopScrolling()
            }

            private fun startScrollingIfNecessary(viewHolder: RecyclerView.ViewHolder?) {
                // Clears any pending task so a new drag does not start a second loop next to an
                // old one.
                handler.removeCallbacksAndMessages(null)
                // Repeats every SCROLL_DELAY ms and always measures the view holder captured when
                // the drag started.
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        if (isScrolling) {
                            val scrollBy = calculateScrollAmount(viewHolder)
                            binding.nestedScrollView.scrollBy(0, scrollBy)
                            handler.postDelayed(this, SCROLL_DELAY)
                        }
                    }
                }, SCROLL_DELAY)
            }

            // Returns SCROLL_THRESHOLD (scroll down) when the row's bottom on screen is past the
            // scroll view's height, its negative when the row's top is under 200 px, and 0 for the
            // first or last row. Example: top 1500, height 100, scroll view height 1400 gives
            // bottom 1600 > 1400, so it scrolls by 50.
            private fun calculateScrollAmount(viewHolder: RecyclerView.ViewHolder?): Int {
                viewHolder?.itemView?.let { item ->
                    val location = IntArray(2)
                    item.getLocationOnScreen(location)
                    val top = location[1]
                    val bottom = top + item.height
                    val scrollViewHeight = binding.nestedScrollView.height
                    // Index of the last row in the drag list.
                    val adapter = binding.rvDragDrop.adapter?.itemCount.orDefault() - 1
                    if (viewHolder?.bindingAdapterPosition == 0) {
                        return 0
                    } else if (adapter == viewHolder?.bindingAdapterPosition) {
                        return 0
                    } else if (bottom > scrollViewHeight) {
                        return SCROLL_THRESHOLD
                    } else if (top < 200) {
                        return -SCROLL_THRESHOLD
                    }
                }
                return 0
            }

            private fun stopScrolling() {
                isScrolling = false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Swiping is not supported, but required by SimpleCallback
            }
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because viewModel and analyticsManager are used by the later
        // steps.
        Injector.appComponent.inject(this)
        analyticsManager.trackEvent(AnalyticsManager.Event.MainWidgetConfig)
        setContentView(binding.root)
        setToolbarBackClickListener(binding.toolbar)
        initView()
        initObserver()
    }

    private fun initObserver() {
        // One-off events, such as a save result or an error, are passed to onEvent.
        viewModel.eventsQueue.collectWithLifecycle(this) {
            onEvent(it)
        }
        lifecycleScope.launch {
            // Each collector runs only while the screen is STARTED and restarts when the screen
            // returns to that state.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.activeServices.collect { services ->
                        activeAdapter.submitList(services)
                    }
                }
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.disabledServices.collect { services ->
                        disabledAdapter.submitList(services)
                    }
                }
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.isLoading.collect {
                        binding.progressView.visibility = if (it) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }


    /**
     * Saving successfully closes the screen.
     */
    private fun onEvent(event: Event) {
        when (event) {
            is BankingServiceSettingEvents.HandleErrorEvent -> handleError(event.error)
            is BankingServiceSettingEvents.SettingSavedEvent -> finish()
        }
    }

    private fun initView() {
        with(binding) {
            saveButton.visibility = View.VISIBLE
            toolbar.title = getString(R.string.configure)
            tvTitle.text = getString(R.string.select_button_on_banking_services)
            rvDragDrop.adapter = activeAdapter
            // Both lists turn off item animations and nested scrolling, so the outer nested scroll
            // view scrolls both lists as one page.
            rvDragDrop.itemAnimator = null
            rvDragDrop.layoutManager = LinearLayoutManager(this@SettingBankingServiceActivity)
            rvDragDrop.isNestedScrollingEnabled = false
            rvList.adapter = disabledAdapter
            rvList.itemAnimator = null
            rvList.layoutManager = LinearLayoutManager(this@SettingBankingServiceActivity)
            rvList.isNestedScrollingEnabled = false
            // Only the active list gets drag support; the disabled list cannot be reordered.
            itemTouchHelper.attachToRecyclerView(rvDragDrop)

            saveButton.setOnClickListener {
                this@SettingBankingServiceActivity.viewModel.saveBankingService()
            }
        }

    }
}
