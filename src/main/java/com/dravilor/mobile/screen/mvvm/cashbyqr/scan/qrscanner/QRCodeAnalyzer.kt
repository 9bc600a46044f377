package com.dravilor.mobile.screen.mvvm.cashbyqr.scan.qrscanner

import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

/**
 * Camera frame analyzer of the cash-by-QR scan screen. Each frame goes through ML Kit barcode
 * scanning limited to barcodeFormats (at least one); the first barcode found goes to onSuccess,
 * a scanning error to onFailure, and onComplete runs after every frame once it is closed.
 */
class QRCodeAnalyzer(
    barcodeFormats: IntArray,
    private val onSuccess: (Barcode) -> Unit,
    private val onFailure: (Exception) -> Unit,
    private val onComplete: () -> Unit
) : ImageAnalysis.Analyzer {

    private val scanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder()
            .setBarcodeFormats(barcodeFormats.first(), *barcodeFormats.drop(1).toIntArray())
            .build()
    )

    @OptIn(ExperimentalGetImage::class)
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage == null) {
            imageProxy.close()
            return
        }
        val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
        scanner.process(image)
            .addOnSuccessListener { barcodes -> barcodes.firstOrNull()?.let(onSuccess) }
            .addOnFailureListener { onFailure(it) }
            .addOnCompleteListener {
                imageProxy.close()
                onComplete()
            }
    }
}
