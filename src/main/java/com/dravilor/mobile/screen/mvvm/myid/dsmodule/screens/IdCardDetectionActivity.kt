/*
 * Runs a two-sided ID card scan on the back camera and returns the outcome to the caller as a
 * result code, with images and document fields handed over through AppOptions. CameraX preview,
 * analysis and capture use cases are bound once the view model supplies a camera provider and the
 * permission callback reports a grant. Each analysed frame goes to an IdCardDetector together with
 * the current side flags, and the detector calls back into this activity. A front-side hit flips
 * the on-screen card and captures the front image; a back-side hit with its Mrz captures the final
 * image and finishes with SUCCESS. A countdown restarted with every analysis binding ends the scan
 * with a timeout result if the activity is still running when it expires.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.screens

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.camera.detector.PassportDetector
import com.google.mlkit.common.MlKitException
import com.dravilor.app.databinding.ActivityIdcardDetectionBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.camera.DSMCameraViewModel
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.camera.core.listeners.IdCardCameraEventListener
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.camera.core.processor.image.IdCardVisionImageProcessor
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.camera.detector.IdCardDetector
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers.AppOptions
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers.DSMIdentityResultCode
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers.brightness
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers.permissions
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers.requestMultiplePermissions
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers.toBitmap
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.Mrz
import com.aldavik.analytics.AnalyticsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IdCardDetectionActivity : MvvmActivity(),
    IdCardCameraEventListener {
    /**
     * Set by the view model's LiveData in onCreate. Every bind method returns early while it is
     * null, so nothing binds before the provider arrives, even if permission was already granted.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var previewUseCase: Preview? = null
    private var analysisUseCase: ImageAnalysis? = null
    private var captureUseCase: ImageCapture? = null
    /**
     * The side flags are one-shot guards, so repeated detections of the same side trigger only one
     * capture. They are also passed to the detector with each frame, and stopImageProcessors
     * resets them.
     */
    private var isFrontSideDetected = false

    internal var isBackSideDetected = false
    /**
     * Filled from the back-side Mrz; on success its birthdate and documentNumber are copied into
     * AppOptions.
     */
    internal var documentData: Mrz? = null
    internal var idCardDetector: IdCardVisionImageProcessor? = null

    internal val binding: ActivityIdcardDetectionBinding by lazy {
        ActivityIdcardDetectionBinding.inflate(layoutInflater)
    }

    private val cameraSelector: CameraSelector by lazy {
        CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
    }

    /**
     * Duration and tick interval come from PassportDetector constants. Ticks are ignored; only
     * expiry matters.
     */
    private val scanTimer = object : CountDownTimer(PassportDetector.DOC_SCAN_TIMEOUT_DURATION, PassportDetector.DOC_SCAN_TIMER_INTERVAL) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            // On expiry this logs the timeout and stops detection. It then keeps the last preview
            // frame and the detector's timeout reason in AppOptions and finishes with
            // ERROR_SCAN_TIMEOUT. The reason is null unless the processor is an IdCardDetector.
            lifecycleScope.launch {
                logEvent(
                    event = AnalyticsManager.Event.RemoteIdentScanDocError,
                    message = "scan_deadline_exceeded",
                )
                stopImageProcessors()
                AppOptions.capturedBitmap = binding.documentPreview.bitmap
                AppOptions.reason = (idCardDetector as? IdCardDetector)?.timeOutReasonData
                setResult(DSMIdentityResultCode.ERROR_SCAN_TIMEOUT.code, Intent())
                finish()
            }
        }
    }

    /**
     * Callback for the request made in onResume: a grant binds the camera, a refusal finishes with
     * ERROR_PERMISSIONS.
     */
    private val requestCamera = requestMultiplePermissions { isGranted ->
        if (isGranted) {
            bindAllCameraUseCases()
        } else {
            onPermissionsDenied()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        brightness()

        // Clears AppOptions left over from an earlier scan before this scan starts writing to it.
        AppOptions.deinitOptions()

        // Live camera
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(DSMCameraViewModel::class.java).getProcessCameraProvider()?.observe(this) { provider: ProcessCameraProvider ->
                cameraProvider = provider
                bindAllCameraUseCases()
            }

        // Cancel button
        binding.cancelButton.setOnClickListener {
            setResult(DSMIdentityResultCode.EXIT.code, Intent())
            finish()
        }

        // Flashlight button
        binding.flashlightButton.setOnClickListener {
            binding.flashlightButton.isSelected = ! binding.flashlightButton.isSelected
            // Binding already bound use cases again to the same lifecycle returns the Camera
            // handle, whose control switches the torch to match the toggled button. Without a
            // flash unit, only the button state changes.
            cameraProvider?.bindToLifecycle(this, cameraSelector, previewUseCase, analysisUseCase)?.apply {
                if (cameraInfo.hasFlashUnit()) {
                    cameraControl.enableTorch(binding.flashlightButton.isSelected)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. Returning to the screen with permission granted therefore rebinds
        // all use cases, which resets both side flags and restarts the timer.
        requestCamera.launch(permissions)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopImageProcessors()
        // Cancelling here keeps onFinish from setting a result after the activity is gone.
        scanTimer.cancel()
    }

    override fun onFrontSideDetected() {
        if (isFrontSideDetected) return
        isFrontSideDetected = true

        binding.subTitle.text = getString(R.string.scan_the_ID_card_page_on_the_back)

        binding.flipView.flipTheView()

        // The back flag is still false at this point, so setSuccess stores this image as
        // frontBitmap and leaves the activity open.
        takePicture()
    }

    override fun onBackSideDetected(mrz: Mrz) {
        if (isBackSideDetected) return
        isBackSideDetected = true

        documentData = mrz

        // With both flags true, the capture goes to the finishing branch of setSuccess.
        takePicture()
    }

    override fun documentNotValid() =
        setError(DSMIdentityResultCode.ERROR_DOCUMENT_NOT_VALID.code)

    private fun bindAllCameraUseCases() {
        if (cameraProvider == null) return

        // Unbinds everything first so the three use cases are rebound fresh, each in its own call
        // with the same lifecycle and selector.
        cameraProvider?.unbindAll()
        bindPreviewUseCase()
        bindAnalysisUseCase()
        bindCaptureCase()
    }

    private fun bindPreviewUseCase() {
        if (cameraProvider == null) return

        previewUseCase?.let { cameraProvider?.unbind(it) }

        val builder = Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)

        previewUseCase = builder.build()
        previewUseCase?.setSurfaceProvider(binding.documentPreview.surfaceProvider)

        // Bind failures are only printed, and the screen stays open without a preview.
        try {
            cameraProvider?.bindToLifecycle(this, cameraSelector, previewUseCase)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    private fun bindAnalysisUseCase() {
        if (cameraProvider == null) return

        analysisUseCase?.let { cameraProvider?.unbind(it) }

        // Stops the old processor and clears the flags before a new IdCardDetector replaces it, so
        // any rebind starts the scan over from the front side.
        stopImageProcessors()

        setupTimer()

        // The threshold comes from the "scan_threshold" extra and is 0.5 when that extra is
        // absent. logEvent reports the same value.
        idCardDetector = IdCardDetector(this, intent.getFloatExtra("scan_threshold", 0.5f))

        val builder = ImageAnalysis.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)

        analysisUseCase = builder.build()
        // Frames are analysed on the main executor, so detector callbacks that change views run
        // there as well. Only MlKitException is caught; other exceptions propagate.
        analysisUseCase?.setAnalyzer(ContextCompat.getMainExecutor(this)) {
            try {
                idCardDetector?.processImageProxy(
                    it,
                    isFrontSideDetected,
                    isBackSideDetected
                )
            } catch (e: MlKitException) {
                e.printStackTrace()
            }
        }

        try {
            cameraProvider?.bindToLifecycle(this, cameraSelector, analysisUseCase)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            // A failed analysis bind means no detection can happen, so the timer is cancelled
            // instead of ending in a timeout.
            scanTimer.cancel()
        }
    }

    private fun bindCaptureCase() {
        if (cameraProvider == null) return

        captureUseCase?.let { cameraProvider?.unbind(it) }

        // Latency-minimizing mode and JPEG quality 50 favour a quick capture right after
        // detection.
        captureUseCase = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setJpegQuality(50)
            .build()

        try {
            cameraProvider?.bindToLifecycle(this, cameraSelector, captureUseCase)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    internal fun stopImageProcessors() {
        idCardDetector?.stop()
        isFrontSideDetected = false
        isBackSideDetected = false
    }

    private fun takePicture() {
        captureUseCase?.takePicture(
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageCapturedCallback() {
                @SuppressLint("UnsafeOptInUsageError")
                override fun onCaptureSuccess(imageProxy: ImageProxy) {
                    lifecycleScope.launch {
                        // Bitmap conversion runs on the IO dispatcher and receives the back-side
                        // flag as it stands when the capture completes. setSuccess is called from
                        // this background context, and its finishing branch moves back to the main
                        // thread through lifecycleScope.
                        withContext(Dispatchers.IO) {
                            val bitmap = imageProxy.image?.toBitmap(
                                imageProxy,
                                isBackSideDetected,
                                true
                            )
                            setSuccess(bitmap)
                        }
                    }
                }

                // Any capture failure ends the scan with UNKNOWN.
                override fun onError(e: ImageCaptureException) = setError(DSMIdentityResultCode.UNKNOWN.code)

            },
        )
    }

    internal fun setSuccess(capturedBitmap: Bitmap?) {
        // The front-only state stores the image and keeps scanning for the back side. Any other
        // flag combination publishes the image and Mrz fields and finishes with SUCCESS.
        if (isFrontSideDetected && !isBackSideDetected)
            AppOptions.frontBitmap = capturedBitmap
        else {
            lifecycleScope.launch {
                AppOptions.capturedBitmap = capturedBitmap
                AppOptions.dob = documentData?.birthdate
                AppOptions.pinfl = documentData?.documentNumber

                setResult(DSMIdentityResultCode.SUCCESS.code, Intent())

                finish()
            }
        }
    }

    private fun setError(resultCode: Int) {
        setResult(resultCode, Intent())
        finish()
    }

    private fun onPermissionsDenied() {
        setResult(DSMIdentityResultCode.ERROR_PERMISSIONS.code, Intent())
        finish()
    }

    private fun setupTimer() {
        // Cancels first so each analysis binding begins a full, fresh countdown.
        scanTimer.cancel()
        scanTimer.start()
    }

    private fun logEvent(event: AnalyticsManager.Event, message: String) {
        // Expects prefs.id to be non-null, because !! throws otherwise. Duration and doc_type are
        // sent as fixed strings, and the threshold is sent as text, for example "0.5".
        analyticsManager.trackEvent(
            event = event, hashMapOf(
                "user_id" to prefs.id!!,
                "duration" to "180",
                "message" to message,
                "doc_type" to "id_card",
                "threshold" to intent.getFloatExtra("scan_threshold", 0.5f).toString()
            )
        )
    }
}
