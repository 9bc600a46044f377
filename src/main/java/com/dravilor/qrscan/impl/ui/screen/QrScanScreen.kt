/*
 * Draws the QR scanner screen and connects it to QrScanViewModel: a camera preview or a dark
 * placeholder depending on permission, a close button, and bottom actions for gallery import and
 * the torch. State flows one way, from the view model's state flow into the composables, while
 * taps and camera callbacks go back as view model calls. The camera permission is requested once
 * on first composition, and a grant is reported through onCameraPermissionGranted. The camera
 * handle that CameraView reports is kept locally so torch changes can reach the hardware. One-shot
 * side effects (scan sound, error dialog, deeplink launch) are collected in their own effect.
 */
package com.dravilor.qrscan.impl.ui.screen

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.mlkit.vision.common.InputImage
import com.dravilor.qrscan.impl.R
import com.dravilor.qrscan.impl.ui.activity.LocalErrorHandlerManager
import com.dravilor.qrscan.impl.ui.activity.LocalPermissionManager
import com.dravilor.qrscan.impl.ui.screen.components.CameraView
import com.dravilor.qrscan.impl.ui.screen.components.ScanActionButton
import com.dravilor.qrscan.impl.ui.screen.components.rememberScanSound
import com.dravilor.qrscan.impl.ui.screen.model.CameraPermissionState
import com.dravilor.qrscan.impl.ui.screen.model.QrScanState
import com.dravilor.qrscan.impl.utils.CameraPermissionRequest
import com.dravilor.uikit.composables.IpakScaffold
import com.dravilor.uikit.composables.debounceclick.rememberDebouncedClick
import com.dravilor.uikit.theme.IpakAppTheme
import java.io.IOException

/**
 * Both bottom buttons use this fixed width, so they come out the same size whatever their label
 * length.
 */
private val ScanActionButtonWidth = 120.dp

@Composable
internal fun QrScanScreen(
    viewModel: QrScanViewModel,
    onClose: () -> Unit,
) {
    val context = LocalContext.current
    val permissionManager = LocalPermissionManager.current
    val errorHandlerManager = LocalErrorHandlerManager.current
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Kept in Compose state so the torch effect can reach the camera. It stays null until
    // CameraView calls onCameraReady, and torch changes made while it is null never reach the
    // hardware.
    var currentCamera by remember { mutableStateOf<Camera?>(null) }

    // ── Gallery picker ────────────────────────────────────────────────────────

    val pickMediaRequest = remember { PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly) }
    // PickVisualMedia gives a null uri when the user cancels, so a cancel is ignored without any
    // report, while an unreadable file is reported as a scan failure.
    val galleryLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
        onResult = { uri ->
            if (uri != null) {
                // fromFilePath throws IOException when the picked file can't be read. The catch
                // reports onScanFailed and yields null, so no image is forwarded to the view
                // model.
                val image = try {
                    InputImage.fromFilePath(context, uri)
                } catch (e: IOException) {
                    viewModel.onScanFailed()
                    null
                }
                if (image != null) {
                    viewModel.onImagePickedFromGallery(image)
                }
            }
        },
    )

    // ── Scan sound ────────────────────────────────────────────────────────────

    val playScanSound = rememberScanSound()

    // ── One-time setup ────────────────────────────────────────────────────────

    LaunchedEffect(Unit) {
        // The permission manager needs a FragmentActivity. With any other host context the effect
        // returns early and no request is made.
        val activity = context as? FragmentActivity ?: return@LaunchedEffect
        // Keyed on Unit, so the request runs once when the screen enters composition and not on
        // each recomposition. A denial does nothing here.
        permissionManager.requestPermission(
            activity,
            CameraPermissionRequest(),
        ) { _, isGranted ->
            if (isGranted) {
                viewModel.onCameraPermissionGranted()
            }
        }
    }

    // Syncs torch state to the hardware whenever the torch flag changes, if the camera has a flash unit.
    LaunchedEffect(state.isTorchEnabled) {
        // The hardware call is skipped both while no camera is ready and when the camera has no
        // flash unit. The state flag still flips in either case.
        currentCamera?.takeIf { it.cameraInfo.hasFlashUnit() }
            ?.cameraControl?.enableTorch(state.isTorchEnabled)
    }

    // ── Layout ────────────────────────────────────────────────────────────────

    IpakScaffold(
        content = {
            Box {
                // onFailure drops the exception it receives and calls the argument-less
                // onScanFailed.
                CameraContent(
                    qrScanState = state.qrScanState,
                    permissionState = state.cameraPermissionState,
                    onResult = viewModel::onScanSuccess,
                    onFailure = { viewModel.onScanFailed() },
                    onCameraReady = { currentCamera = it },
                )

                // safeDrawingPadding comes first, so the button clears the status bar and cutouts
                // before the theme spacing is added.
                CloseButton(
                    modifier = Modifier
                        .safeDrawingPadding()
                        .padding(IpakAppTheme.spaces.content)
                        .size(IpakAppTheme.spaces.blocks)
                        .align(Alignment.TopEnd),
                    onClick = onClose,
                )

                // The gallery action launches the image-only picker. The torch action only flips
                // the view model flag, and the hardware follows through the torch effect above.
                ScanBottomActions(
                    torchState = state.isTorchEnabled,
                    onPickImage = {
                        galleryLauncher.launch(pickMediaRequest)
                    },
                    onToggleTorch = viewModel::toggleTorch,
                    modifier = Modifier
                        .safeDrawingPadding()
                        .padding(bottom = IpakAppTheme.spaces.elements)
                        .align(Alignment.BottomCenter),
                )
            }
        },
    )

    // ── Side effects ──────────────────────────────────────────────────────────

    LaunchedEffect(Unit) {
        // The collection runs for as long as the screen stays in composition. The error dialog
        // can't be cancelled, so its button is the only way out, and that button calls
        // makeCameraScannable.
        viewModel.sideEffectFlow.collect { effect ->
            when (effect) {
                is QrScanSideEffect.OnScanQr -> playScanSound()
                is QrScanSideEffect.OnError -> {
                    errorHandlerManager.showError(
                        error = effect.error,
                        cancelable = false,
                        clickListener = {
                            viewModel.makeCameraScannable()
                        },
                    )
                }
                is QrScanSideEffect.NavigateToDeeplink -> {
                    // ACTION_VIEW lets the system pick the app that handles the scanned deeplink,
                    // and the screen closes right after the launch.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.deeplink)))
                    onClose()
                }
            }
        }
    }
}

// ── Private composables ───────────────────────────────────────────────────────

@Composable
private fun CameraContent(
    qrScanState: QrScanState,
    permissionState: CameraPermissionState,
    onResult: (String) -> Unit,
    onFailure: (Exception) -> Unit,
    onCameraReady: (Camera) -> Unit,
) {
    // The when covers both permission states, so any other value would need a branch here.
    when (permissionState) {
        CameraPermissionState.GRANTED -> {
            CameraView(
                qrScanState = qrScanState,
                onResult = onResult,
                onQrDetectFailure = onFailure,
                onCameraReady = onCameraReady,
            )
        }
        // Without permission, a solid dark fill takes the place of the preview, and the close and
        // bottom buttons are still drawn over it.
        CameraPermissionState.DENIED -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(IpakAppTheme.colors.black99)
            )
        }
    }
}

@Composable
private fun ScanBottomActions(
    torchState: Boolean,
    onPickImage: () -> Unit,
    onToggleTorch: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // spacedBy with CenterHorizontally keeps a 10 dp gap between the buttons and centres the pair
    // as a group.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
    ) {
        // The gallery click is debounced so rapid taps can't open the picker twice. The torch
        // button is not debounced, so each tap toggles it.
        ScanActionButton(
            icon = R.drawable.ic_add_image,
            label = stringResource(R.string.choose_from_gallery),
            modifier = Modifier.width(ScanActionButtonWidth),
            onClick = rememberDebouncedClick(onClick = onPickImage),
        )

        // The icon shows the current torch state, while the label names the action a tap will
        // perform, for example "turn off" while the flash is on.
        ScanActionButton(
            icon = if (torchState) R.drawable.ic_flash_on else R.drawable.ic_flash_off,
            label = stringResource(
                if (torchState) R.string.turn_off_flash else R.string.turn_on_flash,
            ),
            modifier = Modifier.width(ScanActionButtonWidth),
            onClick = onToggleTorch,
        )
    }
}

@Composable
private fun CloseButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The disabled colours match the enabled container, so a disabled button would look unchanged.
    IconButton(
        onClick = onClick,
        modifier = modifier,
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = IpakAppTheme.colors.light100,
            disabledContainerColor = IpakAppTheme.colors.light100,
            disabledContentColor = LocalContentColor.current,
        ),
    ) {
        // The tint is fixed to a dark theme colour so the icon contrasts with the light container
        // whatever the surrounding content colour is.
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            tint = IpakAppTheme.colors.black100,
        )
    }
}
