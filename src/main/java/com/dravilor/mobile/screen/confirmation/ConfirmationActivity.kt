/*
 * Shows a transfer or payment for confirmation, built from the Confirmation passed in the intent,
 * and acts as the ConfirmationView that ConfirmationPresenter drives. The pay button goes to the
 * presenter. The presenter may then open the code dialog, which is pre-filled with any OTP the SMS
 * receiver caught, and gets the entered code back through confirmCode. After success,
 * showPaymentSuccess builds a dialog with up to four optional buttons; their PDF and
 * personal-account actions call the presenter, which reports back through the progress and
 * showOpenPdfFile methods. Those methods work on mSuccessDialog, so they do nothing until
 * showPaymentSuccess has run.
 */
package com.dravilor.mobile.screen.confirmation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.dravilor.app.databinding.ActivityConfirmationBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.startPdfActivity
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.di.Injector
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
import com.dravilor.mobile.view.dialog.DialogInputType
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
 * Holds no payment logic of its own: every decision comes from the presenter, and the view methods
 * below only update widgets and dialogs.
 */
class ConfirmationActivity : BaseActivity(), ConfirmationView {

    @InjectPresenter
    lateinit var mPresenter: ConfirmationPresenter
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding use sees the same views.
     */
    private val binding: ActivityConfirmationBinding by lazy { ActivityConfirmationBinding.inflate(layoutInflater) }
    /**
     * Set only when the account-name prompt opens, so its save click can close that prompt.
     */
    private var mChangeNameDialog: IpakDialog? = null
    /**
     * Stays null until showPaymentSuccess, so the button-progress and open-PDF methods are no-ops
     * before then.
     */
    private var mSuccessDialog: IpakSuccessDialog? = null

    @Inject
    lateinit var mPermissionChecker: MyPermissionChecker

    @Inject
    lateinit var imageUtil: ImageUtil


    /**
     * Kept so onDestroy can unregister exactly the receiver that was registered, and skip this
     * when registration failed.
     */
    var smsReceiver: SmsOtpBroadcastReceiver? = null
    private var mConfirmCodeDialog: IpakDialog? = null
    /**
     * Holds the last OTP received. It is read only when showConfirmCodeDialog builds its dialog,
     * so a code arriving after the dialog opens is not inserted.
     */
    var smsCode = ""

    @ProvidePresenter
    fun providePresenter(): ConfirmationPresenter {
        // Throws if the "confirmation" extra is missing or is not a Confirmation, because the cast
        // is non-null.
        return ConfirmationPresenter(intent.getSerializableExtra("confirmation") as Confirmation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Fills imageUtil and mPermissionChecker; it must run before any view method that loads
        // icons.
        Injector.getAppComponent().inject(this)

        setToolbarBackClickListener(binding.toolbar)
        binding.toolbar.setTitle(getString(R.string.confirmation))
        // The toolbar's option button simply closes the screen, like the back action.
        binding.toolbar.setOptionButtonClickListener { finish() }

        binding.buttonPay.setOnSingleClickListener { mPresenter.onPayButtonClick() }
    }

    override fun initSMSReceiver() {
        // Any registration failure is only logged; smsReceiver then stays null and the code dialog
        // opens with smsCode empty.
        try {
            smsReceiver = registerOtpReceiver(object : SmsOtpReceiverListener {
                // A timeout is ignored, so the user types the code by hand.
                override fun onOTPTimeOut() {}
                override fun onOTPReceived(otp: String) {
                    smsCode = otp
                }
            })
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    override fun setConfirmationIcon(icon: String?) {
        // Both this and setConfirmationTitle only show the shared container and never hide it, so
        // it is visible if either icon or title is non-empty.
        if (!icon.isNullOrEmpty()) {
            binding.confirmationIconTitleContainer.visibility = View.VISIBLE
            imageUtil.loadIcon(binding.confirmationIcon, icon)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only a receiver that was registered; an exception from unregistering is
        // logged rather than crashing the teardown.
        smsReceiver?.run {
            try {
                unregisterReceiver(this)
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    override fun setConfirmationTitle(title: String?) {
        if (!title.isNullOrEmpty()) {
            binding.confirmationIconTitleContainer.visibility = View.VISIBLE
            binding.confirmationTitle.text = title
        }
    }

    /**
     * Puts the date at index 0 so it is listed first. The caller must pass a list that is mutable
     * at runtime, or the add throws.
     */
    override fun addDateToDetails(details: List<IpakDetail>, date: String) {
        (details as MutableList).add(0, IpakDetail(getString(R.string.date), date))
    }

    override fun addPaymentDetail(title: String?, value: String?) {
        // Inflated with no parent and then appended, so rows appear in the order this method is
        // called.
        layoutInflater.inflate(R.layout.listitem_detail, null).apply {
            findViewById<TextView>(R.id.paymentDetailKey).text = title
            findViewById<TextView>(R.id.paymentDetailValue).text = value
            binding.paymentDetailsContainer.addView(this)
        }
    }

    override fun setTotalAmount(totalAmount: String, currency: String) {
        binding.paymentAmount.text = totalAmount
        binding.paymentCurrency.text = currency
    }

    override fun setPayAsButtonText() {
        binding.buttonPay.setButtonText(getString(R.string.pay))
    }

    override fun setTransferAsButtonText() {
        binding.buttonPay.setButtonText(getString(R.string.transfer3))
    }

    override fun setPayButtonInProgress(inProgress: Boolean) {
        binding.buttonPay.showButtonLoader(inProgress)
    }

    override fun showConfirmCodeDialog(sentTo: String?) {
        // The dialog is kept so the progress and dismiss callbacks can reach it. A positive click
        // closes it first, then passes the entered text to the presenter as a String.
        mConfirmCodeDialog =
            IpakConfirmCodeDialog.Builder().setSentTo(sentTo)
                .setPositiveButtonClickListener(object : DialogClickListener {
                    override fun onClick(result: Any) {
                        mConfirmCodeDialog?.dismiss()
                        mPresenter.confirmCode(result as String)
                    }
                })
                .setSMSCode(smsCode)
                .show(supportFragmentManager)
    }

    override fun setSmsDialogPositiveButtonInProgress(inProgress: Boolean) {
        mConfirmCodeDialog?.apply {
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
        // The two nullable flags are unwrapped with !!, so callers must pass non-null values or
        // this throws.
        val successButton =
            if (addToFavoritesButtonShouldBeShown!!)
                DialogButton(
                    drawable = confirmation.successButtonDrawable,
                    text = confirmation.successButtonText,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            // Only this button type opens the favourites screen; for any other
                            // type the button does nothing when tapped.
                            if (confirmation.successButtonType == "success_button_add_to_favorite")
                                startActivity(
                                    Intent(this@ConfirmationActivity, AddFavoriteActivity::class.java)
                                        .putExtra(
                                            "favorite_mode",
                                            "add_favorite" as Serializable
                                        )
                                        .putExtra("payment_id", transferId.toString())
                                )
                        }
                    }
                )
            else null

        val saveAsPdfButton = if (saveAsPdfButtonShouldBeShown!!)
            DialogButton(
                text = getString(R.string.save_as_pdf),
                clickListener = object : DialogClickListener {
                    override fun onClick(result: Any) {
                        // Memorial transfers (type 3) and payments with a bill have their own receipts
                        if (confirmation.transferType == 3 && confirmation.transferData != null) {
                            // transferData was null-checked just above, so the memorial receipt is
                            // built from it directly.
                            mPresenter.saveMemorialDetailsAsPdf(transferData = confirmation.transferData!!)
                        } else if (confirmation.paymentData?.hasBill == true) {
                            // A payment with a bill gets its receipt through the presenter, which
                            // fetches the bill using the transfer id.
                            mPresenter.getUtilityBillFromRemote(transferId = transferId)
                        } else {
                            // Every other case renders the confirmation's generic detail rows into
                            // a PDF titled "details".
                            mPresenter.saveDetailsAsPdf(
                                title = getString(R.string.details),
                                details = confirmation.details
                            )
                        }
                    }
                }
            )
        else null

        val thirdButton = if (addAccountButtonShouldBeShown) DialogButton(
            text = getString(R.string.add_personal_accounts), clickListener = object : DialogClickListener {
                override fun onClick(result: Any) {
                    // Ask for an account name, then add to personal accounts under it
                    mChangeNameDialog = IpakDialog.Builder()
                        .setTitle(R.string.set_name)
                        .setInput(DialogInput(DialogInputType.NONE, null, confirmation.title, null, 1))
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
                                        // The entered name replaces the confirmation's title; a
                                        // non-String result becomes null, and the changed object
                                        // is then sent to the presenter.
                                        confirmation.title = result as? String
                                        mPresenter.addToPersonalAccount(confirmation)
                                        mChangeNameDialog?.dismiss()
                                    }
                                }
                            ).setText(R.string.save)
                        )
                        .show(supportFragmentManager)
                }

            }
        ) else null

        // When applicationIdShouldBeShown is set, the id is formatted into a resource string;
        // otherwise the server-supplied successMessage is used as is.
        val message = confirmation.let {
            if (it.applicationIdShouldBeShown)
                getString(R.string.application_success_message, it.id)
            else it.successMessage
        }

        val successDialogBuilder = IpakSuccessDialog.Builder(context = this)
            .setTitle(confirmation.successTitle)
            .setMessage(message)
            .setButton(successButton)
            .setSecondButton(saveAsPdfButton)
            .setThirdButton(thirdButton)
            .let { builder ->
                confirmation.additional?.let {
                    // The details button is added only for a non-null, non-empty additional list;
                    // in every other branch the builder is passed on unchanged.
                    if (it.isNotEmpty()) {
                        builder.setFourthButton(DialogButton(
                            text = getString(R.string.details),
                            clickListener = object : DialogClickListener {
                                override fun onClick(result: Any) {
                                    // Rows whose value is null, empty or "0" are dropped. For
                                    // values "12", "0" and "", only the "12" row reaches
                                    // IpakDetailsActivity.
                                    val detailItems = it
                                        .filter { item -> item.value?.isNotEmpty() == true && item.value != "0" }
                                        .map { item -> IpakDetailItem(key = item.key, value = item.value) }
                                    startActivity(
                                        Intent(this@ConfirmationActivity, IpakDetailsActivity::class.java)
                                            .putExtra(
                                                "details",
                                                detailItems as Serializable
                                            )
                                    )
                                }

                            }
                        ))
                    } else builder
                } ?: builder
            }
            .setGniDataItem(confirmation.gniDataItem)
            .setOnDismissListener(object : IpakSuccessDialogListener {
                // Closing the success dialog always leaves this flow for the main screen.
                override fun onDismiss() {
                    mSuccessDialog?.dismiss()
                    openMainScreen()
                }
            })
        // Stored before the review prompt, so presenter callbacks for PDF or account progress can
        // find the dialog.
        mSuccessDialog = successDialogBuilder.show()
        showAppReviewDialog()
    }


    override fun sendInfoToAppMetrics(confirmation: Confirmation) {
        // A server-supplied event type takes precedence. Otherwise a TransferExternal event is
        // sent with amount, currency, and from/to types, where a missing type is sent as "".
        if (confirmation.appmetricsItem?.type != null)
            analyticsManager.trackEvent(
                confirmation.appmetricsItem!!.type!!, confirmation.appmetricsItem!!.attrs
            )
        else
            analyticsManager.trackEvent(
                AnalyticsManager.Event.TransferExternal,
                mapOf(
                    "amount" to confirmation.totalAmount,
                    "currency" to confirmation.currency,
                    "from_type" to confirmation.transferFromType.orEmpty(),
                    "to_type" to confirmation.transferToType.orEmpty()
                )
            )
    }

    /**
     * A plain message with a single OK button that only dismisses it; the screen stays open.
     */
    override fun showError(message: String) {
        IpakDialog.Builder()
            .setMessage(message)
            .setNegativeButton(
                DialogButton(
                    text = getString(R.string.ok),
                    buttonType = DialogButtonType.DISMISS
                )
            ).show(supportFragmentManager)
    }

    /**
     * This and saveAsPDFInProgress drive the same second (PDF) button of the success dialog.
     */
    override fun setSaveDetailsAsPdfButtonInProgress(inProgress: Boolean) {
        mSuccessDialog?.setSecondButtonInProgress(inProgress = inProgress)
    }

    override fun showOpenPdfFile(path: String) {
        // After a PDF is saved, the second button is replaced with one that opens the file at the
        // given path.
        mSuccessDialog?.setSecondButton(
            DialogButton(
                text = getString(R.string.open_pdf),
                clickListener = object : DialogClickListener {
                    override fun onClick(result: Any) {
                        startPdfActivity(path)
                    }
                }
            )
        )
    }

    /**
     * Uses the same extras as the favourites button, plus the autopayment data for the favourites
     * screen.
     */
    override fun openGoalAutopaymentScreen(transferId: Long?, autopaymentData: Serializable?) {
        startActivity(
            Intent(this, AddFavoriteActivity::class.java)
                .putExtra(
                    "favorite_mode",
                    "add_favorite"
                )
                .putExtra(
                    "payment_id",
                    transferId.toString()
                )
                .putExtra("autopayment_data", autopaymentData)
        )
    }

    override fun addPersonalAccountButtonInProgress(inProgress: Boolean) {
        // Progress for the add-to-personal-accounts button, which is the third slot of the success
        // dialog.
        mSuccessDialog?.setThridButtonInProgress(inProgress)
    }

    override fun saveAsPDFInProgress(inProgress: Boolean) {
        mSuccessDialog?.setSecondButtonInProgress(inProgress = inProgress)
    }
}
