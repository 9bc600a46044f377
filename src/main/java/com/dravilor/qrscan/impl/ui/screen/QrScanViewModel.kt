/*
 * Holds the QR scanning screen's state and turns camera-scanned or gallery-picked QR codes into
 * deeplinks. Persistent UI data lives in one state flow, while one-shot outcomes such as
 * navigation, errors and scan notices go out through a shared flow. Both input paths end in
 * extractDeeplinkFromQrCode, which moves the scan state to Loading and then either emits a
 * navigation effect or sets it to Disabled.
 */
package com.dravilor.qrscan.impl.ui.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.dravilor.qrscan.impl.domain.usecase.ExtractDeeplinkFromQrUseCase
import com.dravilor.qrscan.impl.ui.screen.model.CameraPermissionState
import com.dravilor.qrscan.impl.ui.screen.model.QrScanState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class QrScanViewModel @Inject constructor(
    private val extractDeeplinkFromQrUseCase: ExtractDeeplinkFromQrUseCase,
) : ViewModel() {
    private val _state = MutableStateFlow(QrScanScreenState())
    val state: StateFlow<QrScanScreenState> = _state

    /**
     * With no replay or buffer, emit suspends until every current collector has taken the effect,
     * and effects emitted while nobody collects are dropped.
     */
    private val _sideEffectFlow = MutableSharedFlow<QrScanSideEffect>()
    val sideEffectFlow: SharedFlow<QrScanSideEffect> = _sideEffectFlow

    fun onCameraPermissionGranted() {
        _state.update { it.copy(cameraPermissionState = CameraPermissionState.GRANTED) }
    }

    fun toggleTorch() {
        _state.update { it.copy(isTorchEnabled = !it.isTorchEnabled) }
    }

    internal suspend fun extractDeeplinkFromQrCode(qrCode: String) {
        // Ignore new codes while a previous one is still being resolved
        if (state.value.qrScanState is QrScanState.Loading) return

        _state.update { it.copy(qrScanState = QrScanState.Loading) }

        // After a success the state stays Loading, so later codes are ignored until
        // makeCameraScannable resets it.
        extractDeeplinkFromQrUseCase(qrCode)
            .onSuccess { deeplink ->
                _sideEffectFlow.emit(QrScanSideEffect.NavigateToDeeplink(deeplink))
            }
            .onFailure { e ->
                _sideEffectFlow.emit(QrScanSideEffect.OnError(e))
                _state.update { it.copy(qrScanState = QrScanState.Disabled) }
            }
    }

    fun onScanSuccess(qrCode: String) {
        viewModelScope.launch {
            // Emitted before resolving, so the UI hears of the scan even if extraction is skipped
            // by the Loading guard.
            _sideEffectFlow.emit(QrScanSideEffect.OnScanQr)
            extractDeeplinkFromQrCode(qrCode)
        }
    }

    fun onScanFailed() {
        _state.update { it.copy(qrScanState = QrScanState.Error) }
    }

    fun onImagePickedFromGallery(image: InputImage) {
        val scanner: BarcodeScanner = BarcodeScanning.getClient()

        val result = scanner.process(image).addOnSuccessListener { barcodes ->
            viewModelScope.launch {
                // Only the first QR-format barcode counts, and a null or empty raw value is
                // handled as a failed scan.
                val qrResource = barcodes.firstOrNull { barcode ->
                    barcode.format == Barcode.FORMAT_QR_CODE
                }?.rawValue
                if (!qrResource.isNullOrEmpty()) {
                    extractDeeplinkFromQrCode(qrResource)
                } else {
                    onScanFailed()
                }
            }
        }

        result.addOnFailureListener { _ ->
            onScanFailed()
        }

        // Runs after either outcome and releases the scanner client created for this single image.
        result.addOnCompleteListener { scanner.close() }
    }

    fun makeCameraScannable() {
        _state.update { it.copy(qrScanState = QrScanState.Initial) }
    }
}
