package com.dravilor.qrscan.impl.ui.screen.components

import android.graphics.Rect
import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.view.PreviewView
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

/**
 * Reads QR codes from the camera frames with ML Kit. A code counts only when its centre, mapped
 * from the frame onto the preview (which fills and centre-crops), lies inside [scanRect], the
 * scan window in preview coordinates.
 */
internal class BarCodeAnalyser(
    private val scanRect: Rect,
    private val previewView: PreviewView,
    private val onResult: (String) -> Unit,
    private val onFailure: (Exception) -> Unit,
) : ImageAnalysis.Analyzer {

    private val scanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()
    )

    @OptIn(ExperimentalGetImage::class)
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image ?: return imageProxy.close()
        val rotation = imageProxy.imageInfo.rotationDegrees
        val rotated = rotation % 180 != 0
        val frameWidth = if (rotated) imageProxy.height else imageProxy.width
        val frameHeight = if (rotated) imageProxy.width else imageProxy.height
        val scale = maxOf(
            previewView.width.toFloat() / frameWidth,
            previewView.height.toFloat() / frameHeight,
        )
        val offsetX = (frameWidth * scale - previewView.width) / 2
        val offsetY = (frameHeight * scale - previewView.height) / 2
        scanner.process(InputImage.fromMediaImage(mediaImage, rotation))
            .addOnSuccessListener { barcodes ->
                barcodes.firstOrNull { barcode ->
                    val box = barcode.boundingBox ?: return@firstOrNull false
                    scanRect.contains(
                        (box.exactCenterX() * scale - offsetX).toInt(),
                        (box.exactCenterY() * scale - offsetY).toInt(),
                    )
                }?.rawValue?.let(onResult)
            }
            .addOnFailureListener { onFailure(it) }
            .addOnCompleteListener { imageProxy.close() }
    }
}
