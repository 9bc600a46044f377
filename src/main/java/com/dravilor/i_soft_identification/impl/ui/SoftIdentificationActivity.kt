/*
 * Runs an identity check through the MyID SDK. On creation it either asks the view model to start
 * identification for the session id taken from the launching intent, or restores a saved
 * identification key when the activity is recreated. Each start model the view model emits is
 * turned into a MyID config and launched through an activity-result launcher. The SDK then reports
 * back through this activity's MyIdResultListener methods: a capture code goes to the view model
 * for confirmation, and errors show a single retryable error dialog. The view model's success flow
 * shows the success dialog and sets RESULT_OK.
 */
package com.dravilor.i_soft_identification.impl.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravilor.i_soft_identification.impl.databinding.ActivitySoftIdentificationBinding
import com.dravilor.i_soft_identification.impl.di.components.SoftIdentificationFeatureComponentHolder
import com.dravilor.i_soft_identification.impl.domain.model.IdentificationStartModel
import com.dravilor.i_soft_identification.impl.ui.dialogs.SoftIdentificationErrorDialog
import com.dravilor.i_soft_identification.impl.ui.dialogs.SoftIdentificationErrorListener
import com.dravilor.i_soft_identification.impl.ui.dialogs.SuccessDialog
import com.dravilor.i_soft_identification.impl.ui.dialogs.SuccessDialogListener
import com.dravilor.i_soft_identification.impl.util.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import uz.myid.android.sdk.capture.MyIdClient
import uz.myid.android.sdk.capture.MyIdConfig
import uz.myid.android.sdk.capture.MyIdException
import uz.myid.android.sdk.capture.MyIdResult
import uz.myid.android.sdk.capture.MyIdResultListener
import uz.myid.android.sdk.capture.model.MyIdEnvironment
import uz.myid.android.sdk.capture.model.MyIdEvent
import uz.myid.android.sdk.capture.model.MyIdResidency

internal class SoftIdentificationActivity : AppCompatActivity(), MyIdResultListener {

    /**
     * Must be injected before viewModel is first read, because the viewModels delegate only asks
     * this factory when the view model is first created.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val binding by lazy {
        ActivitySoftIdentificationBinding.inflate(layoutInflater)
    }

    private val myIdClient: MyIdClient by lazy { MyIdClient() }

    private val viewModel: SoftIdentificationViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Its dismiss listener, set in initView, finishes the activity, so closing this dialog ends
     * the flow.
     */
    private val successDialog = SuccessDialog()

    /**
     * Keeps a reference to the error dialog on screen so that a new error replaces it instead of
     * stacking a second dialog.
     */
    private var errorDialog: SoftIdentificationErrorDialog? = null

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * registration before the activity starts. The SDK reads the result code and answers through
     * onSuccess, onError or onUserExited.
     */
    private val scanResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult: ActivityResult ->
            myIdClient.handleActivityResult(activityResult.resultCode, this)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that viewModelFactory is set before any later
        // step reads viewModel.
        SoftIdentificationFeatureComponentHolder.getComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This is null when the intent lacks the extra, and it is passed on unchecked.
        val sessionId = intent.getStringExtra(SESSION_ID_KEY)
        val restoredIdentificationKey = savedInstanceState?.getString(IDENTIFICATION_KEY)

        // A saved key means the activity is being recreated mid-flow, so the stored key is reused
        // instead of starting a new identification from sessionId. An empty one (no start answered
        // yet) starts again, unless the view model was kept over a configuration change with its
        // start still running.
        if (restoredIdentificationKey == null || restoredIdentificationKey.isEmpty() && lastNonConfigurationInstance == null) {
            viewModel.startIdentification(sessionId)
        } else {
            // The restored key and session id are put back on the view model, so the flow
            // continues without requesting a new key.
            viewModel.identificationKey = restoredIdentificationKey
            viewModel.sessionId = sessionId
        }

        initView()
        initObservers()
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels all four collectors when the activity stops and restarts
            // them when it starts again, so launches and dialogs happen only while the activity is
            // started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each start model that is emitted opens the MyID screen once.
                    viewModel.identification.collect { model ->
                        openMyIdInterface(model)
                    }
                }
                launch {
                    viewModel.isLoanLoading.collect { isLoading ->
                        binding.loader.root.visibility = if (isLoading) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                }
                launch {
                    viewModel.onProcessSuccess.collect {
                        successDialog.show(
                            supportFragmentManager,
                            SUCCESS_DIALOG_TAG
                        )
                        // RESULT_OK is set here, but the activity stays open until the success
                        // dialog is dismissed.
                        setResult(Activity.RESULT_OK)
                    }
                }
                launch {
                    viewModel.onProcessError.collect { exception ->
                        showErrorDialog(exception.message.orEmpty())
                    }
                }
            }
        }
    }

    private fun openMyIdInterface(pidDateItem: IdentificationStartModel) {
        val environment = MyIdEnvironment.Production
        // A nullable resident flag maps three ways: true gives Resident, false gives NonResident,
        // and null gives UserDefined.
        val residency = when (pidDateItem.resident) {
            true -> MyIdResidency.Resident
            false -> MyIdResidency.NonResident
            null -> MyIdResidency.UserDefined
        }
        val config: MyIdConfig =
            MyIdConfig.Builder("YOUR_MYID_CLIENT_ID")
                .withClientHash("YOUR_MYID_CLIENT_HASH", "YOUR_MYID_CLIENT_HASH_ID")
                .withPassportData(pidDateItem.pinfl)
                .withResidency(residency)
                .withBirthDate(pidDateItem.birthdate)
                .withLocale(viewModel.getMyIdLocale())
                .withThreshold(0.6f)
                .withBuildMode(environment)
                .build()

        // The outcome comes back through scanResult, not as a return value.
        val intent = myIdClient.createIntent(this, config)
        scanResult.launch(intent)
    }

    private fun initView() = with(binding) {
        successDialog.setClickListener(
            object : SuccessDialogListener {
                override fun onDismissCall() {
                    finish()
                }
            }
        )
    }

    override fun onError(exception: MyIdException) {
        showErrorDialog(exception.getMessage())
    }

    override fun onEvent(event: MyIdEvent) {
        // The when expression lists all five events, and each branch is empty, so events have no
        // effect here.
        when (event) {
            MyIdEvent.CameraOpen -> {}
            MyIdEvent.FaceInPosition -> {}
            MyIdEvent.FaceCaptured -> {}
            MyIdEvent.BackendRequested -> {}
            MyIdEvent.BackendResponded -> {}
        }
    }

    override fun onSuccess(result: MyIdResult) {
        // Only result.code is forwarded, and the view model carries out the confirmation with it.
        viewModel.confirmIdentification(result.code)
    }

    override fun onUserExited() {
        // Finishing here sets no result, so the caller gets the default canceled result unless a
        // success has already set RESULT_OK.
        finish()
    }

    private fun showErrorDialog(
        message: String?
    ) {
        // Dismissing the old dialog first means at most one error dialog is shown, even when
        // several errors arrive.
        errorDialog?.dismiss()
        errorDialog = SoftIdentificationErrorDialog().apply {
            setMessage(message)
            // The dialog cannot be cancelled by back or outside taps, so the user must pick retry
            // or cancel.
            isCancelable = false
            setClickListener(object : SoftIdentificationErrorListener {
                override fun onRetryCall() {
                    viewModel.retryIdentification()
                    // Clearing the reference means the next error will not try to dismiss this
                    // dialog again.
                    errorDialog = null
                }

                override fun onCancelClick() {
                    finish()
                    errorDialog = null
                }
            })
        }
        errorDialog?.show(supportFragmentManager, ERROR_DIALOG_TAG)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The key may still be null or empty here; onCreate treats a null key as a fresh start.
        outState.putString(IDENTIFICATION_KEY, viewModel.identificationKey)
        super.onSaveInstanceState(outState)
    }

    companion object {
        const val SUCCESS_DIALOG_TAG = "successDialog"
        const val ERROR_DIALOG_TAG = "errorDialog"
        const val SESSION_ID_KEY = "sessionId"
        const val IDENTIFICATION_KEY = "IDENTIFICATION_KEY"
    }
}
