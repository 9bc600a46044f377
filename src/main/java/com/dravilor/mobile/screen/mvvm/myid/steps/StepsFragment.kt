/*
 * Runs a two-step remote identification screen: it launches an ID card or passport detection
 * activity and a MyID face capture, then passes their results to StepsViewModel for upload,
 * confirmation and timeout reporting. Results come back through this fragment's own
 * DSMIdentityDocumentListener and MyIdResultListener callbacks, and most of them log an analytics
 * event with a duration measured from scanStartTime. loadCollect subscribes to the view model's
 * state flows and hands them to collector objects that receive this fragment. mainViewModel's
 * current step decides which rows, progress and button are shown, and resetSteps returns the
 * screen to the MYID step. The error and exit dialogs share the exitDialog field, so only one of
 * them is shown at a time.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.FragmentMyIdStepsBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.myid.base.MyIdBaseFragment
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers.DSMErrorStatus
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers.DSMIdentityDocumentListener
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers.DSMIdentityDocuments
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers.DSMScanTimeOutData
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers.dsmModule
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers.message
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.screens.IdCardDetectionActivity
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.screens.PassportDetectionActivity
import com.dravilor.mobile.screen.mvvm.myid.steps.bottomdialog.ScanOptionsDialog
import com.dravilor.mobile.screen.mvvm.myid.steps.bottomdialog.ScanType
import com.dravilor.mobile.screen.mvvm.myid.steps.event.StepsFragmentEvents
import com.dravilor.mobile.screen.mvvm.myid.steps.model.StepItem
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status.MyIdPidDateItem
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status.RemoteStatusDataItem
import com.dravilor.mobile.screen.other.branches.BranchesActivity
import com.dravilor.mobile.util.EncoderUtil
import com.dravilor.mobile.util.FileUtil
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.dialog.IpakDialog2
import com.dravilor.mobile.view.myid.Steps
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.api.SuccessPageFeatureApi
import com.aldavik.app.AppLanguage
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import uz.myid.android.sdk.capture.MyIdClient
import uz.myid.android.sdk.capture.MyIdConfig
import uz.myid.android.sdk.capture.MyIdException
import uz.myid.android.sdk.capture.MyIdResult
import uz.myid.android.sdk.capture.MyIdResultListener
import uz.myid.android.sdk.capture.model.MyIdEnvironment
import uz.myid.android.sdk.capture.model.MyIdEvent
import uz.myid.android.sdk.capture.model.MyIdGraphicFieldType
import uz.myid.android.sdk.capture.model.MyIdLocale

/**
 * The fragment implements both result listener interfaces, so the detection activities and the
 * MyID client deliver their outcomes straight to the callbacks below.
 */
class StepsFragment
    : MyIdBaseFragment(R.layout.fragment_my_id_steps),
    MyIdResultListener, DSMIdentityDocumentListener {

    internal val binding by viewBinding(FragmentMyIdStepsBinding::bind)

    // One lazily created client serves both createIntent in openMyIdInterface and
    // handleActivityResult in scanResult, so the result is handled by the same instance that built
    // the intent.
    private val myIdClient by lazy { MyIdClient() }

    // Holds the two rows shown by stepView: index 0 is passport data entry and index 1 is data
    // processing. updateStepView changes a row in place by index, while loadViews and resetSteps
    // replace the whole list with getStepsList.
    private var stepList: MutableList<StepItem> = mutableListOf()
    internal val viewModel by viewModels<StepsViewModel> { viewModelFactory }

    // Records why resetSteps was last called: REPEAT comes from the action button or the error
    // dialog's retry, and EXIT comes from the exit dialog at the MYID step. It is set just before
    // each reset and is internal so that other classes in the module can read it.
    enum class ResetType { REPEAT, EXIT, NONE }

    @Inject
    lateinit var encoderUtil: EncoderUtil

    @Inject
    lateinit var fileUtil: FileUtil

    @Inject
    lateinit var successPageFeatureApi: SuccessPageFeatureApi

    internal var resetType = ResetType.NONE

    // Registered as a field initializer because activity result launchers must be registered
    // before the fragment is created. It passes this fragment as the listener for document scan
    // outcomes.
    private val dsmModule: ActivityResultLauncher<Intent> = dsmModule(this)


    // Hands the raw result code of the MyID activity to myIdClient, with this fragment as the
    // MyIdResultListener, so the outcome arrives in onSuccess, onError or onUserExited.
    private val scanResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        myIdClient.handleActivityResult(it.resultCode, this)
    }

    // Epoch milliseconds of the latest scan launch, set by openMyIdInterface and
    // showScanOptionsDialog. It stays 0 until the first scan, and every analytics duration is
    // measured from it.
    private var scanStartTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, so the @Inject fields are set before onViewCreated and the
        // listener callbacks use them.
        Injector.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadViews builds stepList before the collectors start, because updateStepView indexes
        // into that list.
        loadViews()
        loadCollect()
    }

    private fun loadViews() {
        // Builds the rows from the current remote status, then sets progress, texts and the button
        // to match the current step.
        stepList = getStepsList()
        updateViews()
        // The safe cast leaves pidDataItem null if the argument holds some other serializable
        // type.
        if (arguments?.getSerializable("myid_step_data") != null) {
            pidDataItem =
                arguments?.getSerializable("myid_step_data") as? MyIdPidDateItem
        }
        binding.stepView.showSteps(stepList)

        // At the MYID step the button starts the MyID face capture. At any other step it resets
        // the flow back to MYID and marks the reset as REPEAT.
        binding.actionButton.setOnClickListener {
            val currentStep = mainViewModel.getCurrentStep()
            if (currentStep == RemoteStatusDataItem.Step.MYID) openMyIdInterface()
            else {
                resetType = ResetType.REPEAT
                resetSteps()
            }
        }

        binding.toolbar.setFirstButtonClickListener { showExitDialog() }

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // While the view exists, back presses open the exit confirmation instead of leaving the
        // screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = showExitDialog()
            }
        )
    }

    // Only OpenSuccessScreen is handled; any other event type falls through the when and is
    // ignored. The event's data is forwarded unchanged to the success page feature.
    internal fun handleEvent(event: Event) {
        when (event) {
            is StepsFragmentEvents.OpenSuccessScreen -> {
                successPageFeatureApi.successPageFeatureStarter()
                    .startFeature(requireContext(), event.data)
            }
        }
    }

    private fun loadCollect() = with(viewLifecycleOwner.lifecycleScope) {
        // Queued view-model events are delivered to handleEvent while the view lifecycle is
        // active.
        viewModel.eventQueue.collectWithLifecycle(viewLifecycleOwner, ::handleEvent)

        launch {
            // repeatOnLifecycle restarts collectStatus each time the view reaches STARTED and
            // cancels it when the view falls below STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectStatus()
            }
        }

        // filterNotNull skips the null states, so the upload and confirm collectors see only real
        // results.
        launchWhenStarted { viewModel.uploadIdentityState.filterNotNull().collect(UploadCollector(this@StepsFragment)) }
        launchWhenStarted { viewModel.confirmIdentityState.filterNotNull().collect(ConfirmCollector(this@StepsFragment)) }

        // These two flows are collected without filtering, so their current values are delivered
        // as well.
        launchWhenStarted { viewModel.documentTypeState.collect(DocumentTypeCollector(this@StepsFragment)) }
        launchWhenStarted { viewModel.paramsValidityState.collect(InvalidParamCollector(this@StepsFragment)) }
    }

    // A non-empty result code triggers confirmIdentity with the session ID and a face portrait
    // file, which is null when the SDK returns no portrait. An empty code only shows a toast. The
    // success event is logged in both cases.
    override fun onSuccess(result: MyIdResult) {
        if (result.code.isNotEmpty()) {
            val faceImage =
                result.getGraphicFieldImageByType(MyIdGraphicFieldType.FacePortrait)?.run {
                    fileUtil.convertBitmapToFile(this)
                }
            viewModel.confirmIdentity(mainViewModel.getSessionID(), result.code, faceImage)
        } else {
            activity?.showToast(getString(R.string.error_happened))
        }

        // Whole seconds since scanStartTime taken modulo 60: for example, 125,000 ms elapsed gives
        // 125 / 60 with remainder 5, which is sent as "5".
        val duration =
            (System.currentTimeMillis() - scanStartTime) / 1000 % 60

        analyticsManager.trackEvent(
            AnalyticsManager.Event.RemoteIdentMyIdSuccess,
            hashMapOf(
                "user_id" to prefs.id!!,
                "duration" to duration.toString()
            )
        )
    }

    // Logs the SDK message, or "unknown" when it is null, and marks row 0 as ERROR with that
    // message. Because the state is not LOADING, updateStepView re-enables the action button.
    override fun onError(e: MyIdException) {
        val duration =
            (System.currentTimeMillis() - scanStartTime) / 1000 % 60


        analyticsManager.trackEvent(
            AnalyticsManager.Event.RemoteIdentMyIdError,
            hashMapOf(
                "user_id" to prefs.id!!,
                "duration" to duration.toString(),
                "message" to (e.message ?: "unknown")
            )
        )

        updateStepView(0, Steps.ERROR, e.message)
    }

    // Every MyID progress event is accepted and ignored; the branches exist so that the when
    // covers each event.
    override fun onEvent(event: MyIdEvent) {
        when (event) {
            MyIdEvent.CameraOpen -> {}
            MyIdEvent.FaceInPosition -> {}
            MyIdEvent.FaceCaptured -> {}
            MyIdEvent.BackendRequested -> {}
            MyIdEvent.BackendResponded -> {}
        }
    }

    // A user cancel is only logged; the rows and the button keep their current state.
    override fun onUserExited() {
        val duration =
            (System.currentTimeMillis() - scanStartTime) / 1000 % 60

        analyticsManager.trackEvent(
            AnalyticsManager.Event.RemoteIdentMyIdCancel,
            hashMapOf(
                "user_id" to prefs.id!!,
                "duration" to duration.toString()
            )
        )
    }

    // Filled either from the "myid_step_data" fragment argument or, after a successful document
    // scan, from the PINFL, document type and birth date.
    private var pidDataItem: MyIdPidDateItem? = null

    private fun openMyIdInterface() {
        val myIdEnvironment = MyIdEnvironment.Production
        // Converts the percentage in settings to a fraction. For example, 85 becomes 0.85, and
        // missing settings give 50, which becomes 0.5.
        val faceThreshold = (mainViewModel.settings?.faceThreshold ?: 50) / 100F
        val myIdConfig = MyIdConfig.Builder(MY_ID_CLIENT_ID)
            .withClientHash(MY_ID_CLIENT_HASH, MY_ID_CLIENT_HASH_ID)
            .withLocale(getMyIdLocale())
            .withThreshold(faceThreshold)
            .withEnvironment(myIdEnvironment)
            .build()


        val myIdIntent = myIdClient.createIntent(requireActivity(), myIdConfig)
        // The launch is asynchronous, so setting scanStartTime on the next line still happens
        // before any result callback.
        scanResult.launch(myIdIntent)

        scanStartTime = System.currentTimeMillis()


        // The client ID is reported as its MD5 hash, or as EMPTY_WORD when the constant is empty.
        // A missing user ID is sent as an empty string.
        analyticsManager.trackEvent(
            AnalyticsManager.Event.RemoteIdentMyIdStart,
            hashMapOf(
                "user_id" to (prefs.id ?: ""),
                "client_id" to if (MY_ID_CLIENT_ID.isNotEmpty())
                    encoderUtil.toMd5(MY_ID_CLIENT_ID)
                else EMPTY_WORD
            )
        )
    }

    // Maps the app language to a MyID locale. Any language other than English or Uzbek falls back
    // to Russian.
    private fun getMyIdLocale(): MyIdLocale = when (localeManager.locale.language) {
        AppLanguage.ENGLISH.langCode -> {
            MyIdLocale.English
        }
        AppLanguage.UZBEK.langCode -> {
            MyIdLocale.Uzbek
        }
        else -> {
            MyIdLocale.Russian
        }
    }

    // Sent with document uploads and timeout reports and stored in pidDataItem. This class never
    // assigns it, so it stays null until it is set through its internal access.
    internal var documentType: String? = null

    // Converts the optional scan bitmap to a file, stores the PID data and starts the upload. Any
    // throwable raised inside the try is logged as a scan error and shows the generic error
    // dialog.
    override fun dsmDidScanWithSuccess(data: DSMIdentityDocuments) {

        val duration =
            (System.currentTimeMillis() - scanStartTime) / 1000 % 60

        try {
            val docImage = data.bitmap?.run {
                fileUtil.convertBitmapToFile(this)
            }

            pidDataItem =
                MyIdPidDateItem(data.pinfl, documentType, data.birthDate)


            viewModel.uploadPhotoIdentityDocument(
                mainViewModel.getSessionID(),
                data.pinfl,
                data.birthDate,
                documentType,
                docImage
            )
            analyticsManager.trackEvent(
                AnalyticsManager.Event.RemoteIdentScanDocSuccess,
                hashMapOf(
                    "user_id" to prefs.id!!,
                    "duration" to duration.toString(),
                    "doc_type" to viewModel.documentTypeState.value,
                    "threshold" to viewModel.documentThresholdState.value.toFloat().toString()
                )
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            analyticsManager.trackEvent(
                AnalyticsManager.Event.RemoteIdentScanDocError,
                hashMapOf(
                    "user_id" to prefs.id!!,
                    "duration" to duration.toString(),
                    "message" to e.message.toString(),
                    "doc_type" to viewModel.documentTypeState.value,
                    "threshold" to viewModel.documentThresholdState.value.toFloat().toString()
                )
            )
            showDSMDialog(getString(R.string.something_went_wrong))
        }
    }

    override fun dsmDidScanWithError(status: DSMErrorStatus) {

        val duration =
            (System.currentTimeMillis() - scanStartTime) / 1000 % 60

        analyticsManager.trackEvent(
            AnalyticsManager.Event.RemoteIdentScanDocError,
            hashMapOf(
                "user_id" to prefs.id!!,
                "duration" to duration.toString(),
                "message" to status.message(),
                "doc_type" to viewModel.documentTypeState.value,
                "threshold" to viewModel.documentThresholdState.value.toFloat().toString()
            )
        )

        // A denied camera permission goes to the base class's permission handling. An invalid
        // document gets a dedicated message, and every other status gets the generic one.
        if (status == DSMErrorStatus.CAMERA_ACCESS_DENIED) showDSMCameraDialog()
        else if (status == DSMErrorStatus.DOCUMENT_NOT_VALID) showDSMDialog(getString(R.string.recognize_doc_error))
        else showDSMDialog(getString(R.string.something_went_wrong))
    }

    // Uploads the timeout reason with the current documentType and the optional frame, then shows
    // the timeout dialog. Analytics for a timeout are logged from that dialog's buttons, not here.
    override fun dsmScanTimeOut(data: DSMScanTimeOutData) {

        val docImage = data.docImage?.run { fileUtil.convertBitmapToFile(this) }

        viewModel.uploadTimeOutReasons(
            mainViewModel.getSessionID(),
            documentType,
            docImage,
            data.reason
        )

        showScanTimeOutDialog()
    }

    // An exit from the document scanner is only logged; the screen state is left unchanged.
    override fun dsmDidExit() {

        val duration =
            (System.currentTimeMillis() - scanStartTime) / 1000 % 60

        analyticsManager.trackEvent(
            AnalyticsManager.Event.RemoteIdentScanDocCancel,
            hashMapOf(
                "user_id" to prefs.id!!,
                "duration" to duration.toString(),
                "doc_type" to viewModel.documentTypeState.value,
                "threshold" to viewModel.documentThresholdState.value.toFloat().toString()
            )
        )
    }

    // Requests the remote status for the current session. Both the PROCESSING and MYID branches of
    // updateViews call it.
    private fun startRequestor() {
        try {
            viewModel.getStatusFromRemote(mainViewModel.getSessionID())
        } catch (e: IOException) { }
    }

    // Once the user picks a document type, the callback records the type and reads that type's
    // threshold percentage from settings. A missing value defaults to 60, which becomes 0.6. The
    // callback then launches the matching detection activity with that threshold under
    // "scan_threshold", stores the threshold, logs the start and resets scanStartTime.
    internal fun showScanOptionsDialog() {
        val dialog = ScanOptionsDialog.newInstance()

        dialog.setCallBack { scanType ->

            viewModel.setDocumentState(scanType)

            // Each branch launches its activity and then yields t, so threshold holds the same
            // value that was passed in the intent.
            val threshold =  when (scanType) {
                ScanType.ID_CARD -> {
                    val t = ((mainViewModel.settings?.idCardThreshold ?: 60) / 100F)
                    val intent = Intent(
                        context,
                        IdCardDetectionActivity::class.java
                    )
                    intent.putExtra("scan_threshold", t)

                    dsmModule.launch(intent)

                    t
                }
                ScanType.PASSPORT -> {
                    val t = (mainViewModel.settings?.passportThreshold ?: 60) / 100F

                    val intent = Intent(
                        context,
                        PassportDetectionActivity::class.java
                    )
                    intent.putExtra("scan_threshold", t)

                    dsmModule.launch(intent)

                    t
                }
            }

            viewModel.setScanThreshold(threshold)

            analyticsManager.trackEvent(
                AnalyticsManager.Event.RemoteIdentScanDocStart,
                hashMapOf(
                    "user_id" to prefs.id!!,
                    "doc_type" to scanType.name.lowercase(),
                    "threshold" to threshold.toString(),
                    "doc_type" to viewModel.documentTypeState.value,
                )
            )

            scanStartTime =
                System.currentTimeMillis()
        }
        dialog.show(childFragmentManager, "scan_options")
    }

    // Shared by showErrorDialog and showExitDialog. While it is non-null, both return early, and
    // each button and onStop set it back to null.
    private var exitDialog: IpakDialog2? = null

    override fun onStop() {
        // State may already be saved at this point, so the dismiss tolerates state loss. Clearing
        // the field lets a dialog be shown again after the fragment restarts.
        exitDialog?.dismissAllowingStateLoss()
        exitDialog = null
        super.onStop()
    }

    // Retry resets the flow with REPEAT, and exit pops this screen off the back stack. Both
    // buttons clear exitDialog first and then log their analytics event.
    internal fun showErrorDialog(message: String) {
        if (exitDialog != null) return

        val dialogTitle = getString(R.string.something_went_wrong)
        val retryText = getString(R.string.repeat)
        val retryTextClickListener: DialogClickListener = object : DialogClickListener {
            override fun onClick(result: Any) {
                exitDialog?.dismissAllowingStateLoss()
                exitDialog = null
                resetType = ResetType.REPEAT
                resetSteps()

                analyticsManager.trackEvent(
                    AnalyticsManager.Event.RemoteIdentPressRepeat,
                    hashMapOf(
                        "user_id" to prefs.id!!
                    )
                )
            }
        }
        val exitText = getString(R.string.exit)
        val exitTextClickListener: DialogClickListener = object : DialogClickListener {
            override fun onClick(result: Any) {
                exitDialog?.dismissAllowingStateLoss()
                exitDialog = null
                findNavController().popBackStack()

                analyticsManager.trackEvent(
                    AnalyticsManager.Event.RemoteIdentPressExit,
                    hashMapOf(
                        "user_id" to prefs.id!!
                    )
                )
            }
        }
        exitDialog = IpakDialog2.Builder().apply {
            setBoldTitle(dialogTitle)
            setMessage(message)
            // Because the dialog is not cancelable, only its buttons close it, and those are the
            // only paths that clear exitDialog apart from onStop.
            setCancelable(false)
            setPositiveButton(DialogButton().apply {
                text = retryText
                type = DialogButtonType.CLICK
                clickListener = retryTextClickListener
                color = R.color.colorAccent
                textColor = R.color.fixedWhite
            })
            setNegativeButton(
                DialogButton().apply {
                    text = exitText
                    type = DialogButtonType.CLICK
                    clickListener = exitTextClickListener
                    color = R.color.viewBackground
                    textColor = R.color.textColorBlackWhite
                }
            )
        }.show(childFragmentManager)
    }

    // Cancel just closes the dialog. Confirming at the MYID step resets the flow with EXIT and
    // keeps the screen open; at any other step it pops the back stack.
    private fun showExitDialog() {
        if (exitDialog != null) return

        val dialogTitle = getString(R.string.are_you_sure_you_want_to_exit)
        val dialogMessage = getString(R.string.your_data_will_not_be_saved)

        val buttonTextNo = getString(R.string.cancel)
        val buttonClickListenerNo: DialogClickListener = object : DialogClickListener {
            override fun onClick(result: Any) {
                exitDialog?.dismiss()
                exitDialog = null
            }
        }

        val buttonTextYes = getString(R.string.exit)
        val buttonClickListenerYes: DialogClickListener = object : DialogClickListener {
            override fun onClick(result: Any) {
                exitDialog?.dismiss()
                exitDialog = null

                val currentStep = mainViewModel.getCurrentStep()
                if (currentStep == RemoteStatusDataItem.Step.MYID) {
                    resetType = ResetType.EXIT
                    resetSteps()
                } else findNavController().popBackStack()

                analyticsManager.trackEvent(
                    AnalyticsManager.Event.RemoteIdentPressExit,
                    hashMapOf("user_id" to prefs.id!!)
                )
            }
        }

        exitDialog = IpakDialog2.Builder().apply {
            setBoldTitle(dialogTitle)
            setMessage(dialogMessage)
            setCancelable(false)
            setNegativeButton(DialogButton().apply {
                text = buttonTextNo
                type = DialogButtonType.CLICK
                clickListener = buttonClickListenerNo
                color = R.color.viewBackground
                textColor = R.color.textColorBlackWhite
            })
            setPositiveButton(DialogButton().apply {
                text = buttonTextYes
                type = DialogButtonType.CLICK
                clickListener = buttonClickListenerYes
                color = R.color.red_new
                textColor = R.color.fixedWhite
            })
        }.show(childFragmentManager)
    }

    // A single OK button dismisses the dialog. It is not stored in a field and is not guarded,
    // unlike exitDialog.
    internal fun showDSMDialog(message: String){
        val dialogTitle: String = getString(R.string.error)

        IpakDialog.Builder().apply {
            setTitle(dialogTitle)
            setMessage(message)
            setPositiveButton(
                DialogButton().apply {
                    setText(R.string.ok)
                    type = DialogButtonType.DISMISS
                }
            )
        }.show(childFragmentManager)
    }

    // Delegates to the base class's camera permission handling.
    private fun showDSMCameraDialog() = onCameraPermissionDenied()


    // Kept in a field so that the exit button's listener can dismiss the same dialog it belongs
    // to.
    private var identificationImpossibleDialog: IpakDialog2? = null
    internal fun showIdentImpossibleDialog(message: String) {
        val title: String = getString(R.string.online_identification_is_impossible)
        val appLabel: String = getString(R.string.view_nearest_branch_office)

        // Opens the branch list on top of this screen without closing the dialog.
        val linkClickListener: DialogClickListener = object : DialogClickListener{
            override fun onClick(result: Any) {
                context?.let { it.startActivity(Intent(it, BranchesActivity::class.java)) }
            }
        }

        val buttonText: String = getString(R.string.exit)
        val buttonClickListener = object : DialogClickListener{
            override fun onClick(result: Any) {
                identificationImpossibleDialog?.dismiss()
                findNavController().popBackStack()
            }
        }

        identificationImpossibleDialog = IpakDialog2.Builder().apply {
            setDialogImage(ResourcesCompat.getDrawable(resources, R.drawable.svg_ident_not_possible_error, null))
            setBoldTitle(title)
            setMessage(message)
            setFirstLinkText(appLabel)
            setFirstLinkClickListener(linkClickListener)
            setOkButton(
                DialogButton().apply {
                    type = DialogButtonType.CLICK
                    this.text = buttonText
                    clickListener = buttonClickListener
                    color = R.color.viewBackground
                    textColor = R.color.textColorBlackWhite
                }
            )

        }.show(childFragmentManager)
    }

    // Internal, so code that receives this fragment can reach the shown timeout dialog.
    internal var scanTimeOutDialog: IpakDialog2? = null
    private fun showScanTimeOutDialog() {

        // The retry and cancel listeners call this with their own event and message. It always
        // reports a duration of "60" together with the current document type and threshold.
        val feedback: (event: AnalyticsManager.Event, message: String) -> Unit =
            { event: AnalyticsManager.Event, message: String ->

                analyticsManager.trackEvent(
                    event,
                    hashMapOf(
                        "user_id" to prefs.id!!,
                        "duration" to "60",
                        "message" to message,
                        "doc_type" to viewModel.documentTypeState.value,
                        "threshold" to viewModel.documentThresholdState.value.toFloat()
                            .toString()
                    )
                )
            }

        val title: String = getString(R.string.document_could_not_be_recognized)
        val message: String = getString(R.string.possible_causes)
        scanTimeOutDialog = IpakDialog2.Builder().apply {
            setBoldTitle(title)
            setMessage(message)
            setCancelable(false)


            setPositiveButton(
                DialogButton().apply {
                    this.text = getString(R.string.retry)
                    this.type = DialogButtonType.CLICK
                    this.clickListener = ScanTimeOutRetryListener(feedback, this@StepsFragment)
                }
            )
            setNegativeButton(
                DialogButton().apply {
                    this.text = getString(R.string.cancel)
                    this.type = DialogButtonType.CLICK
                    this.clickListener = ScanTimeOutCancelListener(feedback, this@StepsFragment)
                }
            )

        }.show(childFragmentManager)


    }

    // position must be 0 or 1, because both step lists have two rows. For example,
    // updateStepView(1, Steps.LOADING) redraws row 1 and disables the button; any other state
    // re-enables it.
    internal fun updateStepView(position: Int, stepState: Steps, errorText: String? = null) {
        stepList[position].stepState = stepState
        stepList[position].errorText = errorText
        binding.stepView.updateStep(position)

        if (stepState == Steps.LOADING) binding.actionButton.disable()
        else binding.actionButton.enable()
    }

    // A PROCESSING remote status gives a DONE row and a LOADING row; anything else, including a
    // null status, gives an ACTIVE row and an INITIAL row. The labels are read again on each call.
    private fun getStepsList(): MutableList<StepItem> {
        return if (mainViewModel.remoteStatusItem?.currentStep == RemoteStatusDataItem.Step.PROCESSING) {
            mutableListOf(
                StepItem(getString(R.string.enter_passport_data), Steps.DONE),
                StepItem(getString(R.string.data_processing), Steps.LOADING),
            )
        } else {
            mutableListOf(
                StepItem(getString(R.string.enter_passport_data), Steps.ACTIVE),
                StepItem(getString(R.string.data_processing), Steps.INITIAL),
            )
        }
    }

    // The PROCESSING step shows 90% and "2/2", hides the button and requests status. The MYID step
    // shows 0% and "1/2" and requests status. Any other step returns early, after only making the
    // button visible.
    internal fun updateViews() = with(binding) {
        actionButton.visible()
        val currentStep = mainViewModel.getCurrentStep()

        if (currentStep == RemoteStatusDataItem.Step.PROCESSING) {

            actionButton.setButtonText(getString(R.string.data_processing))

            progressBar.progress = 90F
            progressText.text = "90%"
            stepsDone.text = getString(R.string.steps_done, "2/2")

            actionButton.gone()

            processingText.text = getString(R.string.data_processing_please_wait)
            startRequestor()

        } else if (currentStep != RemoteStatusDataItem.Step.MYID) {
            return@with
        } else {
            actionButton.setButtonText(getString(R.string.start_identification))

            progressBar.progress = 0F
            progressText.text = "0%"
            stepsDone.text = getString(R.string.steps_done, "1/2")
            startRequestor()
        }
    }

    // remoteStatusItem is cleared before getStepsList runs; otherwise a stale PROCESSING status
    // would rebuild the DONE and LOADING rows. With the step set to MYID, updateViews shows 0% and
    // requests status again.
    private fun resetSteps() {
        mainViewModel.remoteStatusItem = null
        mainViewModel.setCurrentStep(RemoteStatusDataItem.Step.MYID)

        updateViews()

        stepList = getStepsList()
        binding.stepView.showSteps(stepList)
    }

    // The client ID and hash values configure MyID in openMyIdInterface, and EMPTY_WORD replaces
    // the hashed client ID in analytics when that ID is empty.
    companion object {
        private const val EMPTY_WORD = "empty"
        private const val MY_ID_CLIENT_ID = "YOUR_MYID_CLIENT_ID"
        private const val MY_ID_CLIENT_HASH = "YOUR_MYID_CLIENT_HASH"
        private const val MY_ID_CLIENT_HASH_ID = "YOUR_MYID_CLIENT_HASH_ID"
    }
}
