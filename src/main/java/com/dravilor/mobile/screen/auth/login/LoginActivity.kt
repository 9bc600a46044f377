/*
 * Runs the login screen. It shows the login form, passes taps and typed text to LoginPresenter,
 * and carries out the presenter's LoginView callbacks by opening other screens, changing the login
 * blocks and showing toasts. onResume sets up the listeners, the language label and an SMS
 * receiver. onPause hands the typed login and password back to the presenter and unregisters the
 * receiver, so the presenter's temp values refill the fields on the next resume. The receiver's
 * result is kept in code, and only the code-confirmation path sends it on. The language dialog
 * changes the locale through localeManager and applyLocaleChange.
 */
package com.dravilor.mobile.screen.auth.login

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.dravilor.app.databinding.ActivityLoginBinding
import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateDataItem
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.applyLocaleChange
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.screen.auth.changepassword.ChangePasswordActivity
import com.dravilor.mobile.screen.auth.checklogin.CheckLoginActivity
import com.dravilor.mobile.screen.auth.codeconfirmation.CodeConfirmationActivity
import com.dravilor.mobile.screen.auth.login.model.LoginData
import com.dravilor.mobile.screen.auth.login.model.LoginRequest
import com.dravilor.mobile.screen.auth.twostepverification.TwoStepVerificationActivity
import com.dravilor.mobile.screen.card.ordercard.OrderCardActivity
import com.dravilor.mobile.screen.other.branches.BranchesActivity
import com.dravilor.mobile.service.sms.SmsReceiverService
import com.dravilor.mobile.util.permissions.MyPermissionChecker
import com.dravilor.mobile.util.permissions.MyPermissionListener
import com.dravilor.mobile.view.IpakOption
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.AppLanguage
import javax.inject.Inject
import moxy.presenter.InjectPresenter

class LoginActivity : BaseActivity(), LoginView {

    @InjectPresenter
    lateinit var mPresenter: LoginPresenter

    @Inject
    lateinit var permissionChecker: MyPermissionChecker

    /**
     * Set by initReceiver on every resume and cleared in onPause, so it refers to the receiver
     * registered for the current resumed period.
     */
    var smsReceiver: SmsReceiverService? = null
    /**
     * Kept so that the dialog's own save handler can dismiss the dialog it belongs to.
     */
    var changeLanguageDialog: IpakDialog? = null
    /**
     * Overwritten by the SMS listener each time a result arrives. openCodeConfirmationScreen is
     * the only place that reads it.
     */
    var code = ""

    /**
     * Inflated lazily because layoutInflater needs the activity context. The first access is
     * setContentView in onCreate, and later view calls reuse the same instance.
     */
    private val binding by lazy {
        ActivityLoginBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Runs at construction, before onCreate. This means permissionChecker is injected before any
     * lifecycle callback or click handler can use it.
     */
    init {
        Injector.appComponent.inject(this)
        analyticsManager.trackEvent(AnalyticsManager.Event.Login)
    }

    /**
     * This flag stops the window from resizing or panning when the soft keyboard opens.
     */
    override fun getSoftInputMode(): Int {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
    }

    override fun blockingEnabled(): Boolean {
        return false
    }

    override fun fullscreenEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
    }

    /**
     * Presenter errors go straight to the base activity's onError handler.
     */
    override fun showError(e: Throwable) = onError(e)

    /**
     * All wiring happens here and not in onCreate. Each return to the screen therefore refills the
     * fields, sets the listeners again and registers a fresh SMS receiver.
     */
    override fun onResume() {
        super.onResume()
        // Autofill temp data
        mPresenter.getTempLogin()?.let {
            binding.loginTop.inputLogin.setText(it)
        }
        mPresenter.getTempPassword()?.let {
            binding.loginTop.inputPassword.setText(it)

        }
        // The !! assumes the callback always passes a layout. The presenter gets the current
        // offset together with the full scroll range.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            mPresenter.onAppBarOffsetChange(verticalOffset, appBarLayout!!.totalScrollRange)
        }
        binding.loginBottom.buttonLogin.setOnClickListener {
            // The texts are read when the tap happens, not when the listener is created.
            mPresenter.onLoginButtonClick(
                binding.loginTop.inputLogin.getText(),
                binding.loginTop.inputPassword.getText(),
                false
            )
        }
        binding.loginBottom.buttonRegister.setOnClickListener {
            analyticsManager.trackEvent(AnalyticsManager.Event.RegistrationNew)

            mPresenter.onRegisterButtonClick()
        }
        binding.loginBottom.buttonForgotPassword.setOnClickListener {
            analyticsManager.trackEvent(AnalyticsManager.Event.RegistrationForgetPassword)

            mPresenter.onForgotPasswordClick()
        }
        binding.loginBottom.branchTv.setOnClickListener {
            analyticsManager.trackEvent(AnalyticsManager.Event.RegistrationBranches)

            startActivity(Intent(this, BranchesActivity::class.java))
        }

        // This is the only button here wired through setOnSingleClickListener. The others use
        // plain click listeners.
        binding.loginBottom.exchangeTv.setOnSingleClickListener {
            analyticsManager.trackEvent(AnalyticsManager.Event.RegistrationRates)

            mPresenter.onRatesButtonClick()
        }

        binding.loginBottom.atm.setOnClickListener {
            analyticsManager.trackEvent(AnalyticsManager.Event.RegistrationAtms)

            // branchTv opens the same activity without extras. The branch_type extra is what makes
            // this launch different.
            val intent = Intent(this, BranchesActivity::class.java)
            intent.putExtra("branch_type", "branch_type_atm")
            startActivity(intent)
        }
        binding.loginBottom.callCenterTv.setOnClickListener {
            analyticsManager.trackEvent(AnalyticsManager.Event.RegistrationCallCenters)

            // The dial intent is only started from onAllow, that is, after the permission check
            // passes. ACTION_DIAL opens the dialer with the number filled in and does not place
            // the call.
            permissionChecker.checkCallPhonePermission(this, object : MyPermissionListener {
                override fun onAllow() {
                    try {
                        val callIntent = Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:000000000")
                        )
                        startActivity(callIntent)
                    } catch (e: Exception) {
                    }
                }
            })
        }
        binding.loginBottom.mailtoTv.setOnClickListener {
            analyticsManager.trackEvent(AnalyticsManager.Event.RegistrationEmail)

            // ACTION_SENDTO with a mailto URI limits the handlers to email apps. The chooser then
            // lets the user pick one.
            val mIntent = Intent(
                Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", "info@mail.example", null
                )
            )
            mIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            mIntent.putExtra(Intent.EXTRA_TEXT, "")
            startActivity(Intent.createChooser(mIntent, "Send email..."))
        }
        binding.loginBottom.cardTv.setOnClickListener {
            startActivity(Intent(this, OrderCardActivity::class.java))
        }

        binding.loginTop.buttonLanguage.setOnClickListener {
            showChangeLanguageDialog()
        }

        // prefs.language holds a language code. Any code other than the three listed, including a
        // missing one, shows the Uzbek label.
        when (prefs.language) {
            AppLanguage.UZBEK.langCode -> {
                binding.loginTop.languageTv.setText(R.string.uzbek)
            }
            AppLanguage.RUSSIAN.langCode -> {
                binding.loginTop.languageTv.setText(R.string.russian)
            }
            AppLanguage.ENGLISH.langCode -> {
                binding.loginTop.languageTv.setText(R.string.english)
            }
            else -> binding.loginTop.languageTv.setText(R.string.uzbek)
        }
        // Paired with the unregister in onPause.
        initReceiver()
    }

    /**
     * The raw text of both inputs is saved, so the next onResume can put it back through
     * getTempLogin and getTempPassword.
     */
    override fun onPause() {
        super.onPause()
        mPresenter.setTempLogin(binding.loginTop.inputLogin.getText())
        mPresenter.setTempPassword(binding.loginTop.inputPassword.getText())
        // onResume registers a new receiver, so this one is released here.
        smsReceiver?.let { unregisterReceiver(it) }
        // Clearing the field means a later onPause does not try to unregister the same receiver a
        // second time.
        smsReceiver = null
    }

    /**
     * The same alpha goes to both the top and the bottom login block, so they fade together.
     */
    override fun setLoginAlpha(alpha: Float) {
        binding.loginTop.llLogin.alpha = alpha
        binding.loginBottom.llLogin2.alpha = alpha
    }

    override fun showLoginView(show: Boolean) {
        // INVISIBLE keeps each block's space in the layout, so hiding them does not shift the
        // other views.
        binding.loginTop.llLogin.visibility = if (show) View.VISIBLE else View.INVISIBLE
        binding.loginBottom.llLogin2.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    override fun openRegisterScreen() {
        startActivity(Intent(this, CheckLoginActivity::class.java))
    }

    override fun setLoginButtonInProgress(inProgress: Boolean) {
        binding.loginBottom.buttonLogin.setInProgress(inProgress)
    }

    override fun setLogin(login: String) {
        binding.loginTop.inputLogin.setText(login)
    }

    override fun setLoginAutoFillChecked() {
        binding.loginTop.checkboxLoginAutoFill.isChecked = true
    }

    /**
     * The request and the login data travel as intent arguments under the login_request and
     * login_data keys.
     */
    override fun openTwoStepVerificationScreen(request: LoginRequest, loginData: LoginData) {
        val intent = Intent(this, TwoStepVerificationActivity::class.java)
        intent.setArguments(
            "login_request" to request,
            "login_data" to loginData
        )
        startActivity(intent)
    }

    /**
     * A non-numeric id throws NumberFormatException in toInt. A null id is passed on as null.
     */
    override fun openCodeConfirmationScreenSettings(id: String?, sendTo: String?) {
        val intent = Intent(this, CodeConfirmationActivity::class.java)
        intent.setArguments(
            "user_id" to id?.toInt(),
            "sent_to" to sendTo
        )
        startActivity(intent)
    }

    /**
     * Unlike the settings variant, this launch logs an analytics event and adds is_login along
     * with the SMS code captured by the receiver.
     */
    override fun openCodeConfirmationScreen(id: String?, sendTo: String?) {
        analyticsManager.trackEvent(AnalyticsManager.Event.RegistrationPhoneCode)

        val intent = Intent(this, CodeConfirmationActivity::class.java)
        intent.setArguments(
            "user_id" to id?.toInt(),
            "sent_to" to sendTo,
            "is_login" to true,
            "code" to code
        )
        startActivity(intent)
    }

    override fun openChangePasswordScreen() {
        val intent = Intent(this, ChangePasswordActivity::class.java)
        // The forgot mode opens the password screen for a password reset rather than a regular
        // change.
        intent.setArguments(
            "change_password_mode" to "forgot"
        )
        startActivity(intent)
    }

    override fun showLiveApiLevelToast() {
        showToast("live")
    }

    override fun showDevApiLevelToast() {
        showToast("dev")
    }


    override fun showRates(
        list: List<ExchangeRateDataItem>,
        bestSellRate: Long,
        bestPurchaseRate: Long
    ) {
    }

    /**
     * Builds a single save-button dialog with three language options. The option whose code
     * matches prefs.language starts out checked.
     */
    private fun showChangeLanguageDialog() {

        changeLanguageDialog = IpakDialog.Builder()
            .setCancelable(true)
            .setTitle(R.string.app_language)
            .setOptions(
                arrayListOf(
                    IpakOption(
                        getString(R.string.english),
                        AppLanguage.ENGLISH,
                        prefs.language == AppLanguage.ENGLISH.langCode
                    ),
                    IpakOption(
                        getString(R.string.russian),
                        AppLanguage.RUSSIAN,
                        prefs.language == AppLanguage.RUSSIAN.langCode
                    ),
                    IpakOption(
                        getString(R.string.uzbek),
                        AppLanguage.UZBEK,
                        prefs.language == AppLanguage.UZBEK.langCode
                    )
                )
            )
            .setPositiveButton(
                DialogButton(
                    text = getString(R.string.save),
                    type = DialogButtonType.CLICK_MULTI_CHOICE,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            // The result is assumed to be a list of IpakOption, and the first
                            // checked option wins. If none is checked, appLanguage is null: the
                            // event still logs null as the target, the locale stays the same, and
                            // the dialog is still dismissed.
                            val option = (result as List<IpakOption>).firstOrNull { it.checked }
                            val appLanguage = option?.data as? AppLanguage

                            analyticsManager.trackEvent(
                                AnalyticsManager.Event.RegistrationLanguageChange,
                                hashMapOf(
                                    "from" to prefs.language.toString(),
                                    "to" to appLanguage.toString()
                                )
                            )

                            appLanguage?.run {
                                // setLocale returns a context for the new language, and
                                // applyLocaleChange applies that context to this activity.
                                val newContext = localeManager.setLocale(this@LoginActivity, this)
                                applyLocaleChange(newContext)
                            }
                            changeLanguageDialog?.dismiss()
                        }
                    }
                )
            )
            .show(supportFragmentManager)
    }

    /**
     * Creates the receiver, stores each SMS result in code, and registers for
     * SMS_RETRIEVED_ACTION. The receiver then asks Play services to start the retriever. Passing
     * SEND_PERMISSION means only broadcasters that hold that permission can reach the receiver.
     */
    private fun initReceiver() {
        try {
            smsReceiver = SmsReceiverService()
            smsReceiver!!.setSmsListener { result ->
                code = result
            }
            val intentFilter = IntentFilter()
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            // The overload that takes a flags argument only exists from API 26, so older devices
            // use the four-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                registerReceiver(
                    smsReceiver,
                    intentFilter,
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
            }
            // startSmsRetriever asks Play services to deliver the next matching SMS as an
            // SMS_RETRIEVED_ACTION broadcast. That broadcast reaches the receiver registered just
            // above.
            val client = SmsRetriever.getClient(this)
            val task = client.startSmsRetriever()
            task.addOnSuccessListener {  }
            task.addOnFailureListener {  }
        } catch (e: Exception) {
        }

    }
}
