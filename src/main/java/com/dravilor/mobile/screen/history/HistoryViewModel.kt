/*
 * Holds the history screen's paged transaction list and turns a list of history items into a PDF
 * export. loadHistory runs the paging use case and publishes each PagingData through a StateFlow.
 * saveHistoryPdf maps each item to four display strings (date, type label, receiver, amount) and
 * passes them with a title to the PDF use case. The export disables the PDF button until a result
 * arrives, puts the file path in a StateFlow and sends errors on a SharedFlow.
 */
package com.dravilor.mobile.screen.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.history.usecase.GetPagedHistoryParams
import com.dravilor.mobile.domain.usecase.history.usecase.GetPagedHistoryUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.screen.history.model.IpakHistoryListDataItem
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.pdf.usecase.GetHistoryListAsPdfUseCase
import com.dravilor.mobile.util.pdf.usecase.GetHistoryListAsPdfUseCaseParam
import com.dravilor.mobile.util.pdf.usecase.IpakHistoryPdfRowItem
import com.dravilor.mobile.util.statement.HistoryStatementUtil
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class HistoryViewModel @Inject constructor(
    private val historyUseCase: GetPagedHistoryUseCase,
    private val resUtil: ResUtil,
    private val getHistoryListAsPdfUseCase: GetHistoryListAsPdfUseCase,
    private val historyStatementUtil: HistoryStatementUtil,
) : ViewModel() {

    private val mCompositeDisposable = CompositeDisposable()

    /**
     * Starts as an empty PagingData so collectors have a value before loadHistory is first called.
     */
    private val _history = MutableStateFlow<PagingData<HistoryDataModel>>(PagingData.empty())
    val history: StateFlow<PagingData<HistoryDataModel>> = _history

    /**
     * Keeps the running collection so the next load can cancel it.
     */
    private var historyJob: Job? = null

    private val _isPdfButtonEnabled = MutableStateFlow(true)
    val isPdfButtonEnabled: StateFlow<Boolean> = _isPdfButtonEnabled

    /**
     * An empty string means there is no file to offer. Because StateFlow skips equal values, a
     * second export to the same path does not notify collectors again.
     */
    private val _showOpenPdfFileSnackbar = MutableStateFlow("")
    val showOpenPdfFileSnackbar: StateFlow<String> = _showOpenPdfFileSnackbar

    /**
     * No replay and no buffer, so an error emitted while nothing is collecting is dropped.
     */
    private val _pdfErrorState = MutableSharedFlow<Throwable>()
    val pdfErrorState: SharedFlow<Throwable> = _pdfErrorState.asSharedFlow()

    fun loadHistory(
        dateBegin: String?,
        dateEnd: String?,
        type: List<String>,
        isHome: Boolean,
        homeId: Long?
    ) {
        // Cancels the previous query so an older flow cannot overwrite the newer results in
        // _history.
        historyJob?.cancel()
        historyJob = viewModelScope.launch {
            historyUseCase.invoke(
                GetPagedHistoryParams(
                    dateBegin.orEmpty(), dateEnd.orEmpty(), type, "0", isHome,
                    if (homeId == 0L) null else homeId
                )
            )
                .cachedIn(viewModelScope)
                .collect {
                    _history.value = it
                }
        }
    }

    fun saveHistoryPdf(title: String, details: List<HistoryDataModel>) {
        viewModelScope.launch {
            _isPdfButtonEnabled.value = false

            val rows = mutableListOf<IpakHistoryListDataItem>()
            details.forEach { item ->
                val date = item.date?.split(" ")?.getOrNull(0).orEmpty()

                // Label shown for the transfer type code
                val received = resUtil.getString(
                    when (item.type) {
                        "a2a" -> R.string.a2a
                        "a2l" -> R.string.p2l
                        "a2p" -> R.string.p2a
                        "a2v" -> R.string.p2p
                        "a2w" -> R.string.p2wo
                        "p2a" -> R.string.p2a
                        "p2l" -> R.string.p2l
                        "p2s" -> R.string.p2s
                        "pcv" -> R.string.pcv
                        "pmo" -> R.string.pmo
                        "v2a" -> R.string.p2p
                        "w2p" -> R.string.p2a
                        "vcp" -> R.string.pcv
                        "mtko" -> R.string.p2p
                        "p2wo" -> R.string.p2wo
                        else -> R.string.p2p
                    }
                )
                // Uses receiverName when present, then the supplier title, and otherwise an empty
                // string.
                val receiver = item.receiverName ?: item.supplier?.title.orEmpty()

                val amount =
                    historyStatementUtil.getStatementAmount(item) + " " + item.currency

                rows += IpakHistoryListDataItem(date, received, receiver, amount)
            }

            val historyRows: List<IpakHistoryPdfRowItem> =
                rows.map {
                    IpakHistoryPdfRowItem(
                        it.value1.orEmpty(),
                        it.value2.orEmpty(),
                        it.value3.orEmpty(),
                        it.value4.orEmpty()
                    )
                }
            val param = GetHistoryListAsPdfUseCaseParam(title, historyRows)
            getHistoryListAsPdfUseCase.invoke(param).collect {
                // Re-enables the button on every result, whether it succeeded or failed.
                _isPdfButtonEnabled.value = true

                if (it.isSuccess) {
                    val pdf = it.getOrNull()

                    // If the success result has no file, the path is empty.
                    _showOpenPdfFileSnackbar.value = pdf?.pathToFile.orEmpty()
                }

                it.exceptionOrNull()?.let { err ->
                    _pdfErrorState.emit(err)
                }
            }
        }
    }

    /**
     * The framework cancels coroutines in viewModelScope, and clear() disposes the composite's Rx
     * subscriptions but leaves it usable.
     */
    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.clear()
    }
}
