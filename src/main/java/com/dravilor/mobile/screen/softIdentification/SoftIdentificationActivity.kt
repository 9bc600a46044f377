/*
 * Runs an identity-capture flow with the MyID SDK. While started, it collects the view model's
 * flows, and each identification model opens the SDK capture screen built from that model's data.
 * The SDK outcome comes back through this activity's listener callbacks, and a success code is
 * passed to the view model for confirmation. The view model then signals success, which shows a
 * dialog that closes the activity when dismissed, or an error. Both view-model and SDK errors show
 * a retry/cancel dialog.
 */
package com.dravilor.mobile.screen.softIdentification

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravilor.app.databinding.ActivitySoftIdentificationBinding
import com.dravilor.i_soft_identification.impl.domain.model.IdentificationStartModel
import com.dravilor.i_soft_identification.impl.ui.dialogs.SuccessDialog
import com.dravilor.i_soft_identification.impl.ui.dialogs.SuccessDialogListener
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.softIdentification.dialogs.SoftIdentificationErrorDialog
import com.dravilor.mobile.screen.softIdentification.dialogs.SoftIdentificationErrorListener
import com.dravilor.mobile.util.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import uz.myid.android.sdk.capture.MyIdClient
import uz.myid.android.sdk.capture.MyIdConfig
import uz.myid.android.sdk.capture.MyIdException
import uz.myid.android.sdk.capture.MyIdResult
import uz.myid.android.sdk.capture.MyIdResultListener
import uz.myid.android.sdk.capture.model.MyIdEnvironment

class SoftIdentificationActivity : AppCompatActivity(), MyIdResultListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    internal val binding by lazy { ActivitySoftIdentificationBinding.inflate(layoutInflater) }
    private val myIdClient by lazy { MyIdClient() }
    internal val viewModel: SoftIdentificationViewModel by viewModels { viewModelFactory }
    /**
     * A single instance, created with the activity, is reused for every success signal.
     */
    internal val successDialog = SuccessDialog()
    /**
     * Holds the error dialog currently shown, or null when none is shown.
     */
    private var errorDialog: SoftIdentificationErrorDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // viewModelFactory is lateinit and is first read when viewModel is used in initObservers,
        // so it must be injected before that point or the access throws.
        Injector.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initObservers()
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Collectors run only while the activity is at least STARTED. They are cancelled on
            // stop and relaunched on the next start.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collect suspends for as long as its flow runs, so every flow needs its own
                // coroutine, or later collectors would never start.
                launch {
                    viewModel.identification.collect {
                        openMyIdInterface(it)
                    }
                }
                launch {
                    viewModel.isLoanLoading.collect {
                        binding.loader.root.isVisible = it
                    }
                }
                launch {
                    viewModel.onProcessSuccess.collect {
                        successDialog.show(supportFragmentManager, "successDialog")
                    }
                }
                launch {
                    viewModel.onProcessError.collect {
                        // A null message becomes an empty string.
                        showErrorDialog(it.message ?: "")
                    }
                }
            }
        }
    }

    internal fun openMyIdInterface(pidDateItem: IdentificationStartModel) {
        val buildMode = MyIdEnvironment.Production
        // The config carries the model's pinfl and birth date plus the locale supplied by the view
        // model.
        val config = MyIdConfig.builder("YOUR_MYID_CLIENT_ID").withClientHash("YOUR_MYID_CLIENT_HASH", "YOUR_MYID_CLIENT_HASH_ID")
            .withPassportData(pidDateItem.pinfl).withBirthDate(pidDateItem.birthdate)
            .withLocale(viewModel.getMyIdLocale()).withThreshold(0.6f)
            .withBuildMode(buildMode).build()

        val intent = myIdClient.createIntent(this, config)
        scanResult.launch(intent)
    }

    /**
     * Registered in a property initializer, so the launcher exists before the activity is started,
     * as registration requires.
     */
    private val scanResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Passes this activity as the listener, so the outcome arrives in onError, onSuccess
            // or onUserExited.
            myIdClient.handleActivityResult(it.resultCode, this)
        }

    private fun initView() {

        binding.apply {

        }

        // Dismissing the success dialog ends the activity.
        successDialog.setClickListener(object : SuccessDialogListener {
            override fun onDismissCall() {
                finish()
            }
        })
    }


    override fun onError(exception: MyIdException) {
        showErrorDialog(exception.message)
    }

    override fun onSuccess(result: MyIdResult) {
        viewModel.confirmIdentification(result.code)
    }

    override fun onUserExited() {
        finish()
    }


    internal fun showErrorDialog(message: String?) {
        // Dismisses any earlier error dialog so that at most one is shown at a time.
        errorDialog?.dismiss()
        errorDialog = SoftIdentificationErrorDialog().also {
            it.setMessage(message.orEmpty())
            // Not cancelable, so the user must choose retry or cancel.
            it.isCancelable = false
            it.setClickListener(object : SoftIdentificationErrorListener {
                override fun onRetryCall() {
                    // Asks the view model to start identification again and clears the reference
                    // to this dialog.
                    viewModel.startIdentification()
                    errorDialog = null
                }

                override fun onCancelClick() {
                    finish()
                    errorDialog = null
                }
            })
            it.show(supportFragmentManager, "errorDialog")
        }
    }
}
