/*
 * Shows a paged list of saved favorites, or only auto-payments when the launching intent carries
 * the auto-pay flag set to 1. Pages come from the view model's favorite flow and go into a paging
 * adapter; search text is debounced into a new query followed by a refresh. Row taps open a
 * transfer, edit, or delete confirmation. Deletion is confirmed in a dialog whose button progress
 * follows the view model's delete-loading flow. A deleted event from the view model's event queue
 * refreshes the list and closes that dialog.
 */
package com.dravilor.mobile.screen.payment.favorites

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravilor.app.databinding.ActivityFavoritesBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.ext.toTransferIntent
import com.dravilor.mobile.screen.history.adapter.HistoryLoadStateAdapter
import com.dravilor.mobile.screen.payment.addfavorite.AddFavoriteActivity
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.ViewModelFactory
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FavoritesActivity : MvvmActivity() {
    private val binding by lazy { ActivityFavoritesBinding.inflate(layoutInflater) }
    internal val viewModel: FavoritesViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var resUtil: ResUtil
    private var autoPayment: Boolean? = false
    private var autoPaymentApplied: Boolean? = false
    /**
     * True only when the int extra under IS_AUTO_PAY equals 1; a missing extra or any other value
     * gives false.
     */
    internal val isAutoPay by lazy {
        if (intent.hasExtra(IS_AUTO_PAY)) {
            intent.extras?.getInt(IS_AUTO_PAY) == 1
        } else false
    }

    /**
     * Property initializers and init blocks run in declaration order, so injection must come
     * before the adapter below, which reads resUtil while it is being constructed; moving it lower
     * would fail on the uninitialized lateinit.
     */
    init {
        Injector.appComponent.inject(this)
    }

    private val adapter = FavoritePagingAdapter(
        resUtil, {
            onItemClick(it)
        }, {
            removeFavorite(it)
        }, {
            editFavorite(it)
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initObserver()
    }

    /**
     * Holds only the most recently shown confirmation dialog, so progress updates and dismissal
     * always target that one.
     */
    private var mDeleteFavoriteConfirmDialog: IpakDialog? = null

    private fun initObserver() {
        viewModel.getEventsQueue().collectWithLifecycle(this) {
            onEvent(it)
        }
        lifecycleScope.launch {
            viewModel.favorite.collect {
                adapter.submitData(lifecycle, it)
            }
        }
        lifecycleScope.launch {
            viewModel.deleteLoading.collect {
                // to update favorite dialog positive button progress
                setDeleteFavoriteDialogPositiveButtonInProgress(it)
            }
        }
    }

    /**
     * The error event is matched by type because it carries data, while the deleted event is
     * compared by equality as a single value.
     */
    internal fun onEvent(event: Event) {
        if (event is FavoriteFragmentEvents.HandleErrorEvent) {
            handleError(event.error)
        } else if (event == FavoriteFragmentEvents.FavoriteDeletedEvent) {
            adapter.refresh()
            // hide delete confirm dialog
            mDeleteFavoriteConfirmDialog?.dismiss()
        }
    }

    private fun initView() {
        var debounceJob: Job? = null
        // The first query takes no search text; later queries come from the search watcher below.
        viewModel.getFavorites(isAutoPay)
        if (isAutoPay) {
            binding.toolbar.title = getString(R.string.auto_payment_toolbar_title)
            binding.autoPaymentLayout.visibility = View.GONE
            autoPayment = true
            autoPaymentApplied = true
        }
        else {
            binding.toolbar.title = getString(R.string.favorites)
        }
        // Each change cancels the pending job, so only the last text typed within 600 ms is
        // queried; typing "a" then "ab" quickly queries just "ab". Blank text is sent as null. The
        // extra 300 ms wait before refresh leaves the view model time to swap its source.
        binding.favoritesSearch.setTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(text: String) {
                debounceJob?.cancel()
                debounceJob = viewModel.viewModelScope.launch {
                    delay(600)
                    viewModel.getFavorites(isAutoPay,
                        if (text.isBlank()) null else text)
                    delay(300)
                    adapter.refresh()
                }
            }
        })
        setToolbarBackClickListener(binding.toolbar)
        binding.favoritesRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter.addLoadStateListener {
            adapter.itemCount
            // The loading view is visible only while a full refresh is in progress, not while
            // appending pages.
            binding.loadingView.show(it.refresh is LoadState.Loading)
            it.source.append is LoadState.NotLoading && it.source.append.endOfPaginationReached
            (it.source.append as? LoadState.Error
                ?: it.source.prepend as? LoadState.Error
                ?: it.source.refresh as? LoadState.Error
                ?: it.append as? LoadState.Error
                ?: it.prepend as? LoadState.Error
                ?: it.refresh as? LoadState.Error)
                ?.let { errorState -> handleError(errorState.error) }
        }
        binding.favoritesRecyclerView.adapter = adapter.withLoadStateFooter(
            HistoryLoadStateAdapter { adapter.retry() })
        // Opens a new instance of this screen in auto-pay mode, where this same layout is hidden.
        binding.autoPaymentLayout.setOnClickListener {
            Intent(this, FavoritesActivity::class.java)
                .putExtra(IS_AUTO_PAY, 1)
                .also { startActivity(it) }
        }
    }

    private fun onItemClick(favorite: FavoriteDataModel) {
        favorite.toTransferIntent(this, resUtil)?.let { startActivity(it) }
    }

    /**
     * Rows whose autopay field is "1" get auto-payment wording; all others get favorite wording.
     */
    private fun removeFavorite(data: FavoriteDataModel) {
        mDeleteFavoriteConfirmDialog = IpakDialog.Builder()
            .setTitle(if (data.autopay == "1") R.string.delete_autopay else R.string.delete_favorite)
            .setMessage(if (data.autopay == "1") R.string.do_you_really_want_to_delete_autopay else R.string.do_you_really_want_to_delete_favorite)
            .setNegativeButton(
                DialogButton(type = DialogButtonType.DISMISS).apply { text = getString(R.string.cancel) }
            )
            .setPositiveButton(
                DialogButton(type = DialogButtonType.CLICK_INPUT,
                    clickListener = object : DialogClickListener {
                        // The dialog is not closed here; it closes when the deleted event arrives,
                        // and its button shows progress in the meantime.
                        override fun onClick(result: Any) {
                            viewModel.removeFavorite(data.id)
                        }
                    }).apply { text = getString(R.string.delete) }
            )
            .show(supportFragmentManager)
    }

    fun setDeleteFavoriteDialogPositiveButtonInProgress(inProgress: Boolean) {
        mDeleteFavoriteConfirmDialog?.setPositiveButtonInProgress(inProgress)
    }

    private fun editFavorite(data: FavoriteDataModel) {
        val intent = Intent(this, AddFavoriteActivity::class.java)
        intent.putExtra("favorite_mode", "edit_favorite")
        intent.putExtra("favorite_data", data)
        // The editor gets the mode string and the favorite under these two keys; its result is
        // handled by the launcher below.
        addFavoriteActivityLauncher.launch(intent)
    }

    fun showSearchInput(show: Boolean) {
        binding.favoritesSearch.setVisibility(if (show) View.VISIBLE else View.GONE)
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the result API
     * requires. A RESULT_OK result requests favorites again for the current mode, without search
     * text.
     */
    private val addFavoriteActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.getFavorites(isAutoPay)
            }
        }


    companion object {
        private const val IS_AUTO_PAY: String = "is_auto_pay"
    }
}
