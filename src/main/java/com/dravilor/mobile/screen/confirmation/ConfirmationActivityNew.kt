/*
 * Drives a payment or transfer confirmation screen as the view side of a Moxy presenter. The
 * presenter is built from the Confirmation passed in the launching intent, and the presenter calls
 * back into the view to add detail rows, set texts and progress, and show dialogs. The confirm
 * button starts the flow; the presenter may then ask for a code dialog, a success dialog or an
 * error. The success dialog stays in a field, so later callbacks that update its buttons only act
 * once showPaymentSuccess has run. An SMS receiver may store an incoming code in smsCode, which
 * the code dialog picks up only if the code arrived before the dialog was built.
 */
package com.dravilor.mobile.screen.confirmation

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import com.dravilor.app.databinding.ActivityConfirmationNewBinding
import com.dravilor.app.databinding.ListitemConfirmationBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.startPdfActivity
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.listener.IpakSuccessDialogListener
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.screen.history.details.IpakDetailsActivity
import com.dravilor.mobile.screen.payment.addfavorite.AddFavoriteActivity
import com.dravilor.mobile.util.image.ImageUtil
import com.dravilor.mobile.util.permissions.MyPermissionChecker
import com.dravilor.mobile.view.details.IpakDetailItem
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.DialogInput
import com.dravilor.mobile.view.dialog.IpakConfirmCodeDialog
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.fullscreendialog.IpakSuccessDialog
import com.dravilor.otpreceiver.SmsOtpBroadcastReceiver
import com.dravilor.otpreceiver.SmsOtpReceiverListener
import com.dravilor.otpreceiver.registerOtpReceiver
import com.aldavik.analytics.AnalyticsManager
import java.io.Serializable
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import timber.log.Timber

/**
 * Implements ConfirmationView, so every override below is called by ConfirmationPresenter rather
 * than by the activity itself.
 */
class ConfirmationActivityNew : BaseActivity(), ConfirmationView {

    /**
     * Inflated on first access, which happens in onCreate's setContentView; every later access
     * reuses that same view tree.
     */
    private val binding by lazy { ActivityConfirmationNewBinding.inflate(layoutInflater) }

    @Inject
    lateinit var imageUtil: ImageUtil

    /**
     * Created by Moxy through providePresenter instead of a no-argument constructor, so it can
     * receive the intent's Confirmation.
     */
    @InjectPresenter
    lateinit var mPresenter: ConfirmationPresenter

    @Inject
    lateinit var mPermissionChecker: MyPermissionChecker

    /**
     * Kept in a field so that the dialog's own positive-button listener can dismiss it after
     * saving.
     */
    var mChangeNameDialog: IpakDialog? = null

    /**
     * Null until showConfirmCodeDialog runs, so the progress and dismiss callbacks for the code
     * dialog do nothing before then.
     */
    private var mConfirmCodeDialog: IpakDialog? = null

    /**
     * Set in showPaymentSuccess and read by the progress and open-PDF callbacks, which are skipped
     * while it is null.
     */
    private var mSuccessDialog: IpakSuccessDialog? = null



   //OTP

    var smsReceiver: SmsOtpBroadcastReceiver? = null

    /**
     * Starts empty and is overwritten by the SMS receiver; it is read only when the code dialog is
     * built, so a code that arrives later does not reach an open dialog.
     */
    var smsCode: String = ""

    @ProvidePresenter
    fun providePresenter(): ConfirmationPresenter {
        // Reads the extra as a Serializable and casts it to a nullable Confirmation; a missing
        // extra gives the presenter null, and an extra of another type throws ClassCastException.
        val confirmation = intent.getSerializableExtra("confirmation")
        return ConfirmationPresenter(confirmation as Confirmation?)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Injection runs after the layout is set but before initViews and before any presenter
        // callback uses the injected fields.
        Injector.getAppComponent().inject(this)

        initViews()
    }

    private fun initViews() {
        binding.run {
            toolbar.run {
                // Default title; setConfirmationTitle may replace it later with a non-empty title
                // from the presenter.
                setTitle(getString(R.string.confirmation))
                setOnBackPressed { onBackPressed() }
            }
            confirmButton.setOnSingleClickListener {
                // The activity only forwards the tap; the presenter decides whether to pay,
                // request a code or report an error.
                mPresenter.onPayButtonClick()
            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // A receiver exists only if initSMSReceiver registered one successfully, so nothing is
        // unregistered otherwise.
        smsReceiver?.let {
            unregisterReceiver(it)
        }
    }

    override fun setConfirmationTitle(title: String?) {
        // A null or empty title keeps the string-resource title set in initViews.
        if (!title.isNullOrEmpty()) binding.toolbar.title = title
    }

    override fun setConfirmationIcon(icon: String?) {
    }

    /**
     * Each call inflates and appends a new row, so rows appear in call order; for example, title
     * "Amount" and value "100" show as "Amount:" and "100", and a null title shows as "null:".
     */
    override fun addPaymentDetail(title: String?, value: String?) {
        ListitemConfirmationBinding.inflate(layoutInflater).run {
            keyTextView.text = "$title:"
            valueTextView.text = value

            binding.detailsContainer.addView(root)
        }
    }
    /**
     * Reuses the detail row layout, hiding its key/value part and showing the total part; for
     * example, "500" and "USD" render as "500 USD" beside the total label.
     */
    override fun setTotalAmount(totalAmount: String, currency: String) {
        ListitemConfirmationBinding.inflate(layoutInflater).run {
            detailContainer.gone()
            totalContainer.visible()

            totalTextView.text = "${getString(R.string.total)}:"
            totalValue.text = "$totalAmount $currency"

            binding.detailsContainer.addView(root)
        }
    }

    override fun setPayButtonInProgress(inProgress: Boolean) {
        binding.run {
            confirmButton.showButtonLoader(inProgress)
        }
    }

    override fun showConfirmCodeDialog(sentTo: String?) {
        // Stops the confirm button's loader, since waiting now moves into the code dialog.
        binding.confirmButton.showButtonLoader(false)
        mConfirmCodeDialog = IpakConfirmCodeDialog.Builder()
            .setSentTo(sentTo)
            .setPositiveButtonClickListener(object : DialogClickListener {
                override fun onClick(result: Any) {
                    // The dialog is dismissed before the code is sent; the result is cast to
                    // String, so a non-String result would throw.
                    mConfirmCodeDialog?.dismiss()
                    mPresenter.confirmCode(result as String)
                }
            })
            .setSMSCode(smsCode)
            .show(supportFragmentManager)
    }

    override fun setSmsDialogPositiveButtonInProgress(inProgress: Boolean) {
        mConfirmCodeDialog?.run {
            setPositiveButtonInProgress(inProgress)
        }
    }

    override fun dismissSmsConfirmDialog() {
        mConfirmCodeDialog?.dismiss()
    }

    override fun showPaymentSuccess(
        confirmation: Confirmation,
        transferId: Long?,
        addToFavoritesButtonShouldBeShown: Boolean?,
        saveAsPdfButtonShouldBeShown: Boolean?,
        addAccountButtonShouldBeShown: Boolean
    ) {
        // Present only when the flag is true; its click opens the add-favorite screen only when
        // successButtonType equals "success_button_add_to_favorite", and does nothing for any
        // other type.
        val firstButton: DialogButton? = if (addToFavoritesButtonShouldBeShown!!) {
            DialogButton(
                drawable = confirmation.successButtonDrawable,
                text = confirmation.successButtonText,
                clickListener = object : DialogClickListener {
                    override fun onClick(result: Any) {
                        if (confirmation.successButtonType == "success_button_add_to_favorite") { //add to favorite
                            startActivity(
                                Intent(
                                    this@ConfirmationActivityNew,
                                    AddFavoriteActivity::class.java
                                )
                                    .putExtra("favorite_mode", "add_favorite" as Serializable)
                                    .putExtra("payment_id", transferId.toString())
                            )
                        }
                    }
                },
            )
        } else {
            null
        }
        // Picks the PDF source in order: a type-3 transfer with transferData gives the memorial
        // PDF; otherwise paymentData with hasBill true fetches the bill by transferId; any other
        // case saves the generic details. For example, type 3 with null transferData falls through
        // to the paymentData check.
        val secondButton: DialogButton? = if (saveAsPdfButtonShouldBeShown!!) {
            DialogButton(
                text = getString(R.string.save_as_pdf),
                clickListener = object : DialogClickListener {
                    override fun onClick(result: Any) {
                        when {
                            confirmation.transferType != null && confirmation.transferType == 3 && confirmation.transferData != null -> {
                                mPresenter.saveMemorialDetailsAsPdf(confirmation.transferData!!)
                            }

                            confirmation.paymentData != null -> {
                                if (confirmation.paymentData?.hasBill == true) {
                                    mPresenter.getUtilityBillFromRemote(transferId)
                                } else {
                                    mPresenter.saveDetailsAsPdf(
                                        getString(R.string.details),
                                        confirmation.details
                                    )
                                }
                            }

                            else -> mPresenter.saveDetailsAsPdf(
                                getString(R.string.details),
                                confirmation.details
                            )
                        }
                    }
                },
            )
        } else {
            null
        }
        // Opens a name dialog prefilled with the confirmation's title; saving overwrites that
        // title with the input, or with null if the input is not a String, before the presenter
        // adds the personal account.
        val thirdButton: DialogButton? = if (addAccountButtonShouldBeShown) {
            DialogButton(
                text = getString(R.string.add_personal_accounts),
                clickListener = object : DialogClickListener {
                    override fun onClick(result: Any) {
                        mChangeNameDialog = IpakDialog.Builder()
                            .setTitle(R.string.set_name)
                            .setInput(
                                DialogInput(
                                    text = confirmation.title,
                                    inputType = InputType.TYPE_CLASS_TEXT
                                )
                            )
                            .setNegativeButton(
                                DialogButton(
                                    buttonType = DialogButtonType.DISMISS
                                ).setText(R.string.cancel)
                            )
                            .setPositiveButton(
                                DialogButton(
                                    buttonType = DialogButtonType.CLICK_INPUT,
                                    clickListener = object : DialogClickListener {
                                        override fun onClick(result: Any) {
                                            confirmation.title = result as? String
                                            mPresenter.addToPersonalAccount(confirmation)

                                            mChangeNameDialog?.dismiss()
                                        }
                                    }
                                ).setText(R.string.save)
                            )
                            .show(supportFragmentManager)

                    }
                },
            )
        } else {
            null
        }
        // The application-id variant formats confirmation.id into a string resource; otherwise the
        // server-provided success message is used as is.
        val message: String? = if (confirmation.applicationIdShouldBeShown) {
            getString(R.string.application_success_message, confirmation.id)
        } else {
            confirmation.successMessage
        }

        mSuccessDialog = IpakSuccessDialog.Builder(this)
            .setTitle(confirmation.successTitle)
            .setMessage(message)
            .setButton(firstButton)
            .setSecondButton(secondButton)
            .setThirdButton(thirdButton)
            .apply {
                // Shown only when the additional map is non-empty. The click passes only the
                // entries whose value is neither null, empty nor exactly "0". For example, {a:"5",
                // b:"0", c:""} yields a single item for a.
                setFourthButton(
                    if (confirmation.additional != null && confirmation.additional?.isNotEmpty() == true) DialogButton(
                        text = getString(R.string.details),
                        clickListener = object : DialogClickListener {
                            override fun onClick(result: Any) {
                                startActivity(
                                    Intent(this@ConfirmationActivityNew, IpakDetailsActivity::class.java)
                                        .putExtra(
                                            "details",
                                            confirmation.additional?.let {
                                                it
                                                    .filter {
                                                        it.value?.isNotEmpty() == true && it.value != "0"
                                                    }
                                                    .map {
                                                        IpakDetailItem(
                                                            key = it.key,
                                                            value = it.value
                                                        )
                                                    }
                                            } as Serializable
                                        )
                                )
                            }
                        },
                    ) else null
                )
            }
            .setGniDataItem(confirmation.gniDataItem)
            .setOnDismissListener(object : IpakSuccessDialogListener {
                override fun onDismiss() {
                    // Closing the success dialog always leads to the main screen, so the user does
                    // not come back to this confirmation.
                    mSuccessDialog?.dismiss()
                    openMainScreen()
                }
            })
            .show()

        // Runs right after the success dialog is shown, regardless of which buttons it has.
        showAppReviewDialog()
    }

    override fun setPayAsButtonText() {
        // The label switches between pay and confirm depending on which of these two callbacks the
        // presenter calls.
        binding.confirmButton.setButtonText(getString(R.string.pay))
    }

    override fun setTransferAsButtonText() {
        binding.confirmButton.setButtonText(getString(R.string.confirm))
    }

    override fun setSaveDetailsAsPdfButtonInProgress(inProgress: Boolean) {
        // Both this and saveAsPDFInProgress drive the same second button, which is the PDF button
        // in the success dialog.
        mSuccessDialog?.setSecondButtonInProgress(inProgress)
    }

    override fun showOpenPdfFile(path: String) {
        // After a PDF is saved, the second button is replaced with one that opens the file at the
        // given path.
        mSuccessDialog?.run {
            setSecondButton(
                DialogButton(
                    text = getString(R.string.open_pdf),
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            this@ConfirmationActivityNew.startPdfActivity(path)
                        }
                    },
                )
            )
        }
    }

    /**
     * Inserts the date at index 0 so it appears first; the caller's list is mutated in place and
     * must actually be mutable at runtime.
     */
    override fun addDateToDetails(details: List<IpakDetail>, date: String) {
        (details as MutableList).add(0, IpakDetail(getString(R.string.date), date))
    }

    override fun openGoalAutopaymentScreen(transferId: Long?, autopaymentData: Serializable?) {
        // Carries the autopayment data along with the same favorite-mode and payment-id extras
        // used by the success dialog's first button.
        startActivity(
            Intent(this, AddFavoriteActivity::class.java)
                .putExtra("favorite_mode", "add_favorite")
                .putExtra("payment_id", transferId.toString())
                .putExtra("autopayment_data", autopaymentData)
        )
    }

    override fun addPersonalAccountButtonInProgress(inProgress: Boolean) {
        // Drives the third button, which is the add-personal-account button in the success dialog.
        mSuccessDialog?.setThridButtonInProgress(inProgress)
    }

    override fun saveAsPDFInProgress(inProgress: Boolean) {
        mSuccessDialog?.setSecondButtonInProgress(inProgress)
    }

    override fun initSMSReceiver() {
        // Registration failures are logged and swallowed, leaving smsReceiver null; the timeout
        // callback is ignored, so smsCode simply stays as it was.
        try {
            smsReceiver = registerOtpReceiver(object : SmsOtpReceiverListener {
                override fun onOTPReceived(otp: String) {
                    smsCode = otp
                }

                override fun onOTPTimeOut() {}
            })
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    override fun sendInfoToAppMetrics(confirmation: Confirmation) {

        // A custom event type from the confirmation takes precedence; without one, a
        // TransferExternal event is sent with the amount, the currency and the from/to types, with
        // the types defaulting to an empty string.
        if (confirmation.appmetricsItem?.type != null)
            analyticsManager.trackEvent(
                confirmation.appmetricsItem!!.type!!,
                confirmation.appmetricsItem!!.attrs
            )
        else {
            analyticsManager.trackEvent(
                AnalyticsManager.Event.TransferExternal,
                mapOf(
                    "amount" to confirmation.totalAmount,
                    "currency" to confirmation.currency,
                    "from_type" to (confirmation.transferFromType ?: ""),
                    "to_type" to (confirmation.transferToType ?: "")
                )
            )
        }
    }

    override fun showError(message: String) {
        // A one-button dialog whose OK button only dismisses it; the screen stays as it was.
        IpakDialog.Builder()
            .setMessage(message)
            .setNegativeButton(
                DialogButton(
                    text = getString(R.string.ok),
                    buttonType = DialogButtonType.DISMISS
                )
            )
            .show(supportFragmentManager)
    }


}
