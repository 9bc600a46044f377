/*
 * Hosts the cash-by-QR navigation flow and adapts one shared toolbar to whichever destination is
 * showing. The toolbar action button forwards to a listener that the shared view model holds, so
 * each screen can change what it does. The activity offers screens a loader, error routing, an
 * exit dialog that cancels the transfer, and a session timeout dialog that returns to the first
 * screen.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.navigation.Navigation
import com.dravilor.app.databinding.ActivityCashByQrBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.cashbyqr.base.CashByQrMainViewModel
import com.dravilor.mobile.util.ViewModelFactory
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.dialog.IpakDialog2
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject

class CashByQrActivity : MvvmActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val mainViewModel by viewModels<CashByQrMainViewModel> { viewModelFactory }
    private val binding by lazy { ActivityCashByQrBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // Injection runs before any toolbar click, so viewModelFactory is set by the time a click
        // first reads mainViewModel and creates it.
        Injector.appComponent.inject(this)

        // Every destination change first makes the toolbar visible with its action button hidden,
        // so each branch only turns on what it needs; an unmatched label keeps that default.
        Navigation.findNavController(this, R.id.fragment).addOnDestinationChangedListener { _, destination, _ ->
            binding.toolbar.visible()
            binding.toolbar.showToolbarActionButton1(false)
            when (destination.label) {
                "fragment_cash_by_qr" -> {
                    binding.toolbar.showToolbarActionButton1(true)
                    binding.toolbar.setFirstButtonClickListener {
                        // The listener is read at click time, so the one the current screen last
                        // stored in the view model is used; if none is stored, the click does
                        // nothing.
                        mainViewModel.getToolbarClickListener()
                            ?.onClick(null)
                    }
                    binding.toolbar.setTitle(getString(R.string.cash_by_qr))
                }

                "fragment_cash_by_qr_scan" -> {
                    binding.toolbar.gone()
                }

                "fragment_cash_by_qr_calculate" -> {
                    binding.toolbar.setTitle(getString(R.string.cash_by_qr))
                    binding.toolbar.showToolbarActionButton1(true)
                    binding.toolbar.setFirstButtonClickListener {
                        mainViewModel.getToolbarClickListener()
                            ?.onClick(null)
                    }
                    // No other branch resets this soft input mode, so it stays in effect after
                    // leaving the calculate screen.
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                }

                "fragment_cash_by_qr_confirm" -> {
                    binding.toolbar.setTitle(getString(R.string.confirmation))
                }

                "fragment_cash_by_qr_success" -> {
                    binding.toolbar.gone()
                }
            }
        }

        binding.toolbar.setOnBackPressed {

            onBackPressed()
        }

        // Runs in every onCreate, so the event is tracked again whenever the activity is
        // recreated.
        analyticsManager.trackEvent(AnalyticsManager.Event.AtmCash)
    }

    fun showLoader(show: Boolean, message: String? = null) {
        binding.loader.show(show, message)
    }

    /**
     * A failure whose cause has the message "120" shows the timeout dialog, using the throwable's
     * own message or, if that is null, the fallback string; a missing cause or any other message
     * goes to handleError.
     */
    fun handleFailure(throwable: Throwable) {
        // A cause with message "120" means the session has expired
        if (throwable.cause?.message == "120") {
            val message =
                throwable.message ?: getString(R.string.session_has_timed_out)
            showTimeOutDialog(message)
        } else {
            handleError(throwable)
        }
    }

    @SuppressLint("StringFormatInvalid")
    fun showExitDialog(transferId: String?) {
        // The dialog is kept in exitDialog so the Exit click can close it after asking the view
        // model to cancel the transfer; transferId may be null and is passed on unchanged.
        exitDialog = IpakDialog2.Builder().setNormalTitle(
            getString(R.string.are_you_sure_you_want_to_exit)
        ).setMessage(
            getString(R.string.cbqr_this_action_will_close_the_session)
        )
            .setPositiveButton(
                DialogButton(null,
                    getString(R.string.exit),
                    DialogButtonType.CLICK,
                    object : DialogClickListener {
                        @SuppressLint("CheckResult")
                        override fun onClick(result: Any) {
                            mainViewModel.cancelTransaction(transferId)
                            exitDialog?.dismiss()
                        }
                    })
            )
            .setNegativeButton(
                DialogButton(
                    null,
                    getString(R.string.back),
                    DialogButtonType.DISMISS
                )
            ).show(this.supportFragmentManager)
    }

    private var exitDialog: IpakDialog2? = null

    /**
     * Holds the most recent timeout dialog so its OK button can dismiss it.
     */
    private var mTimeOutDialog: IpakDialog? = null

    fun showTimeOutDialog(message: String) {
        // The dialog cannot be cancelled, so the user must tap OK, which pops the back stack down
        // to cashByQrFragment and keeps that screen, since inclusive is false.
        mTimeOutDialog = IpakDialog.Builder().setMessage(
            message
        ).setPositiveButton(DialogButton(
            null,
            getString(R.string.ok),
            DialogButtonType.CLICK,
            object : DialogClickListener {
                @SuppressLint("CheckResult")
                override fun onClick(result: Any) {
                    mTimeOutDialog?.dismiss()
                    Navigation.findNavController(this@CashByQrActivity, R.id.fragment)
                        .popBackStack(R.id.cashByQrFragment, false)
                }
            })).setCancelable(false).show(supportFragmentManager)
    }
}
