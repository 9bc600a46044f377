/*
 * Backs a payment thank-you screen. It loads the user's homes, attaches the paid account to a home
 * or saves it as a favorite, and builds transfer or cheque PDFs to open or share. Each public
 * action launches a coroutine in viewModelScope and collects a use case flow of Result values. It
 * toggles loading and errors through the base class and pushes outcomes to flows the UI observes.
 * Shared flows carry one-off events such as PDF paths and success results, while state flows hold
 * the home list and the review info.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage

import androidx.lifecycle.viewModelScope
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.dravilor.mobile.domain.usecase.myhome.model.AddFavoriteResponseDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromFavoriteUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromFavoriteUseCaseParam
import com.dravilor.mobile.domain.usecase.myhome.usecase.history.AddFavoritesUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.history.AddFavoritesUseCaseParams
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetPdfInfoUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.GetMyHomeListUseCase
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.screen.myhome.myHomeList.state.MyHomeListUiState
import com.dravilor.mobile.usecase.common.CommonUseCase
import com.dravilor.mobile.util.pdf.PdfKeyValueItem
import com.dravilor.mobile.util.pdf.usecase.GetChequeAsPdfUseCase
import com.dravilor.mobile.util.pdf.usecase.GetTransferDetailsAsPdfUseCase
import com.dravilor.mobile.util.pdf.usecase.GetTransferDetailsAsPdfUseCaseParam
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ThankYouPageViewModel @Inject constructor(
    private val commonUseCase: CommonUseCase,
    private val schedulerProvider: SchedulerProvider,
    private val getPdfInfoUseCase: GetPdfInfoUseCase,
    private val getMyHomeListUseCase: GetMyHomeListUseCase,
    private val addFavoritesUseCase: AddFavoritesUseCase,
    private val addAccountUseCase: AddAccountFromFavoriteUseCase,
    private val prefs: Prefs,
    val reviewManager: ReviewManager,
    private val getTransferDetailsAsPdfUseCase: GetTransferDetailsAsPdfUseCase,
    private val getChequeAsPdfUseCase: GetChequeAsPdfUseCase
) : BaseComposeViewModel() {
    /**
     * Built with no replay or buffer, so a path emitted while nothing is collecting is dropped;
     * the screen must be collecting before a PDF action runs.
     */
    private val _onProcessOpenPdf = MutableSharedFlow<String>()
    val onProcessOpenPdf: SharedFlow<String> = _onProcessOpenPdf.asSharedFlow()
    private val _onProcessSharePdf = MutableSharedFlow<String>()
    val onProcessSharePdf: SharedFlow<String> = _onProcessSharePdf.asSharedFlow()
    /**
     * Starts as Loading, so the list shows progress until getMyHomes delivers a result.
     */
    private val _myHomeListState = MutableStateFlow<MyHomeListUiState>(MyHomeListUiState.Loading)
    val myHomeListState: StateFlow<MyHomeListUiState> = _myHomeListState
    private val _onProcessSuccess = MutableSharedFlow<AddFavoriteResponseDataModel>()
    val onProcessSuccess: SharedFlow<AddFavoriteResponseDataModel> = _onProcessSuccess.asSharedFlow()
    private val _onProcessSuccessHome = MutableSharedFlow<MyHomeModel>()
    val onProcessSuccessHome: SharedFlow<MyHomeModel> = _onProcessSuccessHome.asSharedFlow()
    /**
     * Stays null until the review request succeeds, and remains null if it fails, because the
     * listener only writes on success.
     */
    private val _onReviewInfo = MutableStateFlow<ReviewInfo?>(null)
    val onReviewInfo: StateFlow<ReviewInfo?> = _onReviewInfo

    init {
        // Runs at construction, so the review request is already under way before the user acts.
        initRequestReview()
    }

    // Requests the in-app review info up front so it is ready when the review is launched
    private fun initRequestReview() {
        // The Play task completes asynchronously, and a failed task is ignored without any error
        // shown.
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo: ReviewInfo = task.result
                _onReviewInfo.value = reviewInfo
            }
        }
    }

    fun getMyHomes() {
        viewModelScope.launch {
            // Resetting to Loading on every call lets a refresh show progress again after an
            // earlier Loaded, Empty or Error.
            _myHomeListState.value = MyHomeListUiState.Loading

            getMyHomeListUseCase.invoke(Unit)
                .collect {
                    // A failure both reports through showError and moves the list into Error, with
                    // an empty message when the throwable has none.
                    it.exceptionOrNull()?.let { error ->
                        showError(error)
                        _myHomeListState.emit(
                            MyHomeListUiState.Error(
                                error.message ?: ""
                            )
                        )
                    }
                    it.onSuccess { list ->
                        if (list.isEmpty()) {
                            _myHomeListState.emit(MyHomeListUiState.Empty)
                        } else {
                            _myHomeListState.emit(
                                MyHomeListUiState.Loaded(
                                    list
                                )
                            )
                        }
                    }
                }
        }
    }

    fun addAccountToMyHome(homeId: Long, transferId: Long) {
        // Loading is turned on before the coroutine starts, and the success branch turns it off
        // before emitting the updated home.
        showLoading(true)
        viewModelScope.launch {
            addAccountUseCase.invoke(
                AddAccountFromFavoriteUseCaseParam(
                    homeId = homeId,
                    transferId = transferId
                )
            )
                .collect {
                    // Each emitted Result is checked for success and failure separately, so one
                    // collected item triggers exactly one of the two branches.
                    it.onSuccess { result ->
                        showLoading(false)
                        _onProcessSuccessHome.emit(result)
                    }
                    it.exceptionOrNull()?.let { error ->
                        showError(error)
                    }
                }
        }
    }

    fun addToFavorite(paymentId: String, title: String) {
        showLoading(true)
        viewModelScope.launch {
            addFavoritesUseCase.invoke(AddFavoritesUseCaseParams(paymentId, title, "mobile"))
                .collect {
                    it.onSuccess { result ->
                        showLoading(false)
                        // Emits the server response for the new favorite to the screen as a
                        // one-off event.
                        _onProcessSuccess.emit(result)
                    }
                    it.exceptionOrNull()?.let { error ->
                        showError(error)
                    }
                }
        }
    }

    fun saveOrSharePdf(data: List<KeyValueModel>, isShare: Boolean = false) {
        viewModelScope.launch {
            showLoading(true)
            // Each KeyValueModel becomes a PdfKeyValueItem with its id, value and total-amount
            // flag, and the input order is kept for the PDF rows.
            val listKeyValue = data.map { it -> PdfKeyValueItem(it.id, it.value, it.isTotalAmount) }
            val param = GetTransferDetailsAsPdfUseCaseParam(listKeyValue)

            getTransferDetailsAsPdfUseCase.invoke(param).collect { result ->
                showLoading(false)
                result.onSuccess {
                    val pathToFile = it.pathToFile
                    // isShare picks which event flow receives the same file path: true sends it to
                    // the share flow, false to the open flow.
                    if (isShare)
                        _onProcessSharePdf.emit(pathToFile)
                    else
                        _onProcessOpenPdf.emit(pathToFile)
                }
                result.exceptionOrNull()?.let { error ->
                    showError(error)
                }
            }
        }
    }

    fun getCheque(transactionId: String, isShare: Boolean = false) {
        showLoading(true)
        viewModelScope.launch {
            // The first step fetches the bill info for the transaction; the PDF itself is
            // downloaded in a second step by getChequeByUrl.
            getPdfInfoUseCase.invoke(transactionId)
                .collect {
                    it.onSuccess { result ->
                        showLoading(false)
                        // A null result or a null pathToBill becomes an empty string, so the
                        // download is then asked for the bare host.
                        getChequeByUrl(result?.pathToBill.orEmpty(), isShare)
                    }
                    it.exceptionOrNull()?.let { error ->
                        showError(error)
                    }
                }
        }
    }

    /**
     * Public, so a caller that already knows the bill path can skip the lookup in getCheque.
     */
    fun getChequeByUrl(pathToBill: String, isShare: Boolean) {
        showLoading(true)
        viewModelScope.launch {

            // The URL is the stored host with the bill path appended and no separator added, so
            // for host H and path P the request goes to HP; one of them must carry the slash.
            getChequeAsPdfUseCase.invoke(prefs.host + pathToBill).collect { result ->
                showLoading(false)
                result.onSuccess {
                    val pathToFile = it.pathToFile
                    if (isShare)
                        _onProcessSharePdf.emit(pathToFile)
                    else
                        _onProcessOpenPdf.emit(pathToFile)
                }
                result.exceptionOrNull()?.let { error ->
                    showError(error)
                }
            }
        }
    }

}
