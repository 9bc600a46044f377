/*
 * Wires the identification and face detection screens to their views, camera, sensor and view
 * model through small function and listener objects. The providers look views up in the activity's
 * layout or build camera objects, and read organization details from SdkConfig. The handlers turn
 * permission results, back presses and clicks into screen navigation or a finished activity with a
 * result code. The collectors and StateObserver carry IdentificationViewModel state and errors to
 * the screen, and LaunchCoroutineHelper runs a collector only while the lifecycle is at least
 * started.
 */
package uz.myid.android.sdk

import android.app.Activity
import android.content.Intent
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import uz.myid.android.sdk.capture.MyIdException
import uz.myid.android.sdk.capture.MyIdResult
import uz.myid.android.sdk.capture.model.MyIdGraphicFieldType
import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen
import uz.myid.android.sdk.presentation.identification.IdentificationScreen
import uz.myid.android.sdk.ui.component.AdviceView
import kotlin.math.abs

// Views of the camera screens (layout myid_face_detection), looked up on first use.

class BtnBackProvider(private val activity: Activity) : () -> View {
    /**
     * Looks the view up again on each call, and findViewById searches only the current layout, so
     * the activity's content must already be set when a provider is invoked.
     */
    override fun invoke(): View = activity.findViewById(R.id.btnBack)
}

class ImgOrgLogoProvider(private val activity: Activity) : () -> ImageView {
    override fun invoke(): ImageView = activity.findViewById(R.id.imgOrgLogo)
}

class ImgPoweredByProvider(private val activity: Activity) : () -> ImageView {
    override fun invoke(): ImageView = activity.findViewById(R.id.imgPoweredBy)
}

class TvMessageProvider(private val activity: Activity) : () -> TextView {
    override fun invoke(): TextView = activity.findViewById(R.id.tvMessage)
}

class PreviewViewProvider(private val activity: Activity) : () -> PreviewView {
    override fun invoke(): PreviewView = activity.findViewById(R.id.previewView)
}

class GraphicViewProvider(private val activity: Activity) : () -> FaceOverlayView {
    override fun invoke(): FaceOverlayView = activity.findViewById(R.id.graphicView)
}

class ImgCheckProvider(private val activity: Activity) : () -> ImageView {
    override fun invoke(): ImageView = activity.findViewById(R.id.imgCheck)
}

class ContentPreviewProvider(private val activity: Activity) : () -> View {
    override fun invoke(): View = activity.findViewById(R.id.contentPreview)
}

class ContentAdviceProvider(private val activity: Activity) : () -> AdviceView {
    override fun invoke(): AdviceView = activity.findViewById(R.id.contentAdvice)
}

class ContentLoadingProvider(private val activity: Activity) : () -> View {
    override fun invoke(): View = activity.findViewById(R.id.contentLoading)
}

/**
 * Unlike the view providers, this builds a new controller on every invocation rather than looking
 * one up.
 */
class CameraControllerProvider(private val activity: Activity) : () -> LifecycleCameraController {
    override fun invoke(): LifecycleCameraController = LifecycleCameraController(activity)
}

class SensorManagerProvider(private val activity: Activity) : () -> SensorManager? {
    /**
     * The safe cast gives null when the system service is not a SensorManager, so callers have to
     * handle a device without one.
     */
    override fun invoke(): SensorManager? = activity.getSystemService(Activity.SENSOR_SERVICE) as? SensorManager
}

object CameraSelectorProvider : () -> CameraSelector {
    /**
     * A fixed selector: the front camera on every call, whatever the configuration holds.
     */
    override fun invoke(): CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
}

/** The organization's phone number, highlighted in the call row. */
object CallDescriptionProvider : () -> String {
    /**
     * With no phone number configured this yields an empty string, which setHighlightedText treats
     * as nothing to highlight.
     */
    override fun invoke(): String = SdkConfig.organizationDetails.phoneNumber.orEmpty()
}

object OrgLogoResProvider : () -> Int? {
    /**
     * null when the organization details carry no logo resource.
     */
    override fun invoke(): Int? = SdkConfig.organizationDetails.logo
}

/** Sideways acceleration (m/s²) above which the device counts as tilted. */
object DefaultConfigProvider : () -> Float {
    /**
     * SensorEventHandler compares the absolute x reading against the screen's xValue; with this
     * value, 3.5 counts as tilted and 2.9 does not.
     */
    override fun invoke(): Float = 3f
}

/**
 * The Initializer, Callback and Listener names are aliases of the classes above and add no
 * behavior of their own.
 */
typealias BtnBackInitializer = BtnBackProvider
typealias ImgOrgLogoInitializer = ImgOrgLogoProvider
typealias ImgPoweredByInitializer = ImgPoweredByProvider
typealias TvMessageInitializer = TvMessageProvider
typealias PreviewViewInitializer = PreviewViewProvider
typealias GraphicViewInitializer = GraphicViewProvider
typealias ImgCheckInitializer = ImgCheckProvider
typealias ContentPreviewInitializer = ContentPreviewProvider
typealias CameraControllerInitializer = CameraControllerProvider
typealias CameraSelectorInitializer = CameraSelectorProvider
typealias OrgLogoResInitializer = OrgLogoResProvider
typealias PermissionResultCallback = PermissionResultHandler
typealias BackButtonClickListener = BackButtonClickHandler

/** Camera permission: granted restarts the screen with the camera; denied ends it with code 102. */
class PermissionResultHandler(private val activity: Activity) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result) {
            // Recreating the activity runs its setup again, now with the permission in place.
            activity.recreate()
        } else {
            // Result 102 with an empty intent reports the refusal, and finish is needed for that
            // result to reach the caller.
            activity.setResult(102, Intent())
            activity.finish()
        }
    }
}

class BackButtonClickHandler(private val activity: ComponentActivity) : View.OnClickListener {
    /**
     * Routes the on-screen back button through the dispatcher, so it takes the same path as the
     * system back gesture and reaches BackPressCallback.
     */
    override fun onClick(v: View?) = activity.onBackPressedDispatcher.onBackPressed()
}

/** Back from the advice returns to the camera; back from the camera leaves (user exited). */
class BackPressCallback(private val screen: IdentificationScreen) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Both the advice and its try-again button must be visible to return to the camera; advice
        // shown without that button makes back leave the screen.
        if (screen.advice.visibility == View.VISIBLE && screen.advice.buttonTryAgain.visibility == View.VISIBLE) {
            screen.showFaceDetection()
        } else {
            screen.finish()
        }
    }
}

/** Opens the dialer with the organization's phone number. */
class CallClickHandler(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Without a configured number the click does nothing.
        val phone = SdkConfig.organizationDetails.phoneNumber ?: return
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call and needs
        // no call permission.
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}

class TryAgainClickHandler(private val screen: IdentificationScreen) : View.OnClickListener {
    override fun onClick(v: View?) = screen.showFaceDetection()
}

class ExitClickHandler(private val screen: IdentificationScreen) : View.OnClickListener {
    override fun onClick(v: View?) = screen.finish()
}

/** A taken photo shows the loading content in place of the preview. */
class StateObserver(private val screen: IdentificationScreen) : (FaceState) -> Unit {
    override fun invoke(state: FaceState) {
        // Only the success state changes views; the idle and blocked states leave the preview as
        // it is.
        if (state == FaceSuccessState) {
            screen.contentPreview.hide()
            screen.contentLoading.show()
        }
    }
}

/** Back in the idle state the check mark is hidden. */
class ViewStateCollector(
    private val viewModel: IdentificationViewModel,
    private val screen: IdentificationScreen
) : suspend () -> Unit {
    override suspend fun invoke() {
        // collect on a StateFlow never completes, so this suspends until its coroutine is
        // cancelled; equal values are skipped, so IdleState arrives again only after another state
        // came between.
        viewModel.state.collect { if (it == IdleState) screen.hideCheckImage() }
    }
}

/** Errors of the run reach the screen's advice. */
class ViewEventCollector(
    private val viewModel: IdentificationViewModel,
    private val screen: IdentificationScreen
) : suspend () -> Unit {
    override suspend fun invoke() {
        // errors has no replay, so an error emitted while no collector is active is not delivered
        // later; collected errors reach showError in emission order.
        viewModel.errors.collect { screen.showError(it) }
    }
}

/** Runs [block] while [owner] is at least started. */
class LaunchCoroutineHelper(
    private val owner: LifecycleOwner,
    private val block: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle starts block each time the owner reaches STARTED, cancels it when the
        // owner drops below, and returns only once the owner is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { block() }
    }
}

/** Keeps the last accelerometer values and whether the device is tilted sideways. */
class SensorEventHandler(
    private val event: SensorEvent,
    private val screen: IdentificationScreen
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The values are copied before being stored, since the sensor framework may reuse the
        // event and its array for later readings.
        val values = event.values.copyOf()
        screen.sensorValues = values
        // Only the x axis counts: with a limit of 3, a reading of -3.5 sets the flag and 2.9
        // clears it.
        screen.sensorFlag = abs(values[0]) > screen.xValue
    }
}

/** The photo goes to the view model; a failed capture counts as a bad image (code 20). */
class PictureCaptureCallback(private val screen: IdentificationScreen) : ImageCapture.OnImageCapturedCallback() {
    override fun onCaptureSuccess(image: ImageProxy) {
        val bitmap = image.toBitmap()
        // The image is converted first and then closed, which lets the capture use case deliver
        // later images.
        image.close()
        // The view model stores the bitmap as photo and moves to FaceSuccessState, which
        // StateObserver turns into the loading view.
        screen.viewModel.onPhotoTaken(bitmap)
    }

    override fun onError(exception: ImageCaptureException) {
        // The message follows the locale's language code: en and ru get their own text, and any
        // other language, the uz default included, gets the third; the code is 20 in every case.
        screen.viewModel.onError(
            when (SdkConfig.locale.language) {
                "en" -> MyIdException("Bad or blurry image", 20)
                "ru" -> MyIdException("Размытая фотография", 20)
                else -> MyIdException("Sur'atning sifati past yoki sur'at xira", 20)
            }
        )
    }
}

/** The portrait is the result (code 100); a failed capture ends with code 20. */
class PhotoCaptureCallback(private val screen: FaceDetectionScreen) : ImageCapture.OnImageCapturedCallback() {
    override fun onCaptureSuccess(image: ImageProxy) {
        val bitmap = image.toBitmap()
        image.close()
        // The result is stored in SdkConfig before finishing so the caller can read it there; its
        // code is empty and its only image is the portrait.
        SdkConfig.result = MyIdResult("", mapOf(MyIdGraphicFieldType.FacePortrait to bitmap))
        // 100 marks a successful capture.
        screen.setResult(100, Intent())
        screen.finish()
    }

    override fun onError(exception: ImageCaptureException) {
        // A failed capture stores no result and finishes with code 20.
        screen.setResult(20, Intent())
        screen.finish()
    }
}
