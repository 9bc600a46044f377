/*
 * Shows a loan repayment schedule and exports it as a PDF. On first attach it collects the loan
 * from the local database. If loanParams is set, it builds the schedule locally with the
 * calculator and appends a totals row. Otherwise, if a loan was found, it requests the schedule
 * from the server. Both paths store the rows in mLoanGraphItems, which PDF export reads, so export
 * does nothing until a schedule has loaded.
 */
package com.dravilor.mobile.screen.loan.graph

import android.annotation.SuppressLint
import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeDtoMapper
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.LoanGraphRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.LoanGraphResponse
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.loans.model.LoanDataModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanGraphDataItemModel
import com.dravilor.mobile.domain.usecase.loans.useCase.db.GetLoanByIdDbUseCase
import com.dravilor.mobile.usecase.loans.LoansUseCase
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.loan.LoanCalculator
import com.dravilor.mobile.util.loan.LoanParams
import com.dravilor.mobile.util.loan.LoanRepaymentRow
import com.dravilor.mobile.util.pdf.usecase.GetLoanGraphAsPdfUseCase
import com.dravilor.mobile.util.pdf.usecase.GetLoanGraphAsPdfUseCaseParam
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.presenterScope

/**
 * A null loanId becomes 0 through orZero before the database query. A non-null loanParams chooses
 * local calculation over the server request.
 */
@InjectViewState
class LoanGraphPresenter(
    var loanId: Long?,
    var loanParams: LoanParams?
) : BasePresenter<LoanGraphView>() {
    /**
     * Written by both loading paths and read by PDF export. It stays null until a schedule
     * arrives, and the remote path leaves it null when the response has no data.
     */
    var mLoanGraphItems: List<LoanGraphDataItemModel>? = null

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var loansUseCase: LoansUseCase

    @Inject
    lateinit var loanCalculator: LoanCalculator

    @Inject
    lateinit var dateTimeUtil: DateTimeUtil

    @Inject
    lateinit var getLoanByIdDbUseCase: GetLoanByIdDbUseCase

    @Inject
    lateinit var getLoanGraphAsPdfUseCase: GetLoanGraphAsPdfUseCase

    /**
     * Replaced on every database emission and passed both to the server request and to the PDF
     * parameters.
     */
    var loan: LoanDataModel? = null


    init {
        // Injection must run here, before onFirstViewAttach touches any lateinit field, or
        // accessing them would throw.
        Injector.appComponent.inject(this)
    }

    @SuppressLint("CheckResult")
    override fun onFirstViewAttach() {
        // Every emission from the database flow starts a new calculation or request. loanParams
        // wins even when the loan is null. When both are null, nothing is loaded and the view gets
        // no graph.
        presenterScope.launch {
            getLoanByIdDbUseCase(loanId.orZero())
                .collect {
                    loan = it

                    if (loanParams != null) {
                        calculateLoanRepayments()
                    } else if (loan != null) {
                        loadLoanGraph()
                    }
                }
        }
    }

    @SuppressLint("CheckResult")
    private fun calculateLoanRepayments() {
        loanParams?.let {
            // fromCallable runs the calculator on the io scheduler. Any exception it throws
            // reaches the error callback, where showError receives it.
            val disposable = Single.fromCallable { loanCalculator.calculateRepayments(it) }
                .subscribeOn(schedulerProvider.io)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe {
                    // The action button is hidden while loading, so PDF export cannot start
                    // mid-load. doFinally shows it again after success or error.
                    viewState.showProgress(true)

                    viewState.showActionButton(false)
                }
                .doFinally {
                    viewState.showProgress(false)

                    viewState.showActionButton(true)
                }
                .subscribe({
                    mapToLoanGraph(it)
                }, { error ->
                    viewState.showError(error)
                })

            addDisposable(disposable)
        }
    }

    // Amounts are converted to minor units (x100) for the graph items
    private fun mapToLoanGraph(rows: List<LoanRepaymentRow>) {
        // Null fields turn into 0 and a null date into an empty string. For example, a repayment
        // of 12.5 becomes Math.round(1250.0) = 1250.
        val items = rows.mapTo(ArrayList(rows.size)) { row ->
            LoanGraphDataItemModel(
                date = row.repaymentDate?.let { dateTimeUtil.formatLoanGraphDate(it) }.orEmpty(),
                totalAmount = row.repaymentAmount?.toDouble()?.let { Math.round(it * 100) }.orZero(),
                status = "",
                percentAmount = row.interestAmount?.toDouble()?.let { Math.round(it * 100) }.orZero(),
                remainAmount = row.remainingAmount?.toDouble()?.let { Math.round(it * 100) }.orZero(),
                mainAmount = row.principalAmount?.toDouble()?.let { Math.round(it * 100) }.orZero()
            )
        }

        // Each row's interest is converted to minor units before summing, as in the rows above.
        // For example, interests 10.7 and 20.9 give a total of 3160, so percentAmount is 3160.
        val total = rows.sumOf { it.interestAmount?.toDouble()?.let { v -> Math.round(v * 100) }.orZero() }

        // The totals row adds principal and total interest and leaves nothing remaining. For
        // example, amount 1000 and interest total 3000 give totalAmount 103000 and mainAmount
        // 100000.
        val totalItem = LoanGraphDataItemModel(
            date = "Итого",
            remainAmount = 0L,
            percentAmount = total,
            totalAmount = loanParams?.amount?.toLong().orZero() * 100L + total,
            mainAmount = loanParams?.amount?.toLong().orZero() * 100L,
            status = ""
        )

        // The totals row is always last, even when rows is empty; in that case only the principal
        // appears.
        mLoanGraphItems = items + totalItem

        viewState.showGraph(mLoanGraphItems.orEmpty())
    }

    private fun loadLoanGraph() {
        // Only called when loan is non-null. The loan id is narrowed to Int for the request.
        val request = LoanGraphRequest(
            customerId = loan?.customerId,
            loanId = loan?.id?.toInt(),
            loanAmount = loan?.amount
        )

        val disposable = loansUseCase.getLoanGraph(request)
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe {
                viewState.showProgress(true)

                viewState.showActionButton(false)
            }
            .doFinally {
                viewState.showProgress(false)

                viewState.showActionButton(true)
            }
            .subscribeWith(object : CallbackWrapper<LoanGraphResponse>(viewState) {
                override fun onSuccess(loanGraphResponse: LoanGraphResponse) {
                    // sortedBy puts null dates, including those of null items, first. Each
                    // remaining DTO is converted to a domain item through MyHomeDtoMapper.
                    mLoanGraphItems = loanGraphResponse.data
                        ?.sortedBy { it?.date }
                        ?.map { with(MyHomeDtoMapper) { it.toDomain() } }

                    viewState.showGraph(mLoanGraphItems.orEmpty())
                }
            })

        addDisposable(disposable)
    }

    fun onActionButtonClick() {
        // The presenter asks the view to start PDF generation instead of starting it directly.
        viewState.generateLoanGraphPdf()
    }

    fun generateLoanGraphPdf() {
        presenterScope.launch {
            // While mLoanGraphItems is null the click has no effect and no progress is shown.
            mLoanGraphItems?.let {
                viewState.setActionButtonProgress(true)

                val params = GetLoanGraphAsPdfUseCaseParam(
                    loan = loan,
                    loanParams = loanParams,
                    list = it
                )

                // Each emitted result turns the button progress off first. A success shows a
                // snackbar with the file path, and a failure is passed to showError.
                getLoanGraphAsPdfUseCase(params)
                    .collect { result ->
                        viewState.setActionButtonProgress(false)

                        if (result.isSuccess) {
                            result.getOrNull()?.let { pdfResult ->
                                viewState.showOpenPdfFileSnackbar(pdfResult.pathToFile)
                            }
                        }

                        result.exceptionOrNull()?.let { error ->
                            viewState.showError(error)
                        }
                    }
            }
        }
    }
}
