/*
 * Shows the user's applications as a paged list and handles the dialogs tied to them. onCreate
 * injects dependencies, sets the layout, wires the paging adapter with a retry footer and a
 * load-state listener, then streams the presenter's paging data into the adapter while the screen
 * is at least STARTED. Item clicks go to the presenter, and the ApplicationView methods overridden
 * here show details, ask for a confirmation code, toggle that dialog's button progress and report
 * success. The confirm-code dialog is kept in a field so later calls can update or dismiss it.
 */
package com.dravilor.mobile.screen.other.application

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import com.dravilor.app.databinding.ActivityApplicationBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.getApplicationStatus
import com.dravilor.mobile.app.getApplicationTitle
import com.dravilor.mobile.app.getApplicationType
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.applications.model.UserApplicationsDataModel
import com.dravilor.mobile.listener.IpakSuccessDialogListener
import com.dravilor.mobile.screen.history.adapter.HistoryLoadStateAdapter
import com.dravilor.mobile.screen.other.application.adapter.ApplicationsPagingAdapter
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakConfirmCodeDialog
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.fullscreendialog.IpakSuccessDialog
import com.dravilor.mobile.view.statement.IpakStatementDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.presenter.InjectPresenter

class ApplicationActivity : MvvmActivity(), ApplicationView {
    @InjectPresenter
    lateinit var mPresenter: ApplicationPresenter

    @Inject
    lateinit var dateTimeUtil: DateTimeUtil

    @Inject
    lateinit var resUtil: ResUtil

    /**
     * Inflated on first access, which happens at setContentView in onCreate.
     */
    private val binding by lazy { ActivityApplicationBinding.inflate(layoutInflater) }
    var mSuccessDialog: IpakSuccessDialog? = null

    /**
     * Lazy because it reads dateTimeUtil, which is only set once injection runs in onCreate, so
     * the adapter must not be touched before that.
     */
    internal val adapter by lazy {
        ApplicationsPagingAdapter(
            dateTimeUtil,
            { applicationItem -> mPresenter.onApplicationItemClick(applicationItem) },
        )
    }

    /**
     * Null until showConfirmDialog runs; before that, the progress toggle and the dismiss in
     * showSuccessDialog do nothing.
     */
    private var mConfirmCodeDialog: IpakDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initViews, since building the adapter reads the injected dateTimeUtil.
        Injector.appComponent.inject(this)
        setContentView(binding.root)
        initViews()
        initCollect()
    }

    private fun initViews() {
        binding.toolbar.setTitle(getString(R.string.my_request))
        setToolbarBackClickListener(binding.toolbar)

        // Stops touches from being split across several rows, so two items cannot be tapped at the
        // same moment.
        binding.list.setMotionEventSplittingEnabled(false)
        // The footer shows the append state, and its retry re-runs the failed page load.
        binding.list.adapter = adapter.withLoadStateFooter(HistoryLoadStateAdapter { adapter.retry() })

        adapter.addLoadStateListener { loadState ->
            val itemCount = adapter.itemCount

            // The full-screen loader is tied only to the refresh state; appends use the footer
            // instead.
            binding.loader.show(loadState.refresh is LoadState.Loading)

            when (val appendState = loadState.source.append) {
                is LoadState.NotLoading -> {
                    // For example, if the first page comes back empty, pagination ends with
                    // itemCount 0 and the dialog opens; dismissing it closes the screen.
                    if (appendState.endOfPaginationReached && itemCount == 0)
                        showNoApplicationsDialog()
                }
                else -> {}
            }

            // Source states are checked before the combined states, each in append, prepend,
            // refresh order, and only the first error found is handled per callback.
            val error = when {
                loadState.source.append is LoadState.Error -> loadState.source.append as LoadState.Error
                loadState.source.prepend is LoadState.Error -> loadState.source.prepend as LoadState.Error
                loadState.source.refresh is LoadState.Error -> loadState.source.refresh as LoadState.Error
                loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                else -> null
            }
            error?.let {
                handleError(it.error)
            }
        }
    }

    private fun initCollect() {
        lifecycleScope.launch {
            // Collection is cancelled when the screen drops below STARTED and restarts on return;
            // submitData suspends, so it runs in its own child coroutine.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    mPresenter.applicationsState.collect {
                        adapter.submitData(it)
                    }
                }
            }
        }
    }

    /**
     * The positive button's result is taken as the entered code and sent to the presenter together
     * with the item.
     */
    override fun showConfirmDialog(applicationItem: UserApplicationsDataModel) {
        mConfirmCodeDialog = IpakConfirmCodeDialog.Builder().setPositiveButtonClickListener(object : DialogClickListener {
            override fun onClick(result: Any) {
                mPresenter.confirmInternationalTransfer(applicationItem, result as String)
            }
        }).show(supportFragmentManager)
    }

    override fun setConfirmDialogButtonInProgress(inProgress: Boolean) {
        mConfirmCodeDialog?.setPositiveButtonInProgress(inProgress)
    }

    override fun showApplicationDetailsDialog(applicationItem: UserApplicationsDataModel) {
        // Rows appear in the order added; a null type or state becomes an empty string before the
        // lookup.
        val details = mutableListOf<IpakDetail>()

        details += IpakDetail(
            resUtil.getString(R.string.application_number),
            applicationItem.id,
        )
        details += IpakDetail(
            resUtil.getString(R.string.application_type),
            getApplicationType(
                applicationItem.type ?: "",
                applicationItem.parameters.userLoad,
                applicationItem.parameters.productName,
            ),
        )
        details += IpakDetail(
            resUtil.getString(R.string.status) + ":",
            getString(getApplicationStatus(applicationItem.state ?: "").text),
        )
        details += IpakDetail(
            resUtil.getString(R.string.client_id),
            applicationItem.customer,
        )
        details += IpakDetail(
            resUtil.getString(R.string.application_created),
            applicationItem.createAt,
        )
        details += IpakDetail(
            resUtil.getString(R.string.status_changed),
            applicationItem.updateAt,
        )

        // The title comes from the type, id and product name; the bottom frame is shown and the
        // retry and favourite buttons are hidden.
        val statementDialog = IpakStatementDialog.Builder(this)
            .setTitle(
                getApplicationTitle(
                    applicationItem.type ?: "",
                    applicationItem.id ?: "",
                    false,
                    applicationItem.parameters.productName,
                ),
            )
            .setDetails(details)
            .setBottomFrameVisible(true)
            .setRetryFavoriteButtonsVisibility(false)
            .setShowDetailsDivider(true)
            .setShowTotalAmountDivider(false)

        statementDialog.show()
    }

    override fun showSuccessDialog() {
        // The confirm dialog is closed first so the success dialog is not stacked on it;
        // dismissing the success dialog opens the main screen.
        mConfirmCodeDialog?.dismiss()
        mSuccessDialog = IpakSuccessDialog.Builder(this)
            .setTitle(R.string.success)
            .setMessage(getString(R.string.international_transfer_success_message))
            .setOnDismissListener(object : IpakSuccessDialogListener {
                override fun onDismiss() {
                    openMainScreen()
                }
            })
            .show()
    }

    private fun showNoApplicationsDialog() {
        // Dismissing this dialog by any means finishes the activity, since there is nothing to
        // show.
        IpakDialog.Builder()
            .setMessage(getString(R.string.you_have_no_applications))
            .setNegativeButton(DialogButton(text = getString(R.string.ok), type = DialogButtonType.DISMISS))
            .setDissmissistener { finish() }
            .show(supportFragmentManager)
    }

}
