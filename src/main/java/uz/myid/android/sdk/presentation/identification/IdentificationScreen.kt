/*
 * Runs a face-capture activity: it checks the client configuration, binds a camera controller that
 * feeds preview frames to a face analyzer, and takes a photo when the detection view asks for one.
 * Screen changes go through the view model: onCreate sets the first state, and collectors and a
 * state observer started in lifecycleScope apply later states. Errors come back through showError,
 * which shows a blocked-access panel, a localized advice panel with retry, or ends the activity
 * with result 103 and the exception stored in SdkConfig. The fields captureInProgress and
 * errorShown are set when a capture starts and cleared by showFaceDetection.
 */
package uz.myid.android.sdk.presentation.identification

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.AspectRatio
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.view.CameraController
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.recaptcha.RecaptchaClient
import com.google.mlkit.common.MlKitException
import kotlinx.coroutines.launch
import uz.myid.android.sdk.ActivityHelper
import uz.myid.android.sdk.BackButtonClickHandler
import uz.myid.android.sdk.BackPressCallback
import uz.myid.android.sdk.BlockedState
import uz.myid.android.sdk.BtnBackProvider
import uz.myid.android.sdk.CallClickHandler
import uz.myid.android.sdk.CallDescriptionProvider
import uz.myid.android.sdk.CameraControllerProvider
import uz.myid.android.sdk.CameraSelectorProvider
import uz.myid.android.sdk.ContentAdviceProvider
import uz.myid.android.sdk.ContentLoadingProvider
import uz.myid.android.sdk.ContentPreviewProvider
import uz.myid.android.sdk.DefaultConfigProvider
import uz.myid.android.sdk.ErrorMapper
import uz.myid.android.sdk.ExitClickHandler
import uz.myid.android.sdk.FaceAdvice
import uz.myid.android.sdk.FaceDetectionView
import uz.myid.android.sdk.FaceGraphicAnalyzer
import uz.myid.android.sdk.FaceSuccessState
import uz.myid.android.sdk.GraphicViewProvider
import uz.myid.android.sdk.IdentificationViewModel
import uz.myid.android.sdk.IdleState
import uz.myid.android.sdk.ImageViewUtils
import uz.myid.android.sdk.ImgCheckProvider
import uz.myid.android.sdk.ImgOrgLogoProvider
import uz.myid.android.sdk.ImgPoweredByProvider
import uz.myid.android.sdk.LaunchCoroutineHelper
import uz.myid.android.sdk.OrgLogoResProvider
import uz.myid.android.sdk.PermissionResultHandler
import uz.myid.android.sdk.PictureCaptureCallback
import uz.myid.android.sdk.PreviewViewProvider
import uz.myid.android.sdk.R
import uz.myid.android.sdk.SdkConfig
import uz.myid.android.sdk.SensorEventHandler
import uz.myid.android.sdk.SensorManagerProvider
import uz.myid.android.sdk.StateObserver
import uz.myid.android.sdk.TimeFormatter
import uz.myid.android.sdk.TryAgainClickHandler
import uz.myid.android.sdk.TvMessageProvider
import uz.myid.android.sdk.ViewEventCollector
import uz.myid.android.sdk.ViewStateCollector
import uz.myid.android.sdk.capture.MyIdException
import uz.myid.android.sdk.capture.model.MyIdCameraShape
import uz.myid.android.sdk.hide
import uz.myid.android.sdk.onClick
import uz.myid.android.sdk.setHighlightedText
import uz.myid.android.sdk.setIcon
import uz.myid.android.sdk.setVisible
import uz.myid.android.sdk.show
import uz.myid.android.sdk.ui.component.AdviceView

/**
 * Acts as the FaceDetectionView the graphic overlay calls back into, and as the accelerometer
 * listener; each sensor event is passed on to SensorEventHandler.
 */
class IdentificationScreen : AppCompatActivity(), SensorEventListener, FaceDetectionView {

    /**
     * The view fields below are delegated to provider objects and resolved lazily on first read;
     * the first reads happen in onCreate after setContentView.
     */
    val btnBack by lazy(BtnBackProvider(this@IdentificationScreen))

    val imgOrgLogo by lazy(ImgOrgLogoProvider(this@IdentificationScreen))

    val imgPoweredBy by lazy(ImgPoweredByProvider(this@IdentificationScreen))

    val tvMessage by lazy(TvMessageProvider(this@IdentificationScreen))

    val previewView by lazy(PreviewViewProvider(this@IdentificationScreen))

    val graphicView by lazy(GraphicViewProvider(this@IdentificationScreen))

    /**
     * Left uninitialized if the camera permission is missing at onCreate or if construction of the
     * analyzer throws, so every use is guarded with isInitialized.
     */
    lateinit var faceAnalyzer: FaceGraphicAnalyzer

    val imgCheck by lazy(ImgCheckProvider(this@IdentificationScreen))

    val contentPreview by lazy(ContentPreviewProvider(this@IdentificationScreen))

    val contentAdvice by lazy(ContentAdviceProvider(this@IdentificationScreen))

    val contentLoading by lazy(ContentLoadingProvider(this@IdentificationScreen))

    /**
     * The advice panel is the same object as contentAdvice, typed as AdviceView so its sub-views
     * can be reached.
     */
    val advice: AdviceView get() = contentAdvice

    /**
     * Obtained through viewModels, so the same instance outlives configuration changes and keeps
     * the current state across recreation.
     */
    val viewModel by viewModels<IdentificationViewModel>()

    val cameraController by lazy(CameraControllerProvider(this@IdentificationScreen))

    val cameraSelector by lazy(CameraSelectorProvider)

    val sensorManager by lazy(SensorManagerProvider(this@IdentificationScreen))

    var recaptchaClient: RecaptchaClient? = null

    val callContentDescription by lazy(CallDescriptionProvider)

    /**
     * Set to false when a capture starts and back to true by showFaceDetection and showError. It
     * starts as true before any capture.
     */
    var errorShown = true

    /**
     * A null resource hides the organization logo in onCreate.
     */
    val orgLogoRes by lazy(OrgLogoResProvider)

    val xValue by lazy(DefaultConfigProvider)

    var sensorValues: FloatArray? = null

    var sensorFlag = false

    companion object {
        /**
         * The value frameCounter is reset to in onCreate and onDestroy.
         */
        const val INITIAL_CODE = 0

        /**
         * Runs one camera frame through the current analyzer and only logs an MlKitException, so a
         * frame that fails in the detector does not throw out of the camera callback; other
         * exceptions still propagate. It is an extension inside the companion so it can read the
         * lateinit field.
         */
        private fun IdentificationScreen.analyzeFrame(imageProxy: ImageProxy) {
            try {
                faceAnalyzer.analyze(imageProxy)
            } catch (e: MlKitException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Replaces any running analyzer with a fresh one bound to graphicView. If construction throws,
     * it returns before touching the camera, so the previous analyzer stays stopped and nothing
     * new is installed. Called from onCreate once the camera is configured, and from onResume
     * after a pause.
     */
    fun startFaceAnalysis() {
        if (::faceAnalyzer.isInitialized) {
            faceAnalyzer.stop()
        }

        try {
            faceAnalyzer = FaceGraphicAnalyzer(graphicView)
        } catch (e: Throwable) {
            return
        }

        // Clearing first ensures only one analyzer callback is attached to the controller at a
        // time.
        cameraController.clearImageAnalysisAnalyzer()

        // Frames are delivered on the main executor. The lambda reads the faceAnalyzer field at
        // call time, so after a restart it always reaches the newest instance.
        cameraController.setImageAnalysisAnalyzer(
            ContextCompat.getMainExecutor(this),
        ) { imageProxy: ImageProxy ->
            analyzeFrame(imageProxy)
        }
    }

    /**
     * Reset to INITIAL_CODE when the activity is created and destroyed.
     */
    var frameCounter = INITIAL_CODE

    /**
     * The order matters: the layout must be set before any lazy view is read, and the
     * configuration checks run before any listener, collector or camera is set up, so an early
     * return leaves nothing registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.prepareActivity(this@IdentificationScreen)
        setContentView(R.layout.myid_face_detection)
        requestedOrientation = SdkConfig.screenOrientation()

        ActivityHelper.configureWindow(this@IdentificationScreen)
        ActivityHelper.configureScreen(this@IdentificationScreen)

        // An Ellipse camera shape gives "3:4"; every other shape gives "1:1". The same ratio goes
        // to both the preview and the overlay so the drawn graphics line up with the camera image.
        val ratio = if (SdkConfig.cameraShape == MyIdCameraShape.Ellipse) "3:4" else "1:1"

        (previewView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = ratio
        (graphicView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = ratio

        // Resets the capture flags, sets IdleState and shows the preview before validation, so the
        // screen is in a known state even if a check below finishes the activity.
        showFaceDetection()

        ImageViewUtils.setupPoweredBy(imgPoweredBy)


        // The three credential checks run in order, and the first empty value ends the activity.
        // The language "en" or "ru" selects its text; any other language, including an empty one,
        // gets the third message.
        if (SdkConfig.clientId.isEmpty()) {
            val message = when (SdkConfig.locale.language) {
                "en" -> {
                    "Client ID should not be empty"
                }

                "ru" -> {
                    "Укажите идентификатор клиента"
                }

                else -> {
                    "Mijoz identifikatorini kiriting"
                }
            }
            finishWithMessage(message = message)
            return
        }

        if (SdkConfig.clientHash.isEmpty()) {
            val message = when (SdkConfig.locale.language) {
                "en" -> {
                    "Client Hash should not be empty"
                }

                "ru" -> {
                    "Укажите Client Hash"
                }

                else -> {
                    "Client Hash-ni kiriting"
                }
            }
            finishWithMessage(message = message)
            return
        }
        if (SdkConfig.clientHashId.isEmpty()) {
            val message = when (SdkConfig.locale.language) {
                "en" -> {
                    "Client Hash ID should not be empty"
                }

                "ru" -> {
                    "Укажите Client Hash Id"
                }

                else -> {
                    "Client Hash ID-ni kiriting"
                }
            }
            finishWithMessage(message = message)
            return
        }
        // Picks the starting state. IdleState here repeats what showFaceDetection already set,
        // unless startWithSuccessState overrides it.
        if (SdkConfig.startWithSuccessState) {
            viewModel.setState(FaceSuccessState)
        } else {
            viewModel.setState(IdleState)
        }

        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this@IdentificationScreen,
            BackPressCallback(
                this@IdentificationScreen
            )
        )

        // The logo is only set and shown when a resource is configured; otherwise the view is
        // hidden.
        orgLogoRes?.let(imgOrgLogo::setImageResource)
        imgOrgLogo.setVisible(orgLogoRes != null)

        btnBack.onClick(
            BackButtonClickHandler(this@IdentificationScreen)
        )

        advice.callLayout.onClick(CallClickHandler(this@IdentificationScreen))
        advice.buttonTryAgain.onClick(TryAgainClickHandler(this@IdentificationScreen))
        advice.buttonExit.onClick(ExitClickHandler(this@IdentificationScreen))

        // The observer gets state changes directly from the view model. The two collectors below
        // run in lifecycleScope and are cancelled when the activity is destroyed.
        viewModel.setStateListener(StateObserver(this@IdentificationScreen))

        val stateCollector = ViewStateCollector(viewModel, this@IdentificationScreen)
        lifecycleScope.launch(block = LaunchCoroutineHelper(this@IdentificationScreen, stateCollector))

        val eventCollector = ViewEventCollector(viewModel, this@IdentificationScreen)
        lifecycleScope.launch(block = LaunchCoroutineHelper(this@IdentificationScreen, eventCollector))


        // Only the camera permission is checked. The list form lets more permissions be added
        // without changing the check.
        val allPermissionsGranted = listOf(Manifest.permission.CAMERA).all {
            ContextCompat.checkSelfPermission(
                baseContext, it
            ) == PackageManager.PERMISSION_GRANTED
        }

        // With permission, the controller is bound to this lifecycle, so CameraX opens and closes
        // the camera with the activity's start and stop.
        if (allPermissionsGranted) {
            cameraController.apply {
                bindToLifecycle(this@IdentificationScreen)
                setCameraSelector(this@IdentificationScreen.cameraSelector)
                // Preview and analysis both use 4:3 so overlay coordinates match the preview. The
                // capture size comes separately from SdkConfig.
                setPreviewTargetSize(CameraController.OutputSize(AspectRatio.RATIO_4_3))
                setImageAnalysisTargetSize(CameraController.OutputSize(AspectRatio.RATIO_4_3))
                setImageCaptureTargetSize(CameraController.OutputSize(SdkConfig.captureAspectRatio(this@IdentificationScreen)))
                imageCaptureMode = ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY
                // The flags are combined with a bitwise or, so both capture and analysis use cases
                // are enabled at once.
                setEnabledUseCases(CameraController.IMAGE_CAPTURE or CameraController.IMAGE_ANALYSIS)

                // Runs inside apply after the use cases are enabled, so the analyzer is attached
                // to a controller that has image analysis turned on.
                startFaceAnalysis()
            }
            // The preview view is connected only after the controller has been fully set up.
            previewView.controller = cameraController
        } else {
            // Without permission no camera setup happens here; the request result goes to
            // PermissionResultHandler.
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }

        frameCounter = INITIAL_CODE

        // Either the manager or the accelerometer may be missing; in that case no listener is
        // registered and no sensor events arrive.
        sensorManager?.let { sensorManager ->
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
                sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
            }
        }
    }



    /**
     * Guards against a second capture while one is running. Only showFaceDetection clears it, so
     * after a capture the screen must go back through showFaceDetection before another capture can
     * start.
     */
    var captureInProgress = false

    /**
     * Called by the detection view. Repeated calls while a capture is pending are ignored.
     * PictureCaptureCallback receives the result on the main thread.
     */
    override fun captureImage() {
        if (captureInProgress) {
            return
        }
        captureInProgress = true
        imgCheck.show()
        errorShown = false
        cameraController.takePicture(
            ContextCompat.getMainExecutor(this@IdentificationScreen),
            PictureCaptureCallback(
                this@IdentificationScreen
            )
        )
    }

    /**
     * Returns the screen to live detection: it clears the capture guard, marks the error as shown,
     * sets IdleState, attaches this activity as the overlay's camera listener and shows the
     * preview instead of the loading and advice panels.
     */
    fun showFaceDetection() {
        captureInProgress = false
        errorShown = true
        viewModel.setState(IdleState)
        graphicView.setCameraListener(this@IdentificationScreen)
        contentLoading.hide()
        advice.hide()
        contentPreview.show()
    }

    /**
     * Registered as a field initializer, during construction, because the Activity Result API
     * requires registration before the activity is started.
     */
    val cameraPermissionLauncher =
        ActivityHelper.registerPermissionLauncher(this@IdentificationScreen, PermissionResultHandler(this@IdentificationScreen))

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun onSensorChanged(event: SensorEvent) {
        // Each sensor event starts its own coroutine on the main dispatcher, so the handler reads
        // the event on the thread that delivered it.
        lifecycleScope.launch(
            block = SensorEventHandler(event, this@IdentificationScreen)
        )
    }

    /**
     * The analyzer is stopped while the activity is in the background, and the flag records that
     * it needs a restart.
     */
    override fun onPause() {
        super.onPause()
        if (::faceAnalyzer.isInitialized) {
            faceAnalyzer.stop()
            analysisPaused = true
        }
    }

    /**
     * Only set when an analyzer existed at pause time, so onResume never starts analysis that
     * onCreate had not started.
     */
    private var analysisPaused = false

    /**
     * On the first resume after onCreate the flag is false, so the analyzer started in onCreate is
     * not restarted a second time.
     */
    override fun onResume() {
        super.onResume()
        if (analysisPaused) {
            analysisPaused = false
            startFaceAnalysis()
        }
    }

    /**
     * The analyzer is stopped and the sensor listener removed before super.onDestroy.
     */
    override fun onDestroy() {

        if (::faceAnalyzer.isInitialized) {
            faceAnalyzer.stop()
        }
        frameCounter = INITIAL_CODE
        sensorManager?.unregisterListener(this)
        super.onDestroy()
    }

    override fun hideCheckImage() {
        imgCheck.hide()
    }

    /**
     * Code 122 has its own branch. Codes in the advice list get a retry screen, but only when no
     * advice override is configured. Every other exception ends the activity through
     * finishWithException.
     */
    fun showError(exception: MyIdException) {

        errorShown = true
        // The message is read as a lock time. For example "90" gives 90 and shows the blocked
        // panel with TimeFormatter.format(90). A message such as "abc", "0" or "-5" fails the
        // positive check and finishes the activity instead.
        if (exception.getCode() == 122) {
            (exception.getMessage().toLongOrNull() ?: 0L).takeIf { it > 0L }?.run {

                val time = TimeFormatter.format(this)

                // The blocked panel hides the preview, the loading view, the guide, the second
                // advice row and retry, and offers only exit.
                contentPreview.hide()

                contentLoading.hide()

                advice.adviceGuide.hide()
                advice.adviceSecond.hide()
                advice.buttonTryAgain.hide()
                advice.buttonExit.show()


                advice.adviceImage.setImageResource(R.drawable.myid_icon_access_limited)

                advice.adviceTitle.text = when (SdkConfig.locale.language) {
                    "en" -> {
                        "Access restricted"
                    }

                    "ru" -> {
                        "Доступ ограничен"
                    }

                    else -> {
                        "Xizmat vaqtincha cheklandi"
                    }
                }.uppercase()

                advice.adviceFirst.text = when (SdkConfig.locale.language) {
                    "en" -> {
                        "Due to a large number of unsuccessful attempts, your access to the identification service is temporarily restricted"
                    }

                    "ru" -> {
                        "Из-за большого количества неуспешных попыток Вам временно ограничен доступ к сервису идентификации"
                    }

                    else -> {
                        "Ko'p sonli muvaffaqiyatsiz urinishlar tufayli identifikatsiya xizmatidan foydalanishingiz vaqtincha cheklandi"
                    }
                }
                advice.adviceFirst.setIcon(
                    R.drawable.myid_icon_ban_first
                )
                advice.adviceFirst.show()
                advice.adviceThird.setIcon(
                    R.drawable.myid_icon_ban_second
                )
                // The formatted time is passed as the part to highlight inside the sentence.
                advice.adviceThird.setHighlightedText(
                    when (SdkConfig.locale.language) {
                        "en" -> {
                            "You can try again in $time"
                        }

                        "ru" -> {
                            "Вы снова можете попробовать через $time"
                        }

                        else -> {
                            "$time dan keyin qayta urinib ko'rishingiz mumkin"
                        }
                    },
                    time
                )
                advice.adviceThird.show()

                // Inside run, this is the parsed lock time, so BlockedState carries the number of
                // the time shown on screen.
                viewModel.setState(BlockedState(this))

                // The support phone number is appended after the localized label, and
                // callContentDescription is passed as the text to highlight.
                advice.callMessage.setHighlightedText(
                    when (SdkConfig.locale.language) {
                        "en" -> {
                            "Customer Service "
                        }

                        "ru" -> {
                            "Служба поддержки пользователей "
                        }

                        else -> {
                            "Mijozlarga xizmat ko'rsatish "
                        }
                    } + "${SdkConfig.organizationDetails.phoneNumber}", callContentDescription
                )
                advice.visibility = View.VISIBLE
            } ?: run {
                finishWithException(exception)
                // IdleState is set only when no lock time was parsed. The return keeps code 122
                // out of the advice mapping below.
                viewModel.setState(IdleState)
            }
            // Ends the method for code 122 in both outcomes, so the advice mapping below never
            // sees that code.
            return
        }


        // A non-empty adviceOverride skips the built-in advice, so every remaining code finishes
        // the activity.
        if (SdkConfig.adviceOverride.isEmpty()) {
            when (exception.getCode()) {
                // Each listed code shows the retry panel with the guide. Codes 3, 14 and 20 fall
                // to the generic advice below, and only 20 gets its own title.
                3, 14, 20, 21, 22, 24, 26, 28, 27 -> {
                    contentPreview.hide()
                    contentLoading.hide()
                    advice.buttonExit.hide()
                    advice.buttonTryAgain.show()
                    advice.adviceGuide.show()
                    advice.adviceImage.setImageResource(R.drawable.myid_icon_error)

                    // Picks the title, advice rows and icons for the code.
                    val face = when (exception.getCode()) {
                        21, 28 -> {
                            FaceAdvice(
                                title = when (SdkConfig.locale.language) {
                                    "en" -> "Face not fully shown"
                                    "ru" -> "Лицо не полностью попало в кадр или не отчетливо видно"
                                    else -> "Yuz aniq ko'rinmadi yoki to'liq tasvirga tushmagan"
                                },
                                first = when (SdkConfig.locale.language) {
                                    "en" -> "Look straight into the camera"
                                    "ru" -> "Смотрите прямо в камеру"
                                    else -> "To'g'ridan-to'g'ri kameraga qarang"
                                },
                                third = when (SdkConfig.locale.language) {
                                    "en" -> "Make sure the room is well lit, otherwise go to a window or walk into a more lit room"
                                    "ru" -> "Убедитесь, что помещение достаточно освещенное, в ином случае подойдите к окну или пройдите в более освещенное помещение"
                                    else -> "Xona yetarlicha yoritilganligiga ishonch hosil qiling, aks holda yorug' xonaga o'ting"
                                },
                                firstIcon = R.drawable.myid_icon_not_face,
                                thirdIcon = R.drawable.myid_icon_advice_third,
                            )
                        }

                        22 -> {
                            FaceAdvice(
                                title = when (SdkConfig.locale.language) {
                                    "en" -> "Several faces in the image"
                                    "ru" -> "В кадр попало более одного лица"
                                    else -> "Tasvirda bir nechta yuz aniqlandi"
                                },
                                first = when (SdkConfig.locale.language) {
                                    "en" -> "There must be only one person in the image"
                                    "ru" -> "В кадре должно быть одно лицо"
                                    else -> "Tasvirda faqat bitta yuz bo'lishi kerak"
                                },
                                firstIcon = R.drawable.myid_icon_multiple_faces
                            )
                        }

                        24 -> {
                            FaceAdvice(
                                title = when (SdkConfig.locale.language) {
                                    "en" -> "Sunglasses detected"
                                    "ru" -> "Обнаружены очки"
                                    else -> "Ko'zoynaklar aniqlandi"
                                },
                                first = when (SdkConfig.locale.language) {
                                    "en" -> "Take off your glasses"
                                    "ru" -> "Снимите очки"
                                    else -> "Ko'zoynaklaringizni yechib oling"
                                },
                                firstIcon = R.drawable.myid_icon_sunglasses
                            )
                        }

                        26 -> {
                            FaceAdvice(
                                title = when (SdkConfig.locale.language) {
                                    "en" -> "Eyes closed or not detected"
                                    "ru" -> "Глаза закрыты или не обнаружены"
                                    else -> "Ko'zlar yopiq yoki aniqlanmadi"
                                },
                                first = when (SdkConfig.locale.language) {
                                    "en" -> "Open your eyes"
                                    "ru" -> "Откройте глаза"
                                    else -> "Ko'zlaringizni oching"
                                },
                                third = when (SdkConfig.locale.language) {
                                    "en" -> "Make sure the room is well lit, otherwise go to a window or walk into a more lit room"
                                    "ru" -> "Убедитесь, что помещение достаточно освещенное, в ином случае подойдите к окну или пройдите в более освещенное помещение"
                                    else -> "Xona yetarlicha yoritilganligiga ishonch hosil qiling, aks holda yorug' xonaga o'ting"
                                },
                                firstIcon = R.drawable.myid_icon_eyes_opened,
                                thirdIcon = R.drawable.myid_icon_advice_third,
                            )
                        }

                        27 -> {
                            FaceAdvice(
                                title = when (SdkConfig.locale.language) {
                                    "en" -> "Head rotation detected"
                                    "ru" -> "Голова повернута в сторону"
                                    else -> "Bosh yon tomonga burilgan"
                                },
                                first = when (SdkConfig.locale.language) {
                                    "en" -> "Look straight into the camera"
                                    "ru" -> "Смотрите прямо в камеру"
                                    else -> "To'g'ridan-to'g'ri kameraga qarang"
                                },
                                firstIcon = R.drawable.myid_icon_not_face
                            )
                        }

                        else -> {
                            // The generic advice for 3, 14 and 20 fills all three rows: clean the
                            // camera, hold the device at face level, and improve the lighting.
                            FaceAdvice(
                                title = when (exception.getCode()) {
                                    20 -> when (SdkConfig.locale.language) {
                                        "en" -> "Bad or blurry image"
                                        "ru" -> "Размытая фотография"
                                        else -> "Sur'atning sifati past yoki sur'at xira"
                                    }

                                    else -> when (SdkConfig.locale.language) {
                                        "en" -> "Failed to confirm liveness"
                                        "ru" -> "Не удалось подтвердить жизненность"
                                        else -> "Hayotiylik tasdiqlanmadi"
                                    }
                                },
                                first = when (SdkConfig.locale.language) {
                                    "en" -> "Wipe the front camera of your device"
                                    "ru" -> "Протрите фронтальную камеру Вашего девайса"
                                    else -> "Qurilmangizning old kamerasi tiniqligiga ishonch hosil qiling (old kamerani artib qo'ying)"
                                },
                                second = when (SdkConfig.locale.language) {
                                    "en" -> "Hold your device at face level"
                                    "ru" -> "Держите Ваш девайс на уровне лица"
                                    else -> "Smartfoningizni yuzingiz balandligida saqlang"
                                },
                                third = when (SdkConfig.locale.language) {
                                    "en" -> "Make sure the room is well lit, otherwise go to a window or walk into a more lit room"
                                    "ru" -> "Убедитесь, что помещение достаточно освещенное, в ином случае подойдите к окну или пройдите в более освещенное помещение"
                                    else -> "Xona yetarlicha yoritilganligiga ishonch hosil qiling, aks holda yorug' xonaga o'ting"
                                },
                                firstIcon = R.drawable.myid_icon_advice_first,
                                secondIcon = R.drawable.myid_icon_advice_second,
                                thirdIcon = R.drawable.myid_icon_advice_third,
                            )
                        }
                    }

                    // The panel is filled from the chosen advice; each row is shown only if its
                    // text is not empty.
                    advice.adviceTitle.text = face.title

                    advice.adviceFirst.text = face.first
                    advice.adviceFirst.setIcon(face.firstIcon)
                    advice.adviceFirst.setVisible(face.first.isNotEmpty())

                    advice.adviceSecond.text = face.second
                    advice.adviceSecond.setIcon(face.secondIcon)
                    advice.adviceSecond.setVisible(face.second.isNotEmpty())

                    advice.adviceThird.text = face.third
                    advice.adviceThird.setIcon(face.thirdIcon)
                    advice.adviceThird.setVisible(face.third.isNotEmpty())

                    advice.callMessage.setHighlightedText(
                        when (SdkConfig.locale.language) {
                            "en" -> {
                                "Customer Service "
                            }

                            "ru" -> {
                                "Служба поддержки пользователей "
                            }

                            else -> {
                                "Mijozlarga xizmat ko'rsatish "
                            }
                        } + "${SdkConfig.organizationDetails.phoneNumber}", callContentDescription
                    )
                    advice.visibility = View.VISIBLE
                    // Returning here keeps the activity open on the advice screen instead of
                    // reaching finishWithException.
                    return
                }
            }
        }

        finishWithException(exception = exception)

    }

    /**
     * Stores the exception in SdkConfig.resultException for the caller to read, sets result code
     * 103 with an empty intent and finishes.
     */
    fun finishWithException(
        exception: MyIdException
    ) {
        val clientId = SdkConfig.clientId

        SdkConfig.resultException = exception

        this@IdentificationScreen.setResult(103, Intent())
        finish()

    }


    /**
     * Like finishWithException, but builds the exception from a plain message through ErrorMapper.
     * It is used for the configuration checks in onCreate.
     */
    fun finishWithMessage(message: String) {
        val clientId = SdkConfig.clientId
        SdkConfig.resultException = ErrorMapper.create(message, null)

        setResult(103, Intent())
        finish()

    }


    /**
     * Status text is frozen while a capture is pending, so detection hints do not change the
     * message during the shot.
     */
    override fun setStatusMessage(message: String) {
        if (captureInProgress) {
            return
        }
        tvMessage.text = message
    }


}
