/*
 * Runs a camera screen that scans a QR code, passport or driver's license, as picked by
 * SdkConfig.detectionMode, and then opens the identification screen. onCreate sets up the window
 * and a prompt in the current language. It then checks three client credentials and observes the
 * view model's identification result. bindPreview binds a preview and then calls bindAnalysis,
 * which swaps in a fresh analyzer fed with camera frames. startIdentification stores the decoded
 * values in SdkConfig and launches IdentificationScreen. Camera permission is requested on every
 * resume, and onPause and onDestroy unbind the camera and release the analyzer.
 */
package uz.myid.android.sdk.presentation.document

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.mlkit.common.MlKitException
import uz.myid.android.sdk.ActivityHelper
import uz.myid.android.sdk.BackButtonFactory
import uz.myid.android.sdk.BackClickListener2
import uz.myid.android.sdk.CameraPermissionCallback
import uz.myid.android.sdk.CameraSelectorFactory
import uz.myid.android.sdk.DocumentImageFactory
import uz.myid.android.sdk.DocumentViewModel
import uz.myid.android.sdk.DriverLicenseAnalyzer
import uz.myid.android.sdk.FaceAnalyzer
import uz.myid.android.sdk.IdentificationResultCallback
import uz.myid.android.sdk.ImageViewUtils
import uz.myid.android.sdk.LiveDataObserver
import uz.myid.android.sdk.MessageViewFactory
import uz.myid.android.sdk.PassportAnalyzer
import uz.myid.android.sdk.PoweredByFactory
import uz.myid.android.sdk.PreviewViewFactory
import uz.myid.android.sdk.QrCodeAnalyzer
import uz.myid.android.sdk.QrFrameFactory
import uz.myid.android.sdk.R
import uz.myid.android.sdk.ResultCallback
import uz.myid.android.sdk.ScreenCallbacks
import uz.myid.android.sdk.SdkConfig
import uz.myid.android.sdk.ViewUtils
import uz.myid.android.sdk.capture.MyIdException
import uz.myid.android.sdk.presentation.identification.IdentificationScreen

/**
 * Implements ScreenCallbacks so the analyzers, given this activity, can report a decoded document
 * through startIdentification.
 */
internal class DocumentDetectionScreen : AppCompatActivity(), ScreenCallbacks {

    /**
     * Each view comes from a factory on first access, so none is built before setContentView runs
     * in onCreate.
     */
    val backButton: ImageButton by lazy(BackButtonFactory(this))
    val messageView: TextView  by lazy(MessageViewFactory(this))
    val previewView: PreviewView  by lazy(PreviewViewFactory(this))
    val documentImage: ImageView  by lazy(DocumentImageFactory(this))
    val qrFrame: ConstraintLayout  by lazy(QrFrameFactory(this))
    val poweredByImage: ImageView  by lazy(PoweredByFactory(this))
    val cameraSelector: CameraSelector by lazy(CameraSelectorFactory.instance)
    /**
     * Both launchers are created while the activity is being constructed, before it reaches
     * STARTED, which activity-result registration requires.
     */
    val identificationLauncher = ActivityHelper.registerActivityResult(this, IdentificationResultCallback(this))
    val permissionLauncher = ActivityHelper.registerPermissionRequest(this, CameraPermissionCallback(this))
    /**
     * Kept so the next bind can unbind the old use case before building a new one.
     */
    var preview: Preview? = null
    var imageAnalysis: ImageAnalysis? = null
    /**
     * Stays null until assigned elsewhere; while it is null, bindPreview binds nothing and
     * bindAnalysis returns at once.
     */
    var cameraProvider: ProcessCameraProvider? = null
    var analyzer: FaceAnalyzer? = null
    /**
     * Set by the first startIdentification call and never cleared here, so later detections in
     * this activity instance are ignored.
     */
    var submitted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setupWindow(this)
        setContentView(R.layout.myid_document_detection)
        requestedOrientation = SdkConfig.orientation()
        ActivityHelper.hideStatusBar(this)
        ActivityHelper.keepScreenOn(this)

        // 0: QR code, 1: passport, 2: driver's license
        when (SdkConfig.detectionMode.ordinal) {
            // Language codes other than "en" and "ru", including an empty one, fall through to the
            // Uzbek text.
            0 -> {
                messageView.text = when (SdkConfig.locale.language) {
                    "en" -> "Point your camera at the QR code"
                    "ru" -> "Наведите камеру на QR-код"
                    else -> "Telefoningiz kamerasini ID kartangizning QR kod tomoniga olib keling"
                }
                // QR mode shows the QR frame instead of the document outline; the passport and
                // license branches do the reverse and each set their own outline image.
                ViewUtils.hide(documentImage)
                ViewUtils.show(qrFrame)
            }
            1 -> {
                messageView.text = when (SdkConfig.locale.language) {
                    "en" -> "Point your camera at the passport photo page"
                    "ru" -> "Наведите камеру к странице паспорта с фотографией"
                    else -> "Telefoningiz kamerasini pasportingizning rasm sahifasiga olib keling"
                }
                documentImage.setImageResource(R.drawable.myid_icon_passport)
                ViewUtils.show(documentImage)
                ViewUtils.hide(qrFrame)
            }
            2 -> {
                messageView.text = when (SdkConfig.locale.language) {
                    "en" -> "Point the camera at the driver's license"
                    "ru" -> "Наведите камеру телефона на водительское удостоверение"
                    else -> "Telefoningiz kamerasini haydovchilik guvohnomasiga olib keling"
                }
                documentImage.setImageResource(R.drawable.myid_icon_driver_license_frame)
                ViewUtils.show(documentImage)
                ViewUtils.hide(qrFrame)
            }
        }

        ImageViewUtils.applyPoweredByLogo(poweredByImage)
        // Checked in the order client ID, hash, hash ID, so only the first empty value is
        // reported. Each failure stores a MyIdException with code 103 in SdkConfig, sets result
        // 103 and returns. The back button listener and result observer are then never installed.
        if (SdkConfig.clientId.isEmpty()) {
            val message = when (SdkConfig.locale.language) {
                "en" -> "Client ID should not be empty"
                "ru" -> "Укажите идентификатор клиента"
                else -> "Mijoz identifikatorini kiriting"
            }
            SdkConfig.error = MyIdException(message, 103)
            setResult(103, Intent())
            finish()
            return
        }
        if (SdkConfig.clientHash.isEmpty()) {
            val message = when (SdkConfig.locale.language) {
                "en" -> "Client Hash should not be empty"
                "ru" -> "Укажите Client Hash"
                else -> "Client Hash-ni kiriting"
            }
            SdkConfig.error = MyIdException(message, 103)
            setResult(103, Intent())
            finish()
            return
        }
        if (SdkConfig.clientHashId.isEmpty()) {
            val message = when (SdkConfig.locale.language) {
                "en" -> "Client Hash ID should not be empty"
                "ru" -> "Укажите Client Hash Id"
                else -> "Client Hash ID-ni kiriting"
            }
            SdkConfig.error = MyIdException(message, 103)
            setResult(103, Intent())
            finish()
            return
        }

        ViewUtils.setClickListener(backButton, BackClickListener2(this))
        // The view model is scoped to this activity; if getIdentificationResult returns null, no
        // result is observed.
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))[DocumentViewModel::class.java]
            .getIdentificationResult()?.observe(this, LiveDataObserver(ResultCallback(this)))
    }

    /**
     * Replaces the frame analyzer for the current mode and binds a new ImageAnalysis next to
     * whatever is already bound, such as the preview from bindPreview.
     */
    fun bindAnalysis() {
        val provider = cameraProvider ?: return
        // The old use case is unbound and the old analyzer released first, so two analyzers are
        // never fed frames at once.
        imageAnalysis?.let { provider.unbind(it) }
        analyzer?.release()
        // If creating the analyzer throws, the method returns without building or binding any
        // analysis use case.
        analyzer = try {
            when (SdkConfig.detectionMode.ordinal) {
                0 -> QrCodeAnalyzer(this)
                1 -> PassportAnalyzer(this)
                2 -> DriverLicenseAnalyzer(this)
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: Throwable) {
            return
        }
        imageAnalysis = ImageAnalysis.Builder()
            .setResolutionSelector(ResolutionSelector.Builder().setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY).build())
            .build()
        // Frames are delivered on the main executor, so analyze runs on the UI thread.
        imageAnalysis?.setAnalyzer(ContextCompat.getMainExecutor(this)) { frame -> analyzeFrame(frame) }
        try {
            // Bind failures, such as a camera the selector cannot match, are only printed; the
            // screen stays open without analysis.
            cameraProvider?.bindToLifecycle(this, cameraSelector, imageAnalysis!!)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Only MlKitException is caught here; any other exception thrown by the analyzer propagates.
     */
    private fun analyzeFrame(image: ImageProxy) {
        try {
            analyzer?.analyze(image)
        } catch (e: MlKitException) {
            e.printStackTrace()
        }
    }

    override fun startIdentification(pinfl: String, dob: String) {
        // Guards against a second detection arriving before the identification screen opens.
        if (submitted) return
        submitted = true
        // Releasing the analyzer stops further scanning while identification runs.
        analyzer?.release()
        val clientId = SdkConfig.clientId
        // Values go through SdkConfig rather than Intent extras, so they must be set before the
        // launch.
        SdkConfig.pinfl = pinfl
        SdkConfig.birthDate = dob
        identificationLauncher.launch(Intent(this, IdentificationScreen::class.java))
    }

    override fun onDestroy() {
        cameraProvider?.unbindAll()
        analyzer?.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Unbinding on pause frees the camera; it is bound again only through the permission
        // request in onResume.
        cameraProvider?.unbindAll()
        analyzer?.release()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the identification screen or the background goes
        // through the permission callback again.
        permissionLauncher.launch(android.Manifest.permission.CAMERA)
    }

    companion object {
        /**
         * Unbinds every use case, binds a new preview drawn on previewView, and then binds
         * analysis. Because of this order, the preview is bound first even when binding analysis
         * fails.
         */
        fun bindPreview(host: DocumentDetectionScreen) {
            host.cameraProvider?.unbindAll()
            host.cameraProvider?.let { provider ->
                host.preview?.let(provider::unbind)
                host.preview = Preview.Builder()
                    .setResolutionSelector(ResolutionSelector.Builder().setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY).build())
                    .build()
                    .also { it.setSurfaceProvider(host.previewView.surfaceProvider) }
                try {
                    // A failure here is printed but does not stop bindAnalysis from running.
                    provider.bindToLifecycle(host, host.cameraSelector, host.preview!!)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            host.bindAnalysis()
        }

        const val DEFAULT_MODE = 0
    }
}
