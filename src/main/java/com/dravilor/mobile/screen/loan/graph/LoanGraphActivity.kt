/*
 * Shows a loan's repayment schedule as a list and lets the user export it as a PDF. The presenter
 * is built from intent extras and drives the screen through the LoanGraphView callbacks. The
 * toolbar action button routes clicks back to the presenter. The list, progress, action-button
 * state, saved-PDF snackbar and error dialog are all shown when the presenter asks for them.
 */
package com.dravilor.mobile.screen.loan.graph

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.dravilor.app.databinding.ActivityLoanGraphBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.startPdfActivity
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.loans.model.LoanGraphDataItemModel
import com.dravilor.mobile.util.loan.LoanParams
import com.dravilor.mobile.util.permissions.MyPermissionChecker
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.IpakDialog
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class LoanGraphActivity : BaseActivity(),LoanGraphView {

    @InjectPresenter
    lateinit var mPresenter: LoanGraphPresenter

    @Inject lateinit var myPermissionChecker: MyPermissionChecker

    private val binding: ActivityLoanGraphBinding by lazy { ActivityLoanGraphBinding.inflate(layoutInflater) }

    @ProvidePresenter
    fun providePresenter() = LoanGraphPresenter(intent.getLongExtra("loan", 0), intent.getSerializableExtra("loan_params") as LoanParams?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setToolbarBackClickListener(binding.toolbar)
        val estimated = intent.getBooleanExtra("loan_estimated", false)
        // The loan_estimated extra defaults to false and chooses between the estimated title and
        // the regular title.
        binding.toolbar.setTitle(if (estimated) getString(R.string.loan_graph_estimated) else getString(R.string.loan_graph))
        // myPermissionChecker is only set from this point on, so it must not be read earlier in
        // onCreate.
        Injector.appComponent.inject(this)

        binding.toolbar.setActionButtonClickListener {
            mPresenter.onActionButtonClick()
        }
    }

    override fun showGraph(loanGraph: List<LoanGraphDataItemModel>) {
        binding.loanGraphRecycler.layoutManager = LinearLayoutManager(this)
        // Each call attaches a new adapter that replaces the previous list. filterNotNull drops
        // null entries even though the element type is declared non-null.
        binding.loanGraphRecycler.adapter = LoanGraphAdapter(loanGraph.filterNotNull())
    }

    override fun showProgress(show: Boolean) {
        binding.progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showActionButton(show: Boolean) {
        binding.toolbar.showActionButton(show)
    }

    override fun generateLoanGraphPdf() {
        // Passes the request straight back to the presenter.
        mPresenter.generateLoanGraphPdf()
    }

    override fun setActionButtonProgress(inProgress: Boolean) {
        binding.toolbar.setActionButtonInProgress(inProgress)
    }

    override fun showOpenPdfFileSnackbar(pdfFilePath: String) {
        Snackbar.make(binding.toolbar, getString(R.string.pdf_file_saved), Snackbar.LENGTH_LONG)
            .setAction(getString(R.string.open)) {
                // The file opens only if the user taps the action before the snackbar times out.
                startPdfActivity(pdfFilePath)
            }.show()
    }

    override fun showError(throwable: Throwable) {
        IpakDialog.Builder()
            .setMessage(throwable.message ?: "")
            .setNegativeButton(DialogButton(text = getString(R.string.ok), type = DialogButtonType.DISMISS))
            .show(supportFragmentManager)
    }
}
