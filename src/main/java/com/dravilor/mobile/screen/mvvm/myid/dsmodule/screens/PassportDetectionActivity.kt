/*
 * Runs a back-camera passport scan: a CameraX preview and an image-analysis stream feed frames to
 * a PassportDetector, which reports back through the PassportCameraEventListener callbacks. The
 * first detection takes a preview snapshot and hands it to the detector, and the final callbacks
 * either store MRZ fields and the snapshot in AppOptions and finish with a success code, or count
 * a failure and rebind analysis. Binding waits for the camera provider from a view model and for
 * the permission result. A countdown timer, restarted on every analysis bind, ends the scan with a
 * timeout code, and results leave as setResult codes while data travels through AppOptions fields.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.screens

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.mlkit.common.MlKitException
import com.dravilor.app.databinding.ActivityPassportDetectionBinding
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.camera.DSMCameraViewModel
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.camera.core.listeners.PassportCameraEventListener
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.camera.core.processor.image.PassportVisionImageProcessor
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.camera.detector.PassportDetector
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers.AppOptions
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers.DSMIdentityResultCode
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers.brightness
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers.permissions
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers.requestMultiplePermissions
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.Mrz
import com.aldavik.analytics.AnalyticsManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PassportDetectionActivity : MvvmActivity(), PassportCameraEventListener {

    private val binding: ActivityPassportDetectionBinding by lazy {
        ActivityPassportDetectionBinding.inflate(layoutInflater)
    }

    /**
     * Preview snapshot taken at the first detection; on success it becomes
     * AppOptions.capturedBitmap.
     */
    private var finalBitmap: Bitmap? = null
    /**
     * Gates both the analyzer and onDocumentDetected so only the first detection per bind is acted
     * on; stopImageProcessors clears it.
     */
    private var isPassportDetected = false
    /**
     * Retries used so far: failures one to three each increment it and rebind analysis, and the
     * fourth failure sees 3 and finishes with the error code.
     */
    private var counterFailedScan = 0

    private val cameraSelector: CameraSelector by lazy {
        CameraSelector.Builder().requireLensFacing(androidx.camera.core.CameraSelector.LENS_FACING_BACK).build()
    }
    private var passportDetector: PassportVisionImageProcessor? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var previewUseCase: Preview? = null
    private var analysisUseCase: ImageAnalysis? = null
    /**
     * A granted result binds both use cases, and a denied one finishes with the permission error
     * code.
     */
    private val requestCamera = requestMultiplePermissions {
        if (it) bindAllCameraUseCases() else onPermissionsDenied()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        brightness()
        AppOptions.deinitOptions()
        setContentView(binding.root)
        binding.apply {
            cancelButton.setOnClickListener {
                setResult(DSMIdentityResultCode.EXIT.code, Intent())
                finish()
            }
            flashlightButton.setOnClickListener {
                flashlightButton.isSelected = !flashlightButton.isSelected
                // Binding the already-bound use cases again yields the Camera handle; the torch
                // follows the button's selected state only when a flash unit exists.
                val camera = cameraProvider?.bindToLifecycle(
                    this@PassportDetectionActivity,
                    cameraSelector,
                    previewUseCase,
                    analysisUseCase
                )
                if (camera?.cameraInfo?.hasFlashUnit() == true) {
                    camera.cameraControl.enableTorch(flashlightButton.isSelected)
                }
            }
        }

        // Every provider emission stores the provider and rebinds preview and analysis.
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        )[DSMCameraViewModel::class.java]
            .getProcessCameraProvider()
            ?.observe(this) { provider ->
                cameraProvider = provider
                bindAllCameraUseCases()
            }
    }

    override fun onResume() {
        super.onResume()
        // Permission is requested on each resume, so a granted result rebinds everything, which
        // also restarts the detector and the timeout.
        requestCamera.launch(permissions)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopImageProcessors()
        // Cancelling stops a pending timeout from finishing a destroyed activity.
        scanTimer.cancel()
    }

    override fun onDocumentDetected(mrz: Mrz) {
        if (!isPassportDetected){
            isPassportDetected = true
            finalBitmap = binding.documentPreview.bitmap
            if (finalBitmap != null){
                passportDetector?.processBitmap(finalBitmap!!) ?: run {
                    setSuccess(mrz)
                }
            }else setSuccess(mrz)
        }
    }

    override fun onFinalDetected(mrz: Mrz) {
        setSuccess(mrz)
    }

    override fun onFinalNotDetected() {
        setError(DSMIdentityResultCode.ERROR_DOCUMENT_NOT_VALID.code)
    }

    private fun bindAllCameraUseCases() {
        if (cameraProvider != null) {
            // Unbinding everything first leaves the provider holding only the two use cases bound
            // next.
            cameraProvider!!.unbindAll()
            bindPreviewUseCase()
            bindAnalysisUseCase()
        }
    }

    private fun bindPreviewUseCase() {
        if (cameraProvider == null) return
        if (previewUseCase != null) {
            cameraProvider!!.unbind(previewUseCase)
        }

        previewUseCase = androidx.camera.core.Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .build()
        previewUseCase!!.setSurfaceProvider(binding.documentPreview.surfaceProvider)
        try {
            // A preview binding failure is only printed; analysis is still bound afterwards.
            cameraProvider!!.bindToLifecycle(this, cameraSelector, previewUseCase)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    // Gives up scanning after three minutes and reports a timeout
    private val scanTimer = object : CountDownTimer(PassportDetector.DOC_SCAN_TIMEOUT_DURATION, PassportDetector.DOC_SCAN_TIMER_INTERVAL) {
        override fun onFinish() {
            lifecycleScope.launch {
                logEvent(AnalyticsManager.Event.RemoteIdentScanDocError, "scan_deadline_exceeded")
                stopImageProcessors()
                AppOptions.capturedBitmap = binding.documentPreview.bitmap
                // Stays null unless the processor is a PassportDetector.
                AppOptions.reason =  (passportDetector as? PassportDetector)?.timeOutReasonData
                setResult(DSMIdentityResultCode.ERROR_SCAN_TIMEOUT.code, Intent())
                finish()
            }
        }

        override fun onTick(millisUntilFinished: Long) {}
    }

    private fun bindAnalysisUseCase() {
        if (cameraProvider == null) return
        if (analysisUseCase != null) {
            cameraProvider!!.unbind(analysisUseCase)
        }
        // The old detector is stopped and the detection flag cleared before a new detector is
        // created, so each bind starts fresh.
        stopImageProcessors()

        // Restarting here means every retry from setError gets the full timeout again.
        setupTimer()
        // Falls back to 0.6 when the launching intent carries no threshold.
        val threshold = intent.getFloatExtra("scan_threshold", 0.6f)
        passportDetector = PassportDetector(this, threshold)

        analysisUseCase = ImageAnalysis.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .build()
        // The analyzer runs on the main thread, and frames arriving after a detection are not
        // passed to the detector.
        analysisUseCase!!.setAnalyzer(ContextCompat.getMainExecutor(this)) { imageProxy: ImageProxy ->
            try {
                if (!isPassportDetected) {
                    passportDetector?.processImageProxy(imageProxy)
                }
            } catch (e: MlKitException) {
                e.printStackTrace()
            }
        }
        try {
            cameraProvider!!.bindToLifecycle(
                this,
                cameraSelector,
                analysisUseCase
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            // Without analysis no result can arrive, so the timer is cancelled and no timeout
            // result is set.
            scanTimer.cancel()
        }
    }

    private fun setupTimer() {
        // Cancelling before starting restarts the countdown from its full duration instead of
        // leaving an earlier run going.
        scanTimer.cancel()
        scanTimer.start()
    }

    private fun stopImageProcessors() {
        passportDetector?.stop()
        isPassportDetected = false
    }

    private fun setSuccess(mrz: Mrz) {
        lifecycleScope.launch {
            // AppOptions.finalCheck is read only after the 500 ms delay; a false value counts as
            // an invalid-document failure and goes through the retry path.
            delay(500L)
            if (AppOptions.finalCheck) {
                // The MRZ optional data and birthdate go to shared AppOptions fields rather than
                // the result intent.
                AppOptions.pinfl = mrz.optionalData
                AppOptions.dob = mrz.birthdate
                AppOptions.capturedBitmap = finalBitmap
                setResult(DSMIdentityResultCode.SUCCESS.code, Intent())
                finish()
            } else {
                setError(DSMIdentityResultCode.ERROR_DOCUMENT_NOT_VALID.code)
            }
        }
    }

    private fun setError(code: Int){
        // Compares before incrementing, so exactly three rebinds happen before the error code is
        // returned.
        if (counterFailedScan == 3) {
            lifecycleScope.launch {
                setResult(code, Intent())
                finish()
            }
        } else {
            counterFailedScan++
            bindAnalysisUseCase()
        }
    }

    private fun onPermissionsDenied() {
        setResult(DSMIdentityResultCode.ERROR_PERMISSIONS.code, Intent())
        finish()
    }

    private fun logEvent(event: AnalyticsManager.Event, message: String) {
        // The threshold is re-read from the intent with the same 0.6 default used when the
        // detector was built.
        analyticsManager.trackEvent(
            event = event,
            params = hashMapOf(
                "user_id" to prefs.id!!,
                "duration" to "180",
                "message" to message,
                "doc_type" to "passport",
                "threshold" to intent.getFloatExtra("scan_threshold", 0.6f).toString()
            )
        )
    }
}
