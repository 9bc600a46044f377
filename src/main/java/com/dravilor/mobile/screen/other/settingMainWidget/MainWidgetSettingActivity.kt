/*
 * Shows a settings screen with two lists of widget services: an active list the user can reorder
 * by dragging, and a disabled list. Both lists are filled from view model flows while the screen
 * is at least started. Changing or moving an item passes the change to the view model and enables
 * the save button. Saving asks for confirmation first; the view model then saves, and the activity
 * finishes on SettingSavedEvent or passes HandleErrorEvent to handleError.
 */
package com.dravilor.mobile.screen.other.settingMainWidget

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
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
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.screen.other.settingMainWidget.adapter.MainWidgetSettingAdapter
import com.dravilor.mobile.util.ViewModelFactory
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog2
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainWidgetSettingActivity : MvvmActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Kept so the "No" button can dismiss the dialog; each save click replaces it with a new one.
     */
    var dialog: IpakDialog2? = null
    private val binding by lazy { ActivitySettingDragAndDropBinding.inflate(layoutInflater) }
    /**
     * Resolved lazily on first use, so viewModelFactory must already be injected by then, or
     * reading the lateinit field throws.
     */
    private val viewModel: MainWidgetSettingViewModel by viewModels { viewModelFactory }

    /**
     * Both adapters share this handler: the view model applies the change and sends updated lists
     * back through its flows.
     */
    private val activeAdapter = MainWidgetSettingAdapter {
        viewModel.updateService(it)
        binding.saveButton.enable()
    }

    private val disabledAdapter = MainWidgetSettingAdapter {
        viewModel.updateService(it)
        binding.saveButton.enable()
    }

    // Lets the user reorder the active widgets by dragging them
    private val itemTouchHelper by lazy {
        // Drag is allowed up and down, and swipe directions are 0, so swiping never starts and
        // onSwiped does nothing.
        val simpleItemTouchCallback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Both are binding adapter positions. The view model reorders its list (what Save
                // keeps), and the new order returns through activeServices.
                binding.saveButton.enable()
                viewModel.changeItemPosition(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
                // Returning true tells ItemTouchHelper that the move was accepted.
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
        }
        ItemTouchHelper(simpleItemTouchCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before initView and initObserver, which are the first code to read viewModel.
        Injector.appComponent.inject(this)
        setContentView(binding.root)
        setToolbarBackClickListener(binding.toolbar)

        initView()
        initObserver()
    }

    private fun initObserver() {
        // Each event from the view model's queue goes to onEvent.
        viewModel.eventsQueue.collectWithLifecycle(this) {
            onEvent(it)
        }
        lifecycleScope.launch {
            // The three collectors are cancelled when the activity stops and restart when it
            // starts again, so the lists are resubmitted from the current flow values.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collect suspends for as long as its flow runs, so each flow gets its own
                // child coroutine; otherwise later collectors would never start.
                launch {
                    viewModel.activeServices.collect {
                        activeAdapter.submitList(it)
                    }
                }

                launch {
                    viewModel.isLoading.collect {
                        binding.progressView.isVisible = it
                    }
                }

                launch {
                    viewModel.disabledServices.collect {
                        disabledAdapter.submitList(it)
                    }
                }
            }
        }
    }

    private fun onEvent(event: Event) {
        // Used as a statement, so any other event type is ignored.
        when (event) {
            is MainWidgetSettingEvent.HandleErrorEvent -> handleError(event.error)
            is MainWidgetSettingEvent.SettingSavedEvent -> finish()
        }
    }

    private fun initView() {
        binding.saveButton.isVisible = true
        binding.toolbar.setTitle(getString(R.string.widget_settings))
        binding.tvTitle.setText(getString(R.string.widget_settings_title))
        binding.rvDragDrop.adapter = activeAdapter
        // With no item animator, resubmitted lists are redrawn without change animations.
        binding.rvDragDrop.itemAnimator = null
        binding.rvDragDrop.layoutManager = LinearLayoutManager(this)

        binding.rvList.adapter = disabledAdapter
        binding.rvList.itemAnimator = null
        binding.rvList.layoutManager = LinearLayoutManager(this)

        // Only the active list can be dragged; the disabled list has no touch helper.
        itemTouchHelper.attachToRecyclerView(binding.rvDragDrop)
        binding.saveButton.setOnClickListener {
            dialog = IpakDialog2.Builder()
                .setMessage(R.string.save_changes)
                .setPositiveButton(DialogButton(text = getString(R.string.yes), type = DialogButtonType.CLICK, color = R.color.in_done, clickListener = object : DialogClickListener {
                    override fun onClick(result: Any) {
                        // The screen closes later, when SettingSavedEvent arrives, and not here.
                        viewModel.saveWidgetConfigService()
                    }
                }))
                .setNegativeButton(DialogButton(text = getString(R.string.no), type = DialogButtonType.CLICK, clickListener = object : DialogClickListener {
                    override fun onClick(result: Any) {
                        this@MainWidgetSettingActivity.dialog?.dismiss()
                    }
                }))
                .setCancelable(false)
                .show(supportFragmentManager)
        }
    }
}
