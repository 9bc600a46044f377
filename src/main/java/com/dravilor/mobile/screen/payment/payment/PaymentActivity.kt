/*
 * Builds a supplier payment form at runtime and hands the user's entries to PaymentPresenter. The
 * presenter is created in providePresenter from intent extras and calls back the add* methods,
 * which append phone, scan, date, text, option and amount views to inputsContainer; fields keep
 * references to the latest of some of them. The next button validates the card picker and every
 * container child, then passes the picker's pre-transfer params, the amount in cents and a
 * friend-pay flag to the presenter. The presenter can then ask for terms agreement, ask for a
 * friend's phone number, or fill confirmation details through the add*ToConfirmationDetails
 * helpers and open the confirmation screen. onActivityResult sends picked contacts and scanned
 * codes back into the matching inputs.
 */
package com.dravilor.mobile.screen.payment.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.zxing.integration.android.IntentIntegrator
import com.dravilor.app.databinding.ActivityPaymentBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentCategory
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PersonalAccountItem
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierValueModel
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.listener.IpakSuccessDialogListener
import com.dravilor.mobile.screen.confirmation.ConfirmationActivity
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.screen.payment.payment.model.friendpay.FriendPayData
import com.dravilor.mobile.screen.payment.payment.model.friendpay.FriendPayDataItem
import com.dravilor.mobile.screen.payment.payment.model.payment.NotaryQR
import com.dravilor.mobile.screen.vehicle.VehiclesActivity
import com.dravilor.mobile.util.DimenUtil
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.image.ImageUtil
import com.dravilor.mobile.util.permissions.MyPermissionChecker
import com.dravilor.mobile.view.IpakOption
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.DialogInput
import com.dravilor.mobile.view.dialog.DialogInputType
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.fullscreendialog.IpakSuccessDialog
import com.dravilor.mobile.view.input.IpakAmountInput
import com.dravilor.mobile.view.input.IpakDateInput
import com.dravilor.mobile.view.input.IpakInput
import com.dravilor.mobile.view.input.IpakPhoneInput
import com.dravilor.mobile.view.input.IpakScanInput
import com.dravilor.mobile.view.input.State
import com.dravilor.mobile.view.spinner.IpakSpinner
import com.dravilor.mobile.view.spinner.IpakSpinnerListener
import com.aldavik.analytics.Analytics
import com.aldavik.analytics.AnalyticsManager
import java.io.Serializable
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class PaymentActivity : BaseActivity(), PaymentView {

    /**
     * Inflated on first access, which happens in onCreate through binding.toolbar before
     * setContentView attaches binding.root.
     */
    private val binding by lazy { ActivityPaymentBinding.inflate(layoutInflater) }

    //REGION presenter
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var permissionChecker: MyPermissionChecker

    @Inject
    lateinit var imageUtil: ImageUtil

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var dimenUtil: DimenUtil

    @InjectPresenter
    lateinit var mPresenter: PaymentPresenter

    /**
     * Factory the presenter binder calls to build mPresenter. It injects first so that the
     * injected fields are set even if this runs before the inject call in onCreate. Missing string
     * extras arrive as null, except qr_payment, which becomes an empty string. Serializable extras
     * are passed on without a type check.
     */
    @ProvidePresenter
    fun providePresenter(): PaymentPresenter {

        Injector.appComponent.inject(this)

        val qrPayment = intent.getStringExtra("qr_payment")
        val supplier = intent.getSerializableExtra("supplier")
        val favoriteMode = intent.getSerializableExtra("favorite_mode")
        val pattern = intent.getSerializableExtra("history_data_item")
        val supplierId = intent.getStringExtra("supplier_id")
        val supplierAccount = intent.getSerializableExtra("supplier_account")
        val attoCardNumber = intent.getStringExtra("atto_card_number")
        val cardId = intent.getStringExtra("card_id")


        return PaymentPresenter(
            cardId,
            qrPayment ?: "",
            supplier,
            favoriteMode,
            pattern,
            supplierId,
            supplierAccount,
            attoCardNumber,
        )
    }
    //ENDREGION

    //REGION class members
    var mTermsDialog: IpakDialog? = null

    /**
     * Kept so onActivityResult can send picked contacts to it, and so the presenter can toggle its
     * progress state or dismiss it.
     */
    private var friendPayPhoneInputDialog: IpakDialog? = null

    var friendPaySuccessDialog: IpakSuccessDialog? = null

    /**
     * Created when a "master" spinner is added and stays null until then; each "slave" spinner
     * replaces whatever it holds.
     */
    var mSlaveContainer: LinearLayout? = null

    /**
     * Each add call below overwrites its field, so these fields point at the most recently created
     * view of each kind.
     */
    var mPhoneInput: IpakPhoneInput? = null

    var mScanInput: IpakScanInput? = null

    var mDateInput: IpakDateInput? = null

    var mAmountInput: IpakAmountInput? = null

    private var mErrorDialog: IpakDialog? = null

    //ENDREGION

    override fun blockingEnabled() = intent.getStringExtra("qr_payment").isNullOrEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarBackClickListener(binding.toolbar)

        // Injects a second time after super.onCreate, so the fields are set whether or not
        // providePresenter has already run.
        Injector.appComponent.inject(this)

        setContentView(binding.root)
        binding.nextButton.setOnClickListener {
            // The full check includes the amount input. Nothing reaches the presenter while any
            // input fails.
            if (allInputsValid()) {
                mPresenter.onNextButtonClick(
                    binding.paymentCardPicker.getPreTransferParams(),
                    mAmountInput?.getAmountInCents(),
                    binding.paymentCardPicker.getSelectedItem() is FriendPayDataItem
                )
            }
        }

        var qrPayment = intent.getStringExtra("qr_payment")
        // QR payments use the picker type that includes the wallet; every other payment uses the
        // type that offers friend-pay.
        if(!qrPayment.isNullOrEmpty()){
            binding.paymentCardPicker.setType(Constants.IPAK_ITEM_PICKER_TYPE_UZCARD_WITH_WALLET)
        }else{
            binding.paymentCardPicker.setType(Constants.IPAK_ITEM_PICKER_TYPE_UZCARD_WITH_FRIEND_PAY)
        }

        // A saved personal account passed in the intent shows the detail block and fetches its
        // info at once. The amount is null if no amount input exists yet.
        var supplierAccount = intent.getSerializableExtra("supplier_account") as? PersonalAccountItem

        supplierAccount?.let {
            binding.paDetailLayout.visibility = View.VISIBLE
            mPresenter.getPersonalAccountInfo(it.id, mAmountInput?.getAmountInCents())
        }
        binding.showDetailButton.setOnSingleClickListener {
            // Passing false leaves the amount input out of validation, so details can be requested
            // before an amount is typed.
            if(allInputsValid(false)){
                mPresenter.mSupplier
                mPresenter.getPersonalAccountInfo(null, mAmountInput?.getAmountInCents())
            }
        }

    }
    /**
     * The agree button dismisses the dialog and sends the same three values the next button sends,
     * this time to onTermsAgreeButtonClick. Cancel only dismisses.
     */
    override fun showTermsDialog(url: String) {

        mTermsDialog = IpakDialog.Builder()
            .setTitle(R.string.agreement)
            .setMessage(R.string.operation_terms_message)
            .setLinkText(getString(R.string.rules))
            .setLinkUrl(url)
            .setNegativeButton(
                DialogButton(
                    null,
                    getString(R.string.cancel),
                    DialogButtonType.DISMISS
                )
            )
            .setPositiveButton(
                DialogButton(
                    null,
                    getString(R.string.agree),
                    DialogButtonType.CLICK,
                    object : DialogClickListener {
                        override fun onClick(result: Any) {

                            mTermsDialog?.dismiss()

                            mPresenter.onTermsAgreeButtonClick(
                                binding.paymentCardPicker.getPreTransferParams(),
                                mAmountInput?.getAmountInCents(),
                                binding.paymentCardPicker.getSelectedItem() is FriendPayDataItem
                            )
                        }
                    }
                )
            )
            .show(supportFragmentManager)
    }

    /**
     * The loop does not stop at the first failure, so validate runs on every child. Children that
     * match none of the checked types, such as spinners and the slave container, count as valid.
     * When isCheckAmountInput is false, an IpakAmountInput goes to the else branch, and its last
     * clause returns true because of the view is IpakAmountInput test, so the amount is skipped.
     */
    private fun allInputsValid(isCheckAmountInput: Boolean = true): Boolean {
        var isValid = binding.paymentCardPicker.validate()

        val count = binding.inputsContainer.childCount

        repeat(count) {
            val view = binding.inputsContainer.getChildAt(it)

            // A phone input that passes goes on to the else branch, so it is also checked against
            // the IpakInput clause if it is one.
            val validationResult = if (view is IpakPhoneInput && !view.validate(true)) {
                false
            } else {

                if(view is IpakAmountInput && isCheckAmountInput){
                    view.validate(true)
                } else {
                    (view !is IpakScanInput || view.validate(true)) &&
                        (view !is IpakDateInput || view.validate(true)) &&
                        (view !is IpakInput || view is IpakAmountInput || view.validate(true))
                }
            }
            if (!validationResult) isValid = false
        }

        return isValid
    }

    override fun setSupplierIcon(icon: String?) {
        imageUtil.loadIcon(binding.confirmationIcon, icon)
    }

    override fun setSupplierTitle(title: String?) {
        binding.confirmationTitle.text = title
    }

    /**
     * If the supplier_value extra is present, it replaces both defaults. The phone part is its
     * last 9 characters and the prefix is the two characters from index length-12 to length-10. A
     * value shorter than 12 characters makes substring throw StringIndexOutOfBoundsException.
     */
    override fun addPhoneInput(
        prefixParam: SupplierParameterModel,
        phoneParam: SupplierParameterModel?,
        defaultPrefixValue: String?,
        defaultPhoneValue: String?,
        textWatcher: MyTextWatcher
    ) {
        mPhoneInput = IpakPhoneInput(this, null)
        mPhoneInput?.setShowContactPicker(true)
        mPhoneInput?.setTextChangedListener(textWatcher)
        mPhoneInput?.setPrefixParameter(prefixParam, defaultPrefixValue)
        mPhoneInput?.setPhoneParam(phoneParam, defaultPhoneValue)
        // The !! is safe to reach only because mPhoneInput was assigned two lines above on this
        // thread.
        dimenUtil.setViewMarginInDp(mPhoneInput!!, left = 0, top = 0, right = 0, bottom = 18)
        binding.inputsContainer.addView(mPhoneInput!!)
        mPhoneInput?.initContactPicker()

        if (intent.getStringExtra("supplier_value") != null) {

            val phone = intent.getStringExtra("supplier_value").toString()
            val result = phone.substring(phone.length - 9)
            mPhoneInput?.setPhoneParam(phoneParam, result)
            val prefix =
                phone.substring(phone.length - 12, phone.length - 10)
            mPhoneInput?.setPrefixParameter(prefixParam, prefix)
        }

    }

    @SuppressLint("CheckResult")
    override fun addScanInput(
        title: String?,
        mandatory: Boolean,
        minLength: Int,
        maxLength: Int,
        defaultValue: String?,
        textWatcher: MyTextWatcher
    ) {
        // A null title throws on the !! below, so the presenter must always supply a label here.
        mScanInput = IpakScanInput(this, null)
        mScanInput!!.setLabel(title!!)
        mScanInput?.setMandatory(mandatory)
        mScanInput?.setMinLength(minLength)
        mScanInput?.setMaxLength(maxLength)
        mScanInput?.setTextChangedListener(textWatcher)
        if (defaultValue != null) {
            mScanInput?.setText(defaultValue)
        }
        // Each input gets an 18dp bottom margin before it is appended, which keeps them evenly
        // spaced in the container.
        dimenUtil.setViewMarginInDp(mScanInput!!, left = 0, top = 0, right = 0, bottom = 18)
        binding.inputsContainer.addView(mScanInput)
    }

    override fun addDateInput(
        title: String?,
        mandatory: Boolean,
        minLength: Int,
        maxLength: Int,
        defaultValue: String?,
        textWatcher: MyTextWatcher
    ) {
        // Same construction as the scan input: a null title throws, and a default value is shown
        // only when non-null.
        mDateInput = IpakDateInput(this, null)
        mDateInput!!.setLabel(title!!)
        mDateInput?.setMandatory(mandatory)
        mDateInput?.setMinLength(minLength)
        mDateInput?.setMaxLength(maxLength)
        mDateInput?.setTextChangedListener(textWatcher)
        if (defaultValue != null) {
            mDateInput?.setText(defaultValue)
        }
        dimenUtil.setViewMarginInDp(mDateInput!!, left = 0, top = 0, right = 0, bottom = 18)
        binding.inputsContainer.addView(mDateInput)
    }


    /**
     * Builds a generic text field. A non-empty mask is shown only as the hint. A non-null
     * cardNumber overwrites the default text set just before it.
     */
    override fun addInput(
        numeric: Boolean,
        title: String?,
        mandatory: Boolean,
        minLength: Int,
        maxLength: Int,
        defaultValue: String?,
        textWatcher: MyTextWatcher,
        mask: String?,
        cardNumber: String?,
        state: State?
    ) {
        val view = IpakInput(this, null)
        if (numeric) {
            view.setInputType(InputType.TYPE_CLASS_NUMBER)
        }
        view.setLabel(title ?: "")
        view.setMandatory(mandatory)
        view.setMinLength(minLength)
        view.setMaxLength(maxLength)
        state?.let {
            view.setState(it)
        }
        view.setTextChangedListener(textWatcher)
        view.setText(defaultValue ?: "")
        if (!mask.isNullOrEmpty()) view.setHint(mask)

        cardNumber?.let { view.setText(cardNumber) }

        dimenUtil.setViewMarginInDp(view, left = 0, top = 0, right = 0, bottom = 18)
        binding.inputsContainer.addView(view)

    }

    /**
     * Each pair becomes a read-only row: first is the label and second is the value. The rows are
     * optional, have no length limit and are disabled.
     */
    override fun addInputs(list: List<Pair<String, String>>) {
        list.forEach { pair ->
            addInput(
                false,
                pair.first,
                false,
                0,
                Int.MAX_VALUE,
                pair.second,
                object : MyTextWatcher() {
                    // Read-only inputs: changes are ignored
                    override fun onTextChanged(input: String) {
                    }
                },
                state = State.DISABLED
            )
        }
    }

    /**
     * Labels for "slave" options read "value - display", for example "12 - Central"; all other
     * types show only display, or an empty string. With an explicit default, the first option
     * whose value matches is selected. With no default, a "master" spinner selects the parent
     * whose subparam values contain a value from the presenter's mDefaultParams. The loops keep
     * running, so the last match wins.
     */
    override fun addOptionsInput(
        title: String?,
        inputType: String?,
        values: List<SupplierValueModel>?,
        defaultValue: String?,
        spinnerListener: IpakSpinnerListener
    ) {
        val ipakSpinner = IpakSpinner(this, null)
        ipakSpinner.setLabel(title!!)
        val options = values?.map {
            IpakOption(when (inputType) {
                "slave" -> "${it?.value} - ${it?.display}"
                else -> it?.display ?: ""
            }, it)
        }
        // A null values list leaves options null, and the !! then throws.
        ipakSpinner.setData(options!!)
        ipakSpinner.setSpinnerListener(spinnerListener)

        if (defaultValue != null) {
            values?.indexOfFirst { it?.value == defaultValue }?.let { index ->
                if (index >= 0 && index < (values?.size ?: 0)) {
                    ipakSpinner.setSelectedPosition(index)
                }
            }
        } else {
            if (inputType == "master") {
                if (mPresenter.mDefaultParams != null) {
                    values?.forEach { spinnerValue ->
                        val subValues = spinnerValue?.subparam?.values
                        subValues?.forEach { subValue ->
                            mPresenter.mDefaultParams?.forEach { defaultParam ->
                                if (defaultParam?.value != null) {
                                    if (defaultParam.value == subValue?.value) {
                                        values?.indexOfFirst {
                                            it?.value == spinnerValue?.value
                                        }?.let { index ->
                                            ipakSpinner.setSelectedPosition(index)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        dimenUtil.setViewMarginInDp(ipakSpinner, left = 0, top = 0, right = 0, bottom = 18)
        // Placement depends on inputType. Any other type, or a "slave" that arrives before any
        // "master", leaves the spinner out of the layout because mSlaveContainer is still null.
        when (inputType) {
            "option" -> binding.inputsContainer.addView(ipakSpinner)
            "list" -> binding.inputsContainer.addView(ipakSpinner)
            "master" -> {
                binding.inputsContainer.addView(ipakSpinner)

                // A full-width horizontal row, hidden until a slave spinner is put into it, added
                // right after its master.
                mSlaveContainer = LinearLayout(this)
                mSlaveContainer!!.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                mSlaveContainer?.orientation = LinearLayout.HORIZONTAL
                mSlaveContainer?.visibility = View.GONE
                binding.inputsContainer.addView(mSlaveContainer)

            }
            "slave" -> {
                // Shows the row and swaps its previous slave for the new one, so the row holds one
                // slave spinner at a time.
                mSlaveContainer?.visibility = View.VISIBLE
                mSlaveContainer?.removeAllViews()
                mSlaveContainer?.addView(ipakSpinner)
            }
        }
    }

    /**
     * The amount field accepts up to 14 characters on a decimal keyboard and is the only input
     * appended without the 18dp margin. Its value reaches the presenter through getAmountInCents.
     */
    override fun addAmountInput(
        minAmount: Long,
        maxAmount: Long,
        defaultAmount: String?,
        enabled: Boolean,
        isDotEnabled: Boolean
    ) {
        mAmountInput = IpakAmountInput(this, null)
        mAmountInput!!.setMinMaxAmount(minAmount, maxAmount)
        mAmountInput?.setMaxInputLength(14)
        mAmountInput?.setLabel(resUtil.getString(R.string.amount))
        mAmountInput?.setHint(resUtil.getString(R.string.enter_amount))
        mAmountInput?.isEnabled = enabled
        mAmountInput?.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        mAmountInput?.setClearable(true)
        mAmountInput?.setTextChangedListener(object: MyTextWatcher(){
            override fun onTextChanged(input: String) {
                // The event is sent on every change while the text contains a dot, not only when
                // the dot is first typed.
                if (input.contains(".")) {
                    analyticsManager.trackEvent(
                        event = AnalyticsManager.Event.KeyboardDotPressDetected,
                        params = hashMapOf("screen" to "PaymentActivity"),
                        byTrackers = arrayOf(Analytics.AppMetrica)
                    )
                    if (!isDotEnabled) {
                        // When dots are not allowed they are removed. For example, "150.5" becomes
                        // "1505", and the new text has no dot, so a nested callback does nothing
                        // further.
                        mAmountInput?.setText(input.replace(".", ""))
                    }
                }
            }

        })
        if (defaultAmount != null) {
            mAmountInput?.setText(defaultAmount)

        }
        binding.inputsContainer.addView(mAmountInput)
        // Runs after the default amount, so a supplier_amount extra replaces defaultAmount.
        if (intent.getStringExtra("supplier_amount") != null) {
            mAmountInput?.setText(intent.getStringExtra("supplier_amount"))
        }
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK results are handled; cancelled pickers and scans are ignored.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                // Contact picker result
                1 -> {
                    // A picked contact goes to the friend-pay dialog only while it is showing and
                    // not being removed; otherwise it goes to the form's phone input.
                    if (friendPayPhoneInputDialog?.dialog?.isShowing == true && friendPayPhoneInputDialog?.isRemoving == false){
                        friendPayPhoneInputDialog?.onContactPicked(data)
                    }else {
                        mPhoneInput?.onContactPicked(data)
                    }
                }
                else -> {
                    // Any other request code is treated as a ZXing scan; parseActivityResult
                    // returns null for codes that do not belong to ZXing.
                    val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
                    if (result != null) {
                        if (result.contents != null) {
                            try {
                                val qrString: String = result.contents
                                // A JSON payload fills the scan input with its pAcc field. Content
                                // that Gson cannot parse into NotaryQR, such as a plain account
                                // number, is put in unchanged by the catch block.
                                val notaryQR: NotaryQR = gson.fromJson(qrString, NotaryQR::class.java)
                                mScanInput?.setText(notaryQR.pAcc)
                            } catch (e: JsonSyntaxException) {
                                mScanInput?.setText(result.contents)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun showCardNotSelectedErrorToast() = showToast(R.string.card_for_payment_not_selected)

    override fun showNotEnoughBalanceErrorToast() = showToast(R.string.not_enough_balance)

    override fun showBalanceNotAvailableErrorToast() = showToast(R.string.balance_not_available)

    override fun showAmountIsNotAvailableErrorToast() = showToast(R.string.error_on_getting_amount)

    /**
     * The same card number is labelled as the sender card for atto payments and as the card number
     * otherwise.
     */
    override fun addCardNumberToConfirmationDetails(details: ArrayList<IpakDetail>, cardNumber: String?, isAtto: Boolean) {
        if (isAtto) {
            details.add(IpakDetail(getString(R.string.sender_card), cardNumber))
        } else {
            details.add(IpakDetail(getString(R.string.card_number), cardNumber))
        }
    }

    override fun addBalanceToConfirmationDetails(details: ArrayList<IpakDetail>, balance: String) {
        details.add(IpakDetail(getString(R.string.balance), balance))
    }

    /**
     * Wallet numbers reuse the card number label.
     */
    override fun addWalletNumberToConfirmationDetails(details: ArrayList<IpakDetail>, walletNumber: String?) {
        details.add(IpakDetail(getString(R.string.card_number), walletNumber))
    }

    override fun addNameToConfirmationDetails(details: ArrayList<IpakDetail>, name: String) {
        details.add(IpakDetail(getString(R.string.receiver), name))
    }

    override fun addInfoServiceNameToConfirmationDetails(details: ArrayList<IpakDetail>, infoServiceName: String) {
        details.add(IpakDetail(getString(R.string.subscriber_name), infoServiceName))
    }

    override fun addInfoServiceAddressToConfirmationDetails(details: ArrayList<IpakDetail>, infoServiceAddress: String) {
        details.add(IpakDetail(getString(R.string.address), infoServiceAddress))
    }

    /**
     * The date and amount share one row, joined by a space, for example "01.03 50 000".
     */
    override fun addInfoServiceLastPaidDateToConfirmationDetails(details: ArrayList<IpakDetail>, infoServiceLastPaidDate: String, amount: String) {
        details.add(IpakDetail(getString(R.string.date_last_payment_and_amount), "$infoServiceLastPaidDate $amount"))
    }

    override fun addInfoServiceTariffPriceToConfirmationDetails(details: ArrayList<IpakDetail>, tariffPrice: String) {
        details.add(IpakDetail(getString(R.string.tariff_price), tariffPrice))
    }

    override fun addFIODetails(details: ArrayList<IpakDetail>, fio: String) {
        details.add(IpakDetail(getString(R.string.fio), fio))
    }

    override fun addNTypeDetails(details: ArrayList<IpakDetail>, ntype: String) {
        details.add(IpakDetail(getString(R.string.additional_type), ntype))
    }

    override fun addAmountDetails(details: ArrayList<IpakDetail>, amount: String) {
        details.add(IpakDetail(getString(R.string.sum_amount), amount))
    }

    override fun addCommissionToConfirmationDetails(details: ArrayList<IpakDetail>, comission: String) {
        details.add(IpakDetail(getString(R.string.commission), comission))
    }

    override fun addTotalAmountToConfirmationDetails(details: ArrayList<IpakDetail>, totalAmount: String) {
        details.add(IpakDetail(getString(R.string.amount), totalAmount))
    }

    /**
     * Sets the success screen to offer saving the payment to favorites; successButtonType is the
     * key for that action.
     */
    override fun addSuccessDetailsToConfirmation(confirmation: Confirmation) {
        confirmation.successTitle = getString(R.string.payment_successful)
        confirmation.successButtonText = getString(R.string.save_in_favorites)
        confirmation.successButtonDrawable = com.dravilor.app.R.drawable.payment_success_favorite
        confirmation.successButtonType = "success_button_add_to_favorite"
    }

    /**
     * The whole Confirmation object travels as a Serializable extra under "confirmation".
     */
    override fun openConfirmationScreen(confirmation: Confirmation) {
        val intent = Intent(this@PaymentActivity, ConfirmationActivity::class.java)
            .putExtra("confirmation", confirmation as Serializable?)
        startActivity(intent)
    }

    override fun showPhoneNumberInputDialog() {
        friendPayPhoneInputDialog = IpakDialog.Builder()
            .setTitle(R.string.friend_pays)
            .setMessage(R.string.enter_friend_phone_number)
            .setInput(DialogInput(DialogInputType.PHONE))
            .setNegativeButton(
                DialogButton(null, null, DialogButtonType.DISMISS)
                    .setText(R.string.cancel)
            )
            .setPositiveButton(
                DialogButton(null, null, DialogButtonType.CLICK_INPUT, object : DialogClickListener {
                    // The CLICK_INPUT button passes the typed phone number as result, cast to
                    // String here. The dialog stays open; the presenter closes it through
                    // dismissFriendPayPhoneInputDialog.
                    override fun onClick(result: Any) {
                        mPresenter.sendFriendPayRequest(mAmountInput?.getAmountInCents(), result as String)
                    }
                })
                    .setText(R.string.send)
            )
            .show(supportFragmentManager)
    }

    override fun setFriendPayPhoneInputDialogActionButtonInProgress(inProgress: Boolean) {
        friendPayPhoneInputDialog?.setPositiveButtonInProgress(inProgress)
    }

    override fun dismissFriendPayPhoneInputDialog() {
        friendPayPhoneInputDialog?.dismiss()
    }

    override fun showFriendPayRequestSuccessDialog(data: FriendPayData?) {

        // The sms flag picks the message that says the friend was not found and an SMS was sent
        // instead. A null data object gives the ordinary success text.
        val message: String = if (data?.sms ==  true) getString(R.string.user_not_found_sms_sent) else getString(R.string.friend_pay_request_sent_successfully)

        friendPaySuccessDialog = IpakSuccessDialog.Builder(this)
            .setTitle(R.string.success)
            .setMessage(message)
            .setOnDismissListener(object : IpakSuccessDialogListener {
                // Closing the success dialog in any way leaves this screen for the main screen.
                override fun onDismiss() {
                    openMainScreen()
                }
            })
            .show()

    }

    override fun hideIconAndTitle() {
        binding.iconAndTitleContainer.visibility = View.GONE
    }

    override fun setSelectedCard(cardId: String) {
        binding.paymentCardPicker.setSelectedItemId(cardId)
    }

    /**
     * Shows the banner and points its button at VehiclesActivity; the listener is replaced on each
     * call.
     */
    override fun openAdd2Vehicles() {
        binding.lyNotifyAdd2Vehicles.visibility = View.VISIBLE
        binding.buttonAdd2Vehicle.setOnClickListener {
            startActivity(Intent(this, VehiclesActivity::class.java))
        }
    }

    override fun showPaProgressBar(show: Boolean) {
        // Hides the bar first and shows it again only when show is true.
        binding.paProgressBar.visibility = View.GONE
        if(show)binding.paProgressBar.visibility = View.VISIBLE
    }

    override fun showPersonalAccountInfo(details: List<IpakDetail>) {
        // Old rows are cleared before the new ones are added. An empty list leaves the block
        // hidden and the button text unchanged.
        binding.paDetailContainer.visibility = View.GONE
        binding.paDetailContainer.removeAllViews()
        if(details.isNotEmpty()){
            binding.paDetailContainer.visibility = View.VISIBLE
            binding.showDetailButton.setText(R.string.refresh_details)
        }
        details.forEach {
            addDetail(it.title, it.value)
        }
    }

    private fun addDetail(key: String?, value: String?) {
        // Each detail is inflated as its own row and appended in list order.
        val view = layoutInflater.inflate(R.layout.listitem_pa_detail, null)
        view.findViewById<TextView>(R.id.paymentDetailKey).text = key
        view.findViewById<TextView>(R.id.paymentDetailValue).text = value
        binding.paDetailContainer.addView(view)
    }


    override fun showDetailButtonPersonalAccount(showMore: Boolean, providerName: String?) {

        // For the "munis" provider the detail block is made visible whatever showMore is; other
        // providers follow showMore.
        if (providerName == "munis"){
            binding.paDetailLayout.visibility = View.VISIBLE

            val paymentCategory = intent.getSerializableExtra("payment_category") as? PaymentCategory
            val paymaentSupplierAccount = intent.getSerializableExtra("supplier_account") as? PersonalAccountItem


            if (paymentCategory != null && paymentCategory.id == "5"){
                binding.paDetailLayout.visibility = View.VISIBLE
            }

            if (paymaentSupplierAccount != null){
                binding.paDetailLayout.visibility = View.VISIBLE
            }

        } else {
            if (showMore) binding.paDetailLayout.visibility = View.VISIBLE else binding.paDetailLayout.visibility = View.GONE
        }

    }

    override fun showErrorDialog(message: String){
        // A one-button error dialog; OK only dismisses it.
        mErrorDialog = IpakDialog.Builder()
            .setTitle(getString(R.string.error))
            .setMessage(message)
            .setNegativeButton(
                DialogButton(
                    null,
                    getString(R.string.ok),
                    DialogButtonType.DISMISS
                )
            )
            .show(supportFragmentManager)

    }

    override fun showToolbarActionButtonProgress(inProgress: Boolean) {

    }
}
