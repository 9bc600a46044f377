/*
 * Drives the certificate inquiry screen: it turns UI events into analytics calls, one-off effects
 * and a loading flag. Ordering a certificate runs a two-step chain: getInquiry collects the order
 * result and, on success, hands the returned FileId to getCertFileById, which downloads the file
 * and emits it as a URI. The loading flag in state is set at the start of each step and cleared
 * only when a step fails or the download succeeds. Remaining and turnover tab behaviour is
 * delegated to two slice implementations that are bound to viewModelScope at construction.
 */
package com.dravilor.inquiry.impl.ui.screens.main

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.inquiry.impl.domain.model.CertData
import com.dravilor.inquiry.impl.domain.usecase.FileId
import com.dravilor.inquiry.impl.domain.usecase.GetCertFileByIdUseCase
import com.dravilor.inquiry.impl.domain.usecase.GetCertificateUseCase
import com.dravilor.inquiry.impl.ui.models.InquiryTabs
import com.dravilor.inquiry.impl.ui.screens.main.slice.remaining.RemainingSlice
import com.dravilor.inquiry.impl.ui.screens.main.slice.remaining.RemainingSliceImpl
import com.dravilor.inquiry.impl.ui.screens.main.slice.turnover.TurnoverSlice
import com.dravilor.inquiry.impl.ui.screens.main.slice.turnover.TurnoverSliceImpl
import com.dravilor.inquiry.impl.utils.getCertificateFileName
import com.dravilor.inquiry.impl.utils.initSlices
import com.aldavik.analytics.AnalyticsManager
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * RemainingSlice and TurnoverSlice members are forwarded to the injected impls by Kotlin
 * delegation, so the screen calls them on this view model directly.
 */
internal class InquiryMainViewModel @Inject constructor(
    private val remainingSliceImpl: RemainingSliceImpl,
    private val turnoverSliceImpl: TurnoverSliceImpl,
    private val getCertificateUseCase: GetCertificateUseCase,
    private val getCertFileByIdUseCase: GetCertFileByIdUseCase,
    private val analyticsManager: AnalyticsManager,
) : ViewModel(), RemainingSlice by remainingSliceImpl, TurnoverSlice by turnoverSliceImpl {

    private val _state = MutableStateFlow(InquiryMainState())
    val state: StateFlow<InquiryMainState>
        get() = _state

    /**
     * With no replay or buffer, emit suspends until every active collector has taken the effect,
     * and an effect emitted while nothing collects is dropped.
     */
    private val _effects = MutableSharedFlow<InquiryMainEffects>()
    val effects: SharedFlow<InquiryMainEffects> = _effects

    init {
        // Runs in init so both slices have the view model scope before any event arrives.
        initSlices(
            viewModelScope,
            remainingSliceImpl,
            turnoverSliceImpl
        )
    }

    fun onEvent(event: InquiryMainEvents) {
        when (event) {
            is InquiryMainEvents.OnGetInquiry -> getInquiry(event.certData)
            is InquiryMainEvents.OnTabSelected -> {
                // Any index other than Remaining's ordinal is logged as turnover; for example, if
                // Remaining had ordinal 0, both index 1 and index 5 would track
                // CertificateTurnover.
                val event = if (event.tabIndex == InquiryTabs.Remaining.ordinal) {
                    AnalyticsManager.Event.CertificateRemainder
                } else {
                    AnalyticsManager.Event.CertificateTurnover
                }
                analyticsManager.trackEvent(event = event)
            }

            InquiryMainEvents.OnArchiveClicked -> {
                // Emitting an effect is a suspending call, so it needs its own coroutine.
                viewModelScope.launch {
                    analyticsManager.trackEvent(event = AnalyticsManager.Event.CertificateArchive)
                    _effects.emit(InquiryMainEffects.OnNavigateToArchive)
                }
            }
        }
    }

    private fun getInquiry(request: CertData) {
        viewModelScope.launch {
            _state.update {
                it.copy(isLoading = true)
            }
            // Each Result from the flow is handled in turn. A success starts the download in a
            // separate coroutine, so the order analytics event is logged without waiting for the
            // file. Isloading stays true until that download finishes, and every success emitted
            // starts another download.
            getCertificateUseCase(request).collect { response ->
                response.onSuccess {
                    getCertFileById(it)
                    analyticsManager.trackEvent(
                        event = AnalyticsManager.Event.CertificateOrderResponse,
                        params = hashMapOf(
                            Pair("type", request.getType()),
                            Pair("status", "success")
                        )
                    )
                }.onFailure { ex ->
                    _state.update {
                        // Only the failure path clears loading here, because on success the
                        // download step owns the flag.
                        it.copy(isLoading = false)
                    }
                    _effects.emit(InquiryMainEffects.OnError(ex))
                    analyticsManager.trackEvent(
                        event = AnalyticsManager.Event.CertificateOrderResponse,
                        params = mutableMapOf(
                            Pair("type", request.getType()),
                            Pair("status", "error"),
                            Pair("message", ex.message.toString())
                        )
                    )
                }
            }
        }
    }

    private fun getCertFileById(fileId: FileId) {
        viewModelScope.launch {
            _state.update {
                it.copy(isLoading = true)
            }
            // The use case returns a single Result<File>, not a flow, so exactly one branch runs.
            getCertFileByIdUseCase(fileId).onSuccess { file: File ->
                _state.update {
                    it.copy(isLoading = false)
                }
                // The URI uses the file scheme, and the display name is derived from the FileId
                // rather than from the downloaded File's name.
                _effects.emit(
                    InquiryMainEffects.OnCertificateFile(
                        uri = Uri.fromFile(file),
                        fileName = fileId.getCertificateFileName()
                    )
                )
                analyticsManager.trackEvent(
                    event = AnalyticsManager.Event.CertificateDownloadResponse,
                    params = mutableMapOf(
                        Pair("file_id", fileId.value),
                        Pair("status", "success")
                    )
                )
            }.onFailure { ex ->
                _state.update {
                    it.copy(isLoading = false)
                }
                _effects.emit(InquiryMainEffects.OnError(ex))
                // If the exception has no message, ex.message.toString() sends the literal string
                // "null".
                analyticsManager.trackEvent(
                    event = AnalyticsManager.Event.CertificateDownloadResponse,
                    params = mutableMapOf(
                        Pair("file_id", fileId.value),
                        Pair("status", "error"),
                        Pair("message", ex.message.toString())
                    )
                )
            }
        }
    }
}
