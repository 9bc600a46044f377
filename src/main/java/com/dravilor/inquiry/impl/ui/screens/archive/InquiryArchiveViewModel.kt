/*
 * Drives the certificate archive screen: it loads the archive once on creation, keeps the domain
 * list next to its UI-mapped copy in a state flow, and turns UI events into delete, view or share
 * work. Each job runs in viewModelScope, sets isLoading before its use case call and clears it on
 * both success and failure. One-off outcomes, meaning errors and files to open or share, go out
 * through a shared flow. Viewing and sharing use one download path that passes the fetched file to
 * a suspend callback, and analytics events are recorded around deletes and downloads.
 */
package com.dravilor.inquiry.impl.ui.screens.archive

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velmerix.utils.dateTime.api.DateTimeFormattingUtils
import com.dravilor.inquiry.impl.domain.model.CertTypeData
import com.dravilor.inquiry.impl.domain.model.InquiryArchiveItemData
import com.dravilor.inquiry.impl.domain.model.type
import com.dravilor.inquiry.impl.domain.usecase.DeleteCertByIdUseCase
import com.dravilor.inquiry.impl.domain.usecase.FileId
import com.dravilor.inquiry.impl.domain.usecase.GetCertFileByIdUseCase
import com.dravilor.inquiry.impl.domain.usecase.GetInquiryArchiveItemsUseCase
import com.dravilor.inquiry.impl.ui.mappers.toUiModel
import com.dravilor.inquiry.impl.utils.getCertificateFileName
import com.aldavik.analytics.AnalyticsManager
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InquiryArchiveViewModel @Inject constructor(
    private val getInquiryArchiveItemsUseCase: GetInquiryArchiveItemsUseCase,
    private val deleteCertByIdUseCase: DeleteCertByIdUseCase,
    private val getCertFileByIdUseCase: GetCertFileByIdUseCase,
    private val dateTimeFormattingUtils: DateTimeFormattingUtils,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    private val _state: MutableStateFlow<InquiryArchiveState> = MutableStateFlow(InquiryArchiveState())
    internal val state: StateFlow<InquiryArchiveState> = _state.asStateFlow()

    /**
     * Built with no replay and no buffer, so an effect emitted while nothing collects is dropped,
     * and emit suspends until the current collectors take it.
     */
    private val _effects: MutableSharedFlow<InquiryArchiveEffects> = MutableSharedFlow()
    internal val effects: SharedFlow<InquiryArchiveEffects> = _effects

    /**
     * Domain items are kept so a delete can filter by fileId and remap locally instead of
     * reloading the whole archive.
     */
    private var archives: List<InquiryArchiveItemData> = listOf()

    init {
        getArchiveData()
    }

    private fun getArchiveData() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }

            getInquiryArchiveItemsUseCase(Unit)
                .onSuccess { archiveItems ->
                    archives = archiveItems
                    // The mapped list goes in positionally as the first property of the state
                    // copy, and isLoading is cleared in the same update.
                    _state.update { it.copy(archiveItems.toUiModel(dateTimeFormattingUtils), isLoading = false) }
                }
                .onFailure { error ->
                    _state.update { it.copy(isLoading = false) }
                    _effects.emit(InquiryArchiveEffects.OnError(error))
                }
        }
    }

    fun onEvent(event: InquiryArchiveEvents) {
        when (event) {
            is InquiryArchiveEvents.OnDeleteCert -> deleteCertificate(
                event.fileId,
                event.certTypeData
            )

            is InquiryArchiveEvents.OnViewCert -> getCertById(event.fileId) {
                // The downloaded file is wrapped as a file-scheme Uri, and the display name is
                // built from the same fileId, not from the file itself.
                _effects.emit(
                    InquiryArchiveEffects.OnViewCertFile(
                        Uri.fromFile(it),
                        getCertificateFileName(event.fileId)
                    )
                )
            }

            is InquiryArchiveEvents.OnShareCert -> {
                // The share event is tracked before the download starts, so it is counted even if
                // fetching the file fails.
                analyticsManager.trackEvent(
                    AnalyticsManager.Event.CertificateShare
                )
                getCertById(event.fileId) {
                    _effects.emit(
                        InquiryArchiveEffects.OnShareCertFile(it)
                    )
                }
            }
        }
    }

    /**
     * certTypeData may be null; it is read only through its type extension for the analytics
     * payload.
     */
    private fun deleteCertificate(fileId: FileId, certTypeData: CertTypeData?) {
        analyticsManager.trackEvent(
            AnalyticsManager.Event.CertificateClickDelete
        )
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }

            deleteCertByIdUseCase(fileId)
                .onSuccess {
                    // Every item with a matching fileId is removed; if none matches, the list is
                    // unchanged but is still remapped and pushed to state.
                    archives = archives.filterNot { it.fileId == fileId }
                    _state.update { state -> state.copy(archives.toUiModel(dateTimeFormattingUtils), isLoading = false) }
                    analyticsManager.trackEvent(
                        AnalyticsManager.Event.CertificateDeleteResponse, hashMapOf(
                            "type" to certTypeData.type,
                            "status" to "success"
                        )
                    )
                }
                .onFailure { error ->
                    _state.update { it.copy(isLoading = false) }
                    _effects.emit(InquiryArchiveEffects.OnError(error))
                    analyticsManager.trackEvent(
                        AnalyticsManager.Event.CertificateDeleteResponse, mutableMapOf(
                            "type" to certTypeData.type,
                            "status" to "error",
                            "message" to error.message.toString()
                        )
                    )
                }
        }
    }

    /**
     * The callback is suspend so callers can emit effects from it inside this coroutine.
     */
    private fun getCertById(fileId: FileId, onSuccess: suspend (File) -> Unit) {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            getCertFileByIdUseCase(fileId)
                .onSuccess {
                    // Loading is cleared before the callback runs, so the spinner hides before the
                    // view or share effect is emitted.
                    _state.update { it.copy(isLoading = false) }
                    onSuccess.invoke(it)
                    // Success is tracked only after the callback returns, and that can wait on
                    // effect collectors because emit suspends until they take the value.
                    analyticsManager.trackEvent(
                        AnalyticsManager.Event.CertificateDownloadResponse, mutableMapOf(
                            "file_id" to fileId.value,
                            "status" to "success"
                        )
                    )
                }
                .onFailure { error ->
                    _state.update { it.copy(isLoading = false) }
                    // The error is emitted before the failure is tracked, and the message is
                    // stringified, so a null message becomes the text "null".
                    _effects.emit(InquiryArchiveEffects.OnError(error))
                    analyticsManager.trackEvent(
                        AnalyticsManager.Event.CertificateDownloadResponse, mutableMapOf(
                            "file_id" to fileId.value,
                            "status" to "error",
                            "message" to error.message.toString()
                        )
                    )
                }
        }
    }
}
