/*
 * Runs the camera screen for face capture. It sizes the preview and overlay views to the
 * configured camera shape and checks the camera permission. With permission, it sets up a
 * lifecycle-bound camera controller for preview, analysis and still capture, and feeds every
 * analysis frame to a FaceGraphicAnalyzer built on the overlay view. The overlay gets this
 * activity as its listener, and the FaceDetectionView methods update the status text and trigger a
 * single capture. The captureRequested flag is shared state: once it is set, further status
 * updates and captures are ignored. Analysis stops in onPause and onDestroy and is rebuilt in
 * onResume.
 */
package uz.myid.android.sdk.presentation.identification

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.AspectRatio
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.view.CameraController
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.mlkit.common.MlKitException
import uz.myid.android.sdk.ActivityHelper
import uz.myid.android.sdk.BackButtonClickListener
import uz.myid.android.sdk.BtnBackInitializer
import uz.myid.android.sdk.CameraControllerInitializer
import uz.myid.android.sdk.CameraSelectorInitializer
import uz.myid.android.sdk.ContentPreviewInitializer
import uz.myid.android.sdk.FaceDetectionView
import uz.myid.android.sdk.FaceGraphicAnalyzer
import uz.myid.android.sdk.GraphicViewInitializer
import uz.myid.android.sdk.ImgCheckInitializer
import uz.myid.android.sdk.ImgOrgLogoInitializer
import uz.myid.android.sdk.ImgPoweredByInitializer
import uz.myid.android.sdk.OrgLogoResInitializer
import uz.myid.android.sdk.PermissionResultCallback
import uz.myid.android.sdk.PhotoCaptureCallback
import uz.myid.android.sdk.PreviewViewInitializer
import uz.myid.android.sdk.R
import uz.myid.android.sdk.SdkConfig
import uz.myid.android.sdk.TvMessageInitializer
import uz.myid.android.sdk.capture.model.MyIdCameraShape
import uz.myid.android.sdk.hide
import uz.myid.android.sdk.setMyIdPoweredByLogoWhite
import uz.myid.android.sdk.setOnClick
import uz.myid.android.sdk.setVisibility
import uz.myid.android.sdk.show

class FaceDetectionScreen : AppCompatActivity(), FaceDetectionView {

    /**
     * Each view field is a Lazy resolved on its first .value read; every first read shown here
     * happens in onCreate after setContentView, or later.
     */
    private val btnBack = lazy(BtnBackInitializer(this))
    private val imgOrgLogo = lazy(ImgOrgLogoInitializer(this))
    private val imgPoweredBy = lazy(ImgPoweredByInitializer(this))
    private val tvMessage = lazy(TvMessageInitializer(this))
    private val previewView = lazy(PreviewViewInitializer(this))
    private val graphicView = lazy(GraphicViewInitializer(this))
    private val imgCheck = lazy(ImgCheckInitializer(this))
    private val contentPreview = lazy(ContentPreviewInitializer(this))

    private val cameraController = lazy(CameraControllerInitializer(this))
    private val cameraSelector = lazy(CameraSelectorInitializer)
    private val orgLogoRes = lazy(OrgLogoResInitializer)
    /**
     * Created as a field initializer, so it exists during construction before onCreate runs; the
     * permission result goes to PermissionResultCallback.
     */
    private val permissionLauncher = ActivityHelper.registerPermissionLauncher(this, PermissionResultCallback(this))

    /**
     * Becomes true when a photo capture starts, and while true captureImage and setStatusMessage
     * do nothing; only onCreate sets it back to false.
     */
    private var captureRequested: Boolean = false

    /**
     * Current frame analyzer; null until startAnalysis succeeds, and it stays null when the
     * permission was missing in onCreate, which keeps onResume from starting analysis.
     */
    private var graphicsController: FaceGraphicAnalyzer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.myid_face_detection)

        ActivityHelper.prepareActivity(this)

        requestedOrientation = SdkConfig.screenOrientation()

        ActivityHelper.configureWindow(this)

        ActivityHelper.configureScreen(this)

        // The Ellipse shape gives 3:4 and every other shape 1:1; the same ratio is written to both
        // preview and overlay so the two views share proportions.
        val ratio = if (SdkConfig.cameraShape == MyIdCameraShape.Ellipse) {
            "3:4"
        } else "1:1"

        (previewView.value.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = ratio
        (graphicView.value.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = ratio

        captureRequested = false
        graphicView.value.setCameraListener(this)
        contentPreview.value.show()

        btnBack.value.setOnClick(BackButtonClickListener(this))

        imgPoweredBy.value.setMyIdPoweredByLogoWhite()

        imgOrgLogo.value.setVisibility(orgLogoRes.value != null)

        orgLogoRes.value?.let { imgOrgLogo.value.setImageResource(it) }

        // Only the camera permission is checked; if it is granted the camera is configured at
        // once, otherwise the request is launched and no controller binding or analyzer setup
        // happens here.
        if (listOf(Manifest.permission.CAMERA).all {
                ContextCompat.checkSelfPermission(
                    baseContext, it
                ) == PackageManager.PERMISSION_GRANTED
            }) {

            cameraController.value.apply {
                bindToLifecycle(this@FaceDetectionScreen)
                setCameraSelector(this@FaceDetectionScreen.cameraSelector.value)
                // Preview and analysis use 4:3, while the capture ratio comes from SdkConfig and
                // may differ.
                previewTargetSize = CameraController.OutputSize(AspectRatio.RATIO_4_3)
                imageAnalysisTargetSize = CameraController.OutputSize(AspectRatio.RATIO_4_3)
                imageCaptureTargetSize = CameraController.OutputSize(SdkConfig.captureAspectRatio(this@FaceDetectionScreen))
                imageCaptureMode = ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY
                // Capture and analysis are the enabled use cases; the preview view is attached by
                // setController after the analyzer is registered.
                setEnabledUseCases(CameraController.IMAGE_CAPTURE or CameraController.IMAGE_ANALYSIS)
            }

            startAnalysis()
            previewView.value.setController(cameraController.value)
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    override fun setStatusMessage(message: String) {
        // Ignored once capture has started, so the message shown at capture time is not
        // overwritten by later updates.
        if (captureRequested) return
        tvMessage.value.text = message
    }

    override fun captureImage() {
        // The guard makes the capture happen at most once per activity instance.
        if (captureRequested) return
        captureRequested = true
        imgCheck.value.show()

        // The capture result is delivered on the main thread to PhotoCaptureCallback.
        cameraController.value.takePicture(
            ContextCompat.getMainExecutor(this),
            PhotoCaptureCallback(this)
        )
    }

    override fun hideCheckImage() {
        imgCheck.value.hide()
    }

    private fun startAnalysis() {
        // Stops any previous analyzer before building a new one. If the constructor throws, the
        // method returns before the assignment, so the field and the camera's registered analyzer
        // stay as they were.
        graphicsController?.stop()
        graphicsController = try {
            FaceGraphicAnalyzer(graphicView.value)
        } catch (e: Throwable) {
            return
        }
        // The old analyzer is cleared before registering the new one; frames are analyzed on the
        // main executor.
        cameraController.value.clearImageAnalysisAnalyzer()
        cameraController.value.setImageAnalysisAnalyzer(
            ContextCompat.getMainExecutor(this),
            this::analyzeFrame
        )
    }

    private fun analyzeFrame(image: ImageProxy) {
        // Only MlKitException is caught and printed; other exceptions from analyze are not caught
        // here.
        try {
            graphicsController?.analyze(image)
        } catch (e: MlKitException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        graphicsController?.stop()
    }

    override fun onResume() {
        super.onResume()

        // onResume also runs right after onCreate, so analysis is rebuilt once more at that point;
        // the null check keeps a screen without camera permission from starting it.
        if (graphicsController != null) startAnalysis()
    }

    override fun onPause() {
        super.onPause()

        // Stopping leaves the field non-null, which is what lets onResume rebuild the analyzer.
        graphicsController?.stop()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
