/*
 * View model that starts a review-info request when it is created and turns key-value rows into a
 * PDF file. The review result is published through a state flow, and the file path goes out on one
 * of two shared flows. saveOrSharePdf maps the rows, collects the use case's flow, clears loading
 * on each result, and then emits the path or shows the error. onCleared disposes the externally
 * assigned disposable before delegating.
 */
package com.dravilor.mobile.screen.deposit.success.viewModel

import androidx.lifecycle.viewModelScope

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.usecase.common.CommonUseCase
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.pdf.PdfKeyValueItem
import com.dravilor.mobile.util.pdf.usecase.GetTransferDetailsAsPdfUseCase
import com.dravilor.mobile.util.pdf.usecase.GetTransferDetailsAsPdfUseCaseParam
import com.dravilor.mobile.util.scheduler.SchedulerProvider

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DepositSuccessScreenViewModel @Inject constructor(
    private val commonUseCase: CommonUseCase,
    private val schedulerProvider: SchedulerProvider,
    private val resUtil: ResUtil,
    val reviewManager: ReviewManager,
    private val getTransferDetailsAsPdfUseCase: GetTransferDetailsAsPdfUseCase
) : BaseComposeViewModel() {

    /**
     * These shared flows have no replay, so an emitted path reaches only collectors subscribed at
     * that moment, and emit suspends until those collectors receive it.
     */
    private val _onProcessOpenPdf: MutableSharedFlow<String> = MutableSharedFlow()
    val onProcessOpenPdf = _onProcessOpenPdf.asSharedFlow()

    private val _onProcessSharePdf: MutableSharedFlow<String> = MutableSharedFlow()
    val onProcessSharePdf = _onProcessSharePdf.asSharedFlow()

    var disposable: Disposable? = null

    /**
     * Stays null until the review request succeeds, and a failed task leaves it null.
     */
    private val _onReviewInfo = MutableStateFlow<ReviewInfo?>(null)
    val onReviewInfo: StateFlow<ReviewInfo?> = _onReviewInfo

    init {
        initRequestReview()
    }

    /**
     * The listener runs only when the task completes, so onReviewInfo is usually still null when
     * init returns.
     */
    private fun initRequestReview() {
        reviewManager.requestReviewFlow().apply {
            addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo: ReviewInfo = task.result
                    _onReviewInfo.value = reviewInfo
                }
            }
        }
    }

    /**
     * When isShare is true the path goes to onProcessSharePdf; the default false sends it to
     * onProcessOpenPdf.
     */
    fun saveOrSharePdf(data: List<KeyValueModel>, isShare: Boolean = false) {
        viewModelScope.launch {
            showLoading(true)
            val itemList: List<PdfKeyValueItem> = data.map { PdfKeyValueItem(it.id, it.value) }
            val params: GetTransferDetailsAsPdfUseCaseParam = GetTransferDetailsAsPdfUseCaseParam(itemList)
            val flow = getTransferDetailsAsPdfUseCase.invoke(params)
            // Loading is cleared on every emitted result, and each result is then checked
            // separately for a file and for an exception.
            flow.collect {
                showLoading(false)
                it.getOrNull()?.let {
                    if (isShare) {
                        _onProcessSharePdf.emit(it.pathToFile)
                    } else {
                        _onProcessOpenPdf.emit(it.pathToFile)
                    }
                }
                it.exceptionOrNull()?.let {
                    showError(it)
                }
            }
        }
    }

    override fun onCleared() {
        // The safe call skips disposal when no disposable was ever assigned.
        disposable?.dispose()
        super.onCleared()
    }
}
