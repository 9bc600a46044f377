/*
 * Shows a back-camera preview under a translucent overlay and sends frames to a barcode analyser
 * limited to the measured cutout region. CameraView owns the CameraX use cases, binds them to the
 * lifecycle once, and replaces the analyzer whenever the cutout rectangle or the scan state
 * changes. CameraContent watches the preview stream and draws the cutout only while frames are
 * streaming, so the rectangle, and with it analysis, cannot start before the preview is live.
 * Instruction or error text sits just above the cutout, depending on the state.
 */
package com.dravilor.qrscan.impl.ui.screen.components

import android.graphics.Rect
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dravilor.qrscan.impl.R
import com.dravilor.qrscan.impl.ui.screen.model.QrScanState
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.withContext

/**
 * onResult and onQrDetectFailure are handed to BarCodeAnalyser, while onCameraReady receives the
 * bound Camera once binding has finished.
 */
@Composable
public fun CameraView(
    qrScanState: QrScanState,
    onResult: (String) -> Unit,
    onQrDetectFailure: (Exception) -> Unit,
    onCameraReady: (Camera) -> Unit,
) {
    val context = LocalContext.current
    val lcOwner = LocalLifecycleOwner.current
    // Each use case is remembered so that recompositions keep using the instances that were bound;
    // freshly built ones would not be attached to the camera.
    val previewView = remember { PreviewView(context) }
    val imageAnalysis = remember { ImageAnalysis.Builder().build() }
    val previewUseCase = remember { Preview.Builder().build() }
    val selector = remember {
        CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
    }
    // Stays null until the cutout reports its bounds, so no analyzer is set before the cutout has
    // been measured.
    val analyzerRect: MutableState<Rect?> = remember { mutableStateOf(null) }
    // Reruns whenever the rectangle or the state changes. A Disabled state clears the analyzer.
    // Otherwise a new BarCodeAnalyser replaces the previous one, so frames are always checked
    // against the latest rectangle. If the state is not Disabled and the rectangle is still null,
    // nothing changes.
    LaunchedEffect(
        analyzerRect.value, qrScanState
    ) {
        if (qrScanState is QrScanState.Disabled) {
            imageAnalysis.clearAnalyzer()
        } else if (analyzerRect.value != null) {
            // Analysis runs on the Default dispatcher turned into an executor, keeping frame work
            // off the main thread.
            imageAnalysis.setAnalyzer(
                Dispatchers.Default.asExecutor(),
                BarCodeAnalyser(analyzerRect.value!!, previewView, onResult, onQrDetectFailure)
            )
        }
    }
    // Keyed on Unit, so binding runs once for as long as this composable stays in the composition.
    LaunchedEffect(key1 = Unit) {
        val cameraFuture = ProcessCameraProvider.getInstance(context)
        // get() blocks until the provider future completes, which is why it runs on the IO
        // dispatcher instead of the calling coroutine's thread.
        val lifecycleCameraProvider =  withContext(Dispatchers.IO) {
            cameraFuture.get()
        }
        // Binds preview and analysis together to the lifecycle owner, so the camera stops and
        // resumes with that owner.
        val camera = lifecycleCameraProvider.bindToLifecycle(
            lcOwner, selector, previewUseCase, imageAnalysis
        )
        // The surface provider is attached after binding; from then on the remembered PreviewView
        // shows camera frames.
        previewUseCase.setSurfaceProvider(previewView.surfaceProvider)
        onCameraReady(camera)
    }
    CameraContent(
        qrScanState = qrScanState,
        previewView = previewView,
        onOverlayMeasured = { rect ->
            analyzerRect.value = rect
        }
    )
}

@Composable
private fun CameraContent(
    qrScanState: QrScanState,
    previewView: PreviewView,
    onOverlayMeasured: (Rect) -> Unit,
) {
    val spaces = IpakAppTheme.spaces
    // True only in STREAMING; any other stream state sets it back to false and hides the cutout.
    val isPreviewStreaming = remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer is removed on dispose, so a change of previewView or lifecycle owner does not
    // leave the old observer registered.
    DisposableEffect(previewView, lifecycleOwner) {
        val observer = Observer<PreviewView.StreamState> { state ->
            isPreviewStreaming.value = state == PreviewView.StreamState.STREAMING
        }
        previewView.previewStreamState.observe(lifecycleOwner, observer)
        onDispose {
            previewView.previewStreamState.removeObserver(observer)
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The factory returns the remembered view, so the PreviewView that received the surface
        // provider is the one displayed.
        AndroidView(
            factory = { previewView },
            modifier = Modifier.fillMaxSize(),
            )
        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
                .background(IpakAppTheme.colors.black99.copy(alpha = 0.2f))
        ) {
            // The instruction and error texts are anchored to the cutout's top edge, offset by the
            // theme's content spacing.
            val (qrScannerBorder , qrInstructionsText) = createRefs()
            if (isPreviewStreaming.value) {
                QrScannerCutout(
                    qrScanState = qrScanState,
                    modifier = Modifier.constrainAs(qrScannerBorder) {
                        centerTo(parent)
                    },
                    onOverlayMeasured = onOverlayMeasured,
                )
            }
            // Initial shows the pointing hint and Error shows the red banner; every other state
            // shows no text.
            when (qrScanState) {
                QrScanState.Initial -> {
                    ScanQrInitialContent(
                        modifier = Modifier.constrainAs(qrInstructionsText) {
                            bottom.linkTo(qrScannerBorder.top, margin = spaces.content)
                            centerHorizontallyTo(parent)
                        }
                    )
                }

                is QrScanState.Error -> {
                    ScanQrErrorContent(
                        modifier = Modifier.constrainAs(qrInstructionsText) {
                            bottom.linkTo(qrScannerBorder.top, margin = spaces.content)
                            centerHorizontallyTo(parent)
                        }
                    )
                }
                else -> Unit
            }
        }
    }
}

@Composable
private fun ScanQrInitialContent(modifier: Modifier = Modifier) {
    val spaces = IpakAppTheme.spaces
    // Keeps the scan icon and hint text side by side and vertically centred, with 50dp kept clear
    // on each side.
    Row(
        modifier = modifier.padding(horizontal = 50.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spaces.smallContent)
    ) {
        Icon(
            modifier = Modifier.size(spaces.elementsLarge),
            painter = painterResource(id = R.drawable.ic_scan),
            contentDescription = null,
            tint = IpakAppTheme.colors.white100,
        )

        IpakText(
            text = stringResource(id = R.string.point_camera_to_scan),
            color = IpakAppTheme.colors.white100,
            textDecoration = TextDecoration.None,
            style = IpakAppTheme.typography.b4P200Underline,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun ScanQrErrorContent(modifier: Modifier = Modifier) {
    val spaces = IpakAppTheme.spaces
    // Padding is applied before the background, so the 50dp margin stays outside the red rounded
    // shape. The second padding spaces the text inside it.
    IpakText(
        text = stringResource(id = R.string.scan_qr_error),
        modifier = modifier.padding(horizontal = 50.dp).background(
            color = IpakAppTheme.colors.red100,
            shape = RoundedCornerShape(spaces.smallContent),
        ).padding(horizontal = spaces.smallContent, vertical = spaces.miniButton),
        color = IpakAppTheme.colors.white100,
        textAlign = TextAlign.Center,
        style = IpakAppTheme.typography.b4P300
    )
}
