/*
 * Loads a loan's repayment schedule into a state flow for the screen. It also exports that
 * schedule as a PDF and sends the file path out as a one-time event. saveLoanAsPdf reads whatever
 * getLoansItems last stored, so without a prior successful load the PDF gets an empty list. Both
 * methods collect use-case flows in viewModelScope and report progress and errors through
 * showLoading and showError.
 */
package com.dravilor.mobile.screen.myhome.payment.loanGraph

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.loans.model.LoanGraphDataItemModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetLoanGraphUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetLoanGraphUseCaseParams
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.usecase.loans.LoansUseCase
import com.dravilor.mobile.util.pdf.usecase.GetLoanGraphAsPdfUseCase
import com.dravilor.mobile.util.pdf.usecase.GetLoanGraphAsPdfUseCaseParam
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class LoanGraphViewModel @Inject constructor(
    private val getLoanGraphUseCase: GetLoanGraphUseCase,
    private val loansUseCase: LoansUseCase,
    private val schedulerProvider: SchedulerProvider,
    private val getLoanGraphAsPdfUseCase: GetLoanGraphAsPdfUseCase,
) : BaseComposeViewModel() {

    /**
     * Null means nothing has loaded yet, which differs from an empty list returned by a successful
     * load.
     */
    private val _loansGraphItems = MutableStateFlow<List<LoanGraphDataItemModel>?>(null)
    val loansGraphItems: StateFlow<List<LoanGraphDataItemModel>?> = _loansGraphItems

    /**
     * Created with no replay and no buffer. An emitted path reaches only collectors active at that
     * moment and is not kept for later subscribers.
     */
    private val _onProcessOpenPdf: MutableSharedFlow<String> = MutableSharedFlow()
    val onProcessOpenPdf: SharedFlow<String> = _onProcessOpenPdf.asSharedFlow()

    /**
     * A null param starts no request.
     */
    fun getLoansItems(param: GetLoanGraphUseCaseParams?) {
        showLoading(true)
        param?.let {
            viewModelScope.launch {
                getLoanGraphUseCase(it).collect { result ->
                    result.onSuccess {
                        showLoading(false)
                        // Null entries from the use case are dropped before the remainders are
                        // shifted.
                        val graphItems = it.filterNotNull()
                        // Shift remaining amounts so that the last item's remainder becomes zero
                        val topupMinus = graphItems.lastOrNull()?.remainAmount.orZero() * -1
                        // Example: remainders 300, 200 and 50 give a shift of -50, so the rows
                        // become 250, 150 and 0. An empty list gives a shift of 0 and stays empty.
                        _loansGraphItems.value = graphItems.map { item ->
                            item.copy(remainAmount = topupMinus + item.remainAmount.orZero())
                        }
                    }
                    result.onFailure {
                        showError(it)
                    }
                }
            }
        }
    }

    fun saveLoanAsPdf() {
        viewModelScope.launch {
            showLoading(true)
            // The PDF is built from the shifted rows currently in state, with loan and loanParams
            // passed as null.
            getLoanGraphAsPdfUseCase(
                GetLoanGraphAsPdfUseCaseParam(
                    loan = null,
                    loanParams = null,
                    list = _loansGraphItems.value.orEmpty()
                )
            ).collect { result ->
                showLoading(false)
                result.onSuccess {
                    // While a collector is subscribed, emit suspends this flow collection until
                    // that collector has received the path.
                    _onProcessOpenPdf.emit(it.pathToFile)
                }
                result.onFailure {
                    showError(it)
                }
            }
        }
    }
}
