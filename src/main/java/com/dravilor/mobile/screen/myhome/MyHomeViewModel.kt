/*
 * Turns card operation details into a PDF through a use case and exposes a loading flag and the
 * resulting file path to the screen. getCardOperationDetailsAsPdf sets loading, maps each
 * OperationDetailParam to a PdfKeyValueItem and collects the use case flow.
 */
package com.dravilor.mobile.screen.myhome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.f_card_operations_history.widgets.OperationDetailParam
import com.dravilor.mobile.util.pdf.PdfKeyValueItem
import com.dravilor.mobile.util.pdf.usecase.GetTransferDetailsAsPdfUseCase
import com.dravilor.mobile.util.pdf.usecase.GetTransferDetailsAsPdfUseCaseParam

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MyHomeViewModel @Inject constructor(
    private val getDetailsAsPdfUse: GetTransferDetailsAsPdfUseCase
) : ViewModel() {

    /**
     * Without replay, a path emitted while nothing is collecting is dropped, not delivered later.
     */
    private val _onProcessOpenPdf = MutableSharedFlow<String>()
    val onProcessOpenPdf = _onProcessOpenPdf.asSharedFlow()

    private val _pdfLoadingState = MutableStateFlow<Boolean>(false)
    val pdfLoadingState = _pdfLoadingState.asStateFlow()

    fun getCardOperationDetailsAsPdf(list: List<OperationDetailParam>) {
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch {
            _pdfLoadingState.value = true
            getDetailsAsPdfUse.invoke(
                GetTransferDetailsAsPdfUseCaseParam(
                    details = list.map {
                        PdfKeyValueItem(key = it.key, value = it.value, isTotal = it.isTotal)
                    },
                )
            ).collect {
                // Cleared on every emission, success or failure, so loading stops even though
                // failures are otherwise ignored.
                _pdfLoadingState.value = false
                it.onSuccess {
                    _onProcessOpenPdf.emit(it.pathToFile)
                }.onFailure {
                    // errors are ignored
                }
            }
        }
    }
}
