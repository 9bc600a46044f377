/*
 * Shows the transfer form for one source type, taken from the source_type argument that
 * newInstance sets. On view creation a source picker is added, and the rest of the inputs are
 * inflated asynchronously into stubBinding before the launch payload is passed to
 * TransferPresenter. As a TransferView, the setup* overrides reset the inputs and reveal the ones
 * a transfer kind needs. The start* overrides validate those inputs and call
 * mPresenter.prepayment, and the add* overrides append labelled rows to a confirmation details
 * list. Receiver cards and phone numbers also arrive over EventBus from the host activity, and
 * amount edits are debounced into commission requests.
 */
package com.dravilor.mobile.screen.transfer.transfer

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.Log
import android.view.View
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldavik.app.AppLanguage
import com.aldavik.shared_pref.api.Prefs
import com.dravilor.app.databinding.FragmentTransferBinding
import com.dravilor.app.databinding.TransferComponentsBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseFragment
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.CardByPhone
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.MemorderDocument
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.Supplier
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentAdditional
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentData
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.loans.model.LoanDataModel
import com.dravilor.mobile.domain.usecase.loans.useCase.db.GetLoanByIdDbUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.event.ReceiverCardSelectedEvent
import com.dravilor.mobile.event.StringEvent
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.runOnUiThread
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.screen.confirmation.ConfirmationActivity
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.screen.transfer.receivers.model.ReceiverDataItem
import com.dravilor.mobile.screen.transfer.transfer.model.PreTransferSourceParams
import com.dravilor.mobile.screen.transfer.transfer.model.prepayment.P2PCommissionInfoItem
import com.dravilor.mobile.screen.transfer.transfer.model.transfer.TransferItem
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.VisaDirectCountriesActivity
import com.dravilor.mobile.util.DimenUtil
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.IpakCheckbox
import com.dravilor.mobile.view.IpakOption
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.picker.IpakItemPicker
import com.dravilor.mobile.view.picker.ItemSnapCenterListener
import com.jakewharton.rxbinding2.widget.RxTextView
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

private const val ARG_SOURCE_TYPE = "source_type"

/**
 * Injected fields are set in onCreate. stubBinding and mItemPicker can be null, so most methods
 * guard with ?. or return early.
 */
class TransferFragment : BaseFragment(R.layout.fragment_transfer), TransferView {
    private val binding: FragmentTransferBinding by viewBinding(FragmentTransferBinding::bind)

    @Inject
    lateinit var mEventBus: EventBus

    @Inject
    lateinit var mDimenUtil: DimenUtil

    @Inject
    lateinit var mTextUtil: TextUtil

    @Inject
    lateinit var getLoanByIdDbUseCase: GetLoanByIdDbUseCase
    /**
     * Created in initItemPicker and left null for source types it does not cover. In that case
     * getSelectedItem and the commission requests pass null params.
     */
    var mItemPicker: IpakItemPicker? = null
    /**
     * Binding of the asynchronously inflated transfer_components layout. It stays null until
     * inflation finishes, so setup, start and commission methods do nothing or return early before
     * then.
     */
    private var stubBinding: TransferComponentsBinding? = null

    @Inject
    lateinit var mPrefs: Prefs
    /**
     * Compared with the Constants values and the union-pay literal throughout, to decide which
     * inputs and checks apply.
     */
    private var mSourceType: String? = null

    @InjectPresenter
    lateinit var mPresenter: TransferPresenter

    var mTermsDialog: IpakDialog? = null
    private var mErrorDialog: IpakDialog? = null
    /**
     * Mask listener on the card-or-phone field; it is created when the text first reaches three
     * characters and only re-targeted after that.
     */
    var cardNumberListener: MaskedTextChangedListener? = null
    /**
     * Replaced on each setAmountTextChangeListener call and disposed in onDestroyView.
     */
    private var amountChangesDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.getAppComponent().inject(this)
        // Stays registered from onCreate until onDestroy, so events posted from the host's
        // onActivityResult, which runs before the screen resumes, still reach this fragment.
        mEventBus.register(this)
        arguments?.run {
            // Same key that newInstance writes. Without arguments mSourceType stays null, and no
            // picker and no source-specific inputs appear.
            mSourceType = getString("source_type")
        }
    }

    /**
     * Reads the first menu's first parameter values: index 0 is the account, 1 the tax number and
     * 2 a pipe-separated list of names chosen by app language. For "A|B|C", English shows A, Uzbek
     * shows C and any other language shows B. A missing part leaves the field empty, and all three
     * fields are then locked.
     */
    override fun setSupplierData(supplier: Supplier?) {
        stubBinding?.apply {
            checkboxBudgetTransfer.setChecked(true)

            supplier?.menus?.first()?.parameters?.first()?.values?.let {
                val value = it.getOrNull(2)

                val details = (value?.value?.split("|") ?: listOf())

                inputReceiverAccount.setText(it.getOrNull(0)?.value)
                inputReceiverTaxNumber.setText(it.getOrNull(1)?.value)
                inputReceiverAccountName.setText(
                    when (prefs.language) {
                        AppLanguage.UZBEK.langCode -> details.getOrNull(2)
                        AppLanguage.ENGLISH.langCode -> details.getOrNull(0)
                        else -> details.getOrNull(1)
                    }
                )

                inputReceiverAccount.isEnabled = false
                inputReceiverTaxNumber.isEnabled = false
                inputReceiverAccountName.isEnabled = false
            }
        }
    }

    /**
     * The dialog is kept in mErrorDialog and has a single dismissing OK button.
     */
    override fun showErrorDialog(mes: String?) {
        mErrorDialog = IpakDialog.Builder()
            .setMessage(mes.orEmpty())
            .setNegativeButton(DialogButton(text = getString(R.string.ok), type = DialogButtonType.DISMISS))
            .show(childFragmentManager)
    }

    override fun onDestroyView() {
        // The subscription works on stubBinding views, so it ends with the view and not with the
        // fragment.
        amountChangesDisposable?.dispose()
        amountChangesDisposable = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate.
        mEventBus.unregister(this)
    }

    /**
     * transfer_components is inflated off the main thread while loadingTextView is shown;
     * AsyncLayoutInflater delivers the callback on the main thread.
     */
    private fun createLayoutInBackground() {
        binding.loadingTextView.visibility = View.VISIBLE
        AsyncLayoutInflater(requireContext()).inflate(
            R.layout.transfer_components,
            binding.root
        ) { view, _, _ ->
            // The inflation ends on a later message: the screen may be closed by then.
            if (this@TransferFragment.view == null) return@inflate
            // From here on stubBinding is set, so setup and start calls do real work.
            stubBinding = TransferComponentsBinding.bind(view)
            binding.inputsContainer.addView(view)
            // The presenter gets the launch payload and transfer_type only after the inputs exist,
            // so setup calls that follow find them bound.
            mPresenter.onViewCreated(
                getTransferItem(),
                activity?.intent?.getIntExtra(
                    "transfer_type",
                    0
                )
            )
            binding.loadingTextView.visibility = View.GONE
            // The two flags are separate bits, so + gives the same value as or: a numeric field
            // that accepts a decimal point.
            stubBinding?.inputAmount?.setInputType(InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL)
        }
    }

    /**
     * Adds a picker only for cards with wallets, accounts, wallets and international cards.
     * VISA_DIRECT, union-pay and unknown types get none, so mItemPicker stays null for them.
     */
    private fun initItemPicker() {
        when (mSourceType) {
            Constants.TRANSFER_SOURCE_TYPE_CARDS_WITH_WALLETS -> {
                mItemPicker = IpakItemPicker(requireContext(), null).apply { mWithWallets = true }
                mItemPicker?.setType(Constants.IPAK_ITEM_PICKER_TYPE_UZCARD_WITH_WALLET)
                binding.pickerContainer.addView(mItemPicker)
                // The height is set in a posted runnable, which runs on a later main-thread
                // message, after the picker has been added to its container.
                mItemPicker?.post {
                    mDimenUtil.setViewHeight(
                        mItemPicker,
                        R.dimen.card_picker_height
                    )
                }

                val card = activity?.intent?.getLongExtra("card", 0)

                // 0 is the getLongExtra default, so only a non-zero card id is preselected.
                if (card != null && card != 0L) {
                    mItemPicker?.setSelectedItemId(card.toString())
                }
            }
            Constants.TRANSFER_SOURCE_TYPE_ACCOUNTS -> {
                mItemPicker = IpakItemPicker(requireContext(), null).apply {
                    setCurrencyType("type_uzs")
                }
                mItemPicker?.setType(Constants.IPAK_ITEM_PICKER_TYPE_ACCOUNT)
                binding.pickerContainer.addView(mItemPicker)
                mItemPicker?.post {
                    mDimenUtil.setViewHeight(
                        mItemPicker,
                        R.dimen.account_picker_height
                    )
                }

                // May be null when the extra is absent; it is passed to the picker unchanged.
                val account = activity?.intent?.getStringExtra("account")
                mItemPicker?.setSelectedItemId(account)
            }
            Constants.TRANSFER_SOURCE_TYPE_WALLETS -> {
                mItemPicker = IpakItemPicker(requireContext(), null)
                mItemPicker?.setType(Constants.IPAK_ITEM_PICKER_TYPE_WALLET)
                binding.pickerContainer.addView(mItemPicker)
                mItemPicker?.post {
                    mDimenUtil.setViewHeight(
                        mItemPicker,
                        R.dimen.card_picker_height
                    )
                }
            }
            Constants.TRANSFER_SOURCE_TYPE_INTERNATIONAL_CARDS -> {
                mItemPicker = IpakItemPicker(requireContext(), null)
                mItemPicker?.setType(Constants.IPAK_ITEM_PICKER_TYPE_VISA)
                binding.pickerContainer.addView(mItemPicker)
                mItemPicker?.post {
                    mDimenUtil.setViewHeight(
                        mItemPicker,
                        R.dimen.card_picker_height
                    )
                }
                // Unlike the cards-with-wallets branch, the id is passed even when absent: as the
                // text 0, or null when there is no activity.
                val card = activity?.intent?.getLongExtra("card", 0)

                mItemPicker?.setSelectedItemId(card.toString())
            }
        }
    }

    /**
     * The picker is added before the async inflation starts. The next button hands the picker's
     * current params to the presenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initItemPicker()
        createLayoutInBackground()
        binding.nextButton.setOnSingleClickListener { mPresenter.onNextButtonClick(getSelectedItem()) }
    }

    /**
     * Same payload lookup as the host activity but without analytics. Here a deep link wins only
     * when its first path segment is transfer; other URIs leave the result from the extras in
     * place.
     */
    private fun getTransferItem(): Any? {
        var data: Any? = null
        val transferItemType = activity?.intent?.getStringExtra("transfer_item")

        transferItemType?.run {
            when (this) {
                "loan" -> data = activity?.intent?.getParcelableExtra<LoanDataModel>("loan_model")
                "history" -> data = activity?.intent?.getSerializableExtra("history_data_item")
                "favorite" -> data = activity?.intent?.getSerializableExtra("favorite_data")
            }
        }

        if (transferItemType == null) {
            // Without a transfer_item string, the same key is read as a serializable object.
            data = activity?.intent?.getSerializableExtra("transfer_item")
        }

        // A deep link of the form .../transfer?type=&to=&to_mfo=&amount= overrides the intent extras
        val uri = activity?.intent?.data
        if (uri != null) {
            val list = uri.pathSegments
            if (list != null && list.isNotEmpty() && list[0] == "transfer") {
                return TransferItem(
                    uri.getQueryParameter("type"),
                    uri.getQueryParameter("to"),
                    uri.getQueryParameter("to_mfo"),
                    uri.getQueryParameter("amount")
                )
            }
        }

        return data
    }

    /**
     * A null type falls back to the transfer_type extra (0 when absent), and the result goes
     * straight back to the presenter.
     */
    override fun initTransferTypeSpinner(type: Int?) {
        val transferType = type ?: activity?.intent?.getIntExtra("transfer_type", 0)
        mPresenter.onTransferTypeChanged(transferType)
    }

    /**
     * Shared reset used by every setup* method. It hides the optional inputs listed here, clears
     * the amount and switches the balance magnet off, leaving the comment visible. Each setup*
     * then shows only what its transfer kind needs.
     */
    private fun setViewsDefaultVisibility() {
        stubBinding?.apply {
            inputCardNumber.visibility = View.GONE
            inputCardNumber2.visibility = View.GONE
            inputCardPhoneNumber.visibility = View.GONE

            inputReceiverWallet.visibility = View.GONE

            inputReceiverMfo.visibility = View.GONE
            checkboxBudgetTransfer.visibility = View.GONE

            inputReceiverAccount.visibility = View.GONE
            inputReceiverAccountName.visibility = View.GONE
            inputReceiverTaxNumber.visibility = View.GONE
            inputPurpose.visibility = View.GONE
            inputDocumentNumber.visibility = View.GONE
            inputDocumentDate.visibility = View.GONE
            inputDocumentSubject.visibility = View.GONE

            loanRepaymentTypeSpinner.visibility = View.GONE
            inputLoanNumber.visibility = View.GONE
            spinnerLoanBranches.visibility = View.GONE

            inputDepositNumber.visibility = View.GONE
            inputCode.visibility = View.GONE

            inputAmount.visibility = View.GONE

            checkboxAnonym.visibility = View.GONE

            inputCardHolderFirstName.visibility = View.GONE

            smsNotify.visibility = View.GONE
            inputComment.visible()

            commissionInfoContainer.visibility = View.GONE

            inputAmount.setText("")
            inputAmount.setMagnetEnable(enable = false, isShown = false)

            commissionCheckboxContainer.gone()
        }
    }

    /**
     * There are two layouts. International, VISA_DIRECT and union-pay sources take the card number
     * directly in inputCardNumber. The other sources use a combined card-or-phone field that
     * resolves a card through a lookup. Payload defaults fill the fields before any listener is
     * attached.
     */
    override fun setupTransferToCard(defaultCardNumber: String?, defaultAmount: String?) {
        setViewsDefaultVisibility()
        setPickerVisibility()
        stubBinding?.apply {

            defaultCardNumber?.let { inputCardNumber.setText(it) }

            inputAmount.visibility = View.VISIBLE

            inputComment.visible()

            defaultAmount?.let { inputAmount.setAmountInCents(it) }

            if (mSourceType == Constants.TRANSFER_SOURCE_TYPE_INTERNATIONAL_CARDS || mSourceType == Constants.TRANSFER_SOURCE_TYPE_VISA_DIRECT
                || mSourceType == "transfer_source_type_union_pay"
            ) {
                inputCardNumber.visibility = View.VISIBLE

                if (mSourceType == Constants.TRANSFER_SOURCE_TYPE_VISA_DIRECT || mSourceType == "transfer_source_type_union_pay") {
                    // Tell the card input which of the two name-based card types it is handling.
                    inputCardNumber.isVD = mSourceType == Constants.TRANSFER_SOURCE_TYPE_VISA_DIRECT
                    inputCardNumber.isUp = mSourceType == "transfer_source_type_union_pay"

                    if(mSourceType == "transfer_source_type_union_pay") {
                        // This extra text listener is added only for the union-pay type.
                        inputCardNumber.setTextChangeListenerForUP()
                    }


                    // These two types ask for the cardholder's first and last names in capitals
                    // instead of a comment; prepayment checks both later.
                    inputComment.gone()

                    inputCardHolderFirstName.visibility = View.VISIBLE
                    inputCardHolderLastName.visibility = View.VISIBLE
                    // Both watchers receive the stub binding as their target.
                    inputCardHolderFirstName.setTextChangedListener(FirstNameTextWatcher(this))
                    inputCardHolderLastName.setTextChangedListener(LastNameTextWatcher(this))
                    inputCardHolderFirstName.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
                    inputCardHolderLastName.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)

                    listOfCountriesText.visibility = View.VISIBLE
                    listOfCountriesText.setOnClickListener {
                        context?.startActivity(
                            Intent(
                                context,
                                VisaDirectCountriesActivity::class.java
                            )
                        )
                    }

                    // A history or favorite item under either key fills the receiver and amount by
                    // the same path as a receiver picked from a list.
                    if (activity?.intent?.getSerializableExtra("history_vd_item") != null) {
                        setHistoryFavouriteItem(
                            activity?.intent?.getSerializableExtra("history_vd_item")!!,
                            Constants.TRANSFER_SOURCE_TYPE_VISA_DIRECT
                        )
                    }

                    if (activity?.intent?.getSerializableExtra("history_up_money_express_item") != null) {
                        setHistoryFavouriteItem(
                            activity?.intent?.getSerializableExtra(
                                "history_up_money_express_item"
                            )!!,
                            "transfer_source_type_union_pay"
                        )
                    }
                }
                // Set for all three direct-card sources, after any history prefill above.
                inputCardNumber.setCardHolderListener(CardHolderListener(this, this@TransferFragment))
            } else {
                // For the other sources, a default value is treated as a card number: it is shown
                // in the combined field and resolved at once.
                defaultCardNumber?.let {
                    inputCardPhoneNumber.setText(it)
                    getCardHolder(it)
                }

                // The SMS notification and include-fee options appear only for the
                // cards-with-wallets source.
                if (mSourceType == Constants.TRANSFER_SOURCE_TYPE_CARDS_WITH_WALLETS) {
                    smsNotify.visibility = View.VISIBLE
                    commissionCheckboxContainer.visible()
                }

                // Starts the debounced commission updates for this form.
                setAmountTextChangeListener()

                inputCardPhoneNumber.getBinding().ipakInputText.inputType = InputType.TYPE_CLASS_NUMBER
                inputCardPhoneNumber.visibility = View.VISIBLE
                // Only digits and spaces are accepted; the mask set up below inserts the spaces.
                inputCardPhoneNumber.getBinding().ipakInputText.keyListener = DigitsKeyListener.getInstance("0123456789 ")
                // Accepts either a phone number starting with 998 or a card number
                inputCardPhoneNumber.setTextChangedListener(object : MyTextWatcher() {
                    override fun onTextChanged(text: String) {
                        // Text starting with 998 that has 12, 13 or 15 digits once spaces are
                        // removed is sent as a phone lookup, with any plus sign stripped too. For
                        // example, the phone mask gives "99890 123 45 67", which is 12 digits and
                        // leads to getCardByPhone("998901234567").
                        if (text.startsWith("998") && (text.replace(
                                " ",
                                ""
                            ).length == 15 || text.replace(" ", "").length == 12 || text.replace(
                                " ",
                                ""
                            ).length == 13)
                        ) {
                            mPresenter.getCardByPhone(
                                text.replace("+", "")
                                    .replace(" ", "")
                            )
                        } else if (!text.startsWith("998") && text.replace(" ", "").length == 19) {
                            // A number of 19 digits without the 998 prefix resolves a card holder.
                            getCardHolder(text)
                        } else if (text.replace(" ", "").length == 16) {
                            Log.d("YYYY", text)
                            // 16 digits resolve a card holder whatever the prefix; "1234 5678 9012
                            // 3456" has 16 digits and takes this branch.
                            getCardHolder(text)
                        }

                        // The mask is chosen when the text is three characters long. A 998 start
                        // gets the phone mask and anything else the card mask. The listener is
                        // created only once; later it only gets a new primaryFormat, so a second
                        // one is never added to the field.
                        if (text.length == 3) {
                            if (cardNumberListener == null) {
                                val affineCalculationList = listOf(getInputFormat(text))
                                cardNumberListener = MaskedTextChangedListener(
                                    getInputFormat(text),
                                    affineCalculationList,
                                    AffinityCalculationStrategy.PREFIX,
                                    true,
                                    inputCardPhoneNumber.getBinding().ipakInputText,
                                    null,
                                    object : MaskedTextChangedListener.ValueListener {
                                        override fun onTextChanged(
                                            maskFilled: Boolean,
                                            extractedValue: String,
                                            formattedValue: String
                                        ) {
                                            Log.d("YYYY", text)
                                        }
                                    }
                                )
                                inputCardPhoneNumber.getBinding().ipakInputText.addTextChangedListener(
                                    cardNumberListener
                                )
                                inputCardPhoneNumber.getBinding().ipakInputText.keyListener =
                                    DigitsKeyListener.getInstance("0123456789 ")
                            } else {
                                cardNumberListener!!.primaryFormat = getInputFormat(text)
                            }
                        }
                    }
                })
            }

        }
    }

    private fun setHistoryFavouriteItem(item: Any, sourceType: String) {
        when (item) {
            is HistoryDataModel -> {
                onReceiverCardSelected(
                    ReceiverCardSelectedEvent(
                        sourceType,
                        ReceiverDataItem(
                            cardNumber = item.receiver,
                            holder = item.receiverName
                        )
                    )
                )
                stubBinding?.inputAmount?.setAmountInCents(item.amount)
            }
            is FavoriteDataModel -> {
                onReceiverCardSelected(
                    ReceiverCardSelectedEvent(
                        sourceType,
                        ReceiverDataItem(
                            cardNumber = item.vdParametersItem?.pan,
                            holder = item.vdParametersItem?.nameOnCard
                        )
                    )
                )
                stubBinding?.inputAmount?.setAmountInCents(item.defaultAmount)
            }
        }
    }

    /**
     * The phone mask holds 12 digits grouped 5-3-2-2, and the card mask holds 16 digits in groups
     * of four.
     */
    private fun getInputFormat(text: String): String {
        return if (text.startsWith("998")) {
            "[00000] [000] [00] [00]"
        } else {
            "[0000] [0000] [0000] [0000]"
        }
    }

    /**
     * The number loses its spaces, inputCardNumber is cleared and then written with it, and a new
     * listener handles the holder result. Does nothing before stubBinding exists.
     */
    fun getCardHolder(text: String) {
        val cardNumber = text.replace(" ", "")
        val stub = stubBinding ?: return
        stub.inputCardNumber2.setLabel2Value("")
        stub.inputCardNumber.setText("")
        stub.inputCardNumber.setText(cardNumber)
        stub.inputCardNumber.setCardHolderListener(CardHolderResultListener(stub, text, this, cardNumber))
        // The second argument is true only for the VISA_DIRECT source.
        stub.inputCardNumber.setCardHolder(cardNumber, mSourceType == Constants.TRANSFER_SOURCE_TYPE_VISA_DIRECT)
        // Clearing the phone-lookup result makes startTransferToCard use this typed card.
        mPresenter.cardByPhoneData = null
    }

    /**
     * Account form: the account and inputReceiverMfo fields with optional defaults, plus the
     * amount and comment.
     */
    override fun setupTransferToAccount(
        defaultAccountNumber: String?, defaultAccountMfo: String?, defaultAmount: String?
    ) {
        setViewsDefaultVisibility()
        setPickerVisibility()
        stubBinding?.apply {

            inputReceiverAccount.visibility = View.VISIBLE

            defaultAccountNumber?.let { inputReceiverAccount.setText(it) }

            inputReceiverMfo.visibility = View.VISIBLE
            defaultAccountMfo?.let { inputReceiverMfo.setText(it) }

            inputAmount.visibility = View.VISIBLE

            inputComment.visible()

            defaultAmount?.let { inputAmount.setAmountInCents(it) }
        }
    }

    /**
     * Same layout as the account form, with the wallet field in place of the account field.
     */
    override fun setupTransferToWallet(
        defaultWalletNumber: String?, defaultWalletMfo: String?, defaultAmount: String?
    ) {
        setViewsDefaultVisibility()
        setPickerVisibility()
        stubBinding?.apply {
            inputReceiverWallet.visibility = View.VISIBLE

            defaultWalletNumber?.let { inputReceiverWallet.setText(it) }

            inputReceiverMfo.visibility = View.VISIBLE
            defaultWalletMfo?.let { inputReceiverMfo.setText(it) }

            inputAmount.visibility = View.VISIBLE

            inputComment.visible()

            defaultAmount?.let { inputAmount.setAmountInCents(it) }
        }
    }

    /**
     * Bank transfer form. The account and a subject of at least five characters are mandatory.
     * When isBudget is true the budget box is checked and hidden, so startBankTransfer skips the
     * five-character inputReceiverMfo check.
     */
    override fun setupBankTransfer(
        isBudget: Boolean?,
        receiverAccountNumber: String?,
        receiverAccountMfo: String?,
        receiverAccountName: String?,
        receiverTaxNumber: String?,
        documentNumber: String?,
        documentDate: String?,
        documentSubject: String?,
        defaultAmount: String?
    ) {
        setViewsDefaultVisibility()
        setPickerVisibility()
        stubBinding?.apply {
            inputReceiverMfo.visible()
            receiverAccountMfo?.let { inputReceiverMfo.setText(it) }

            inputReceiverAccount.visibility = View.VISIBLE
            inputReceiverAccount.setMandatory(true)
            receiverAccountNumber?.let { inputReceiverAccount.setText(it) }

            inputReceiverAccountName.visibility = View.VISIBLE
            receiverAccountName?.let { inputReceiverAccountName.setText(it) }

            inputDocumentSubject.visibility = View.VISIBLE
            documentSubject?.let { inputDocumentSubject.setText(it) }
            inputDocumentSubject.setMandatory(true)
            inputDocumentSubject.setMinLength(5)

            inputAmount.visibility = View.VISIBLE

            inputComment.gone()

            defaultAmount?.let { inputAmount.setAmountInCents(it) }

            checkboxBudgetTransfer.visibility = View.VISIBLE
            // The checkbox listener is set before setChecked below, so the initial state set here
            // may reach it.
            checkboxBudgetTransfer.setCheckboxListener(BudgetCheckboxListener(this, this@TransferFragment))

            if (isBudget == true) {
                checkboxBudgetTransfer.setChecked(true)
                checkboxBudgetTransfer.visibility = View.GONE
            } else {
                checkboxBudgetTransfer.setChecked(false)
                checkboxBudgetTransfer.visibility = View.VISIBLE
            }

            inputReceiverAccount.setTextChangedListener(ReceiverAccountTextWatcher(this, this@TransferFragment))
        }
    }

    /**
     * Loan form. When early repayment is allowed, the first spinner entry is a prompt with no
     * data, and startTransferToLoan rejects it with a toast until a real repayment type is chosen.
     */
    override fun setupTransferToLoan(
        id: String?, branch: String?, amount: String?, earlyRepaymentEnabled: Boolean
    ) {
        activity?.setTitle(R.string.pay_loan)
        setViewsDefaultVisibility()
        setPickerVisibility()
        setAmountTextChangeListener()
        stubBinding?.also {
            it.loanRepaymentTypeSpinner.visibility = View.VISIBLE

            if (earlyRepaymentEnabled) {
                it.loanRepaymentTypeSpinner.setData(
                    arrayListOf(
                        IpakOption(
                            getString(R.string.choose_repayment_type)
                        ),
                        IpakOption(
                            getString(R.string.repayment_by_graph),
                            data = false
                        ),
                        IpakOption(
                            getString(R.string.early_repayment),
                            data = true
                        )
                    )
                )
            } else {
                it.loanRepaymentTypeSpinner.setData(
                    arrayListOf(
                        IpakOption(
                            getString(R.string.repayment_by_graph),
                            data = false
                        )
                    )
                )
            }

            it.inputLoanNumber.visibility = View.VISIBLE
            it.spinnerLoanBranches.visibility = View.VISIBLE

            if (id != null) {
                it.inputLoanNumber.setText(id)
                // A preset non-empty loan number is locked, and an empty or missing one stays
                // editable.
                it.inputLoanNumber.isEnabled = id.isEmpty()
            } else {
                it.inputLoanNumber.isEnabled = true
            }
            it.spinnerLoanBranches.selectedBranchId(branch)
            it.spinnerLoanBranches.init()

            // A preset branch cannot be changed by the user
            if (branch != null) {
                // Returning true consumes every touch, so a preset branch cannot be opened or
                // changed.
                it.spinnerLoanBranches.getBinding().spinnerSelector.setOnTouchListener { _, _ -> true }
            }

            it.inputAmount.visibility = View.VISIBLE

            it.inputComment.gone()

            amount?.let { sum -> it.inputAmount.setAmountInCents(sum) }
        }
    }

    /**
     * Only the amount is shown; a given minimum is passed as the first argument of
     * setMinMaxAmount.
     */
    override fun setupTransferOpenDeposit(minAmount: Long?) {
        activity?.setTitle(R.string.open_deposit)
        setViewsDefaultVisibility()
        setPickerVisibility()
        stubBinding?.inputAmount?.visibility = View.VISIBLE
        stubBinding?.inputComment?.gone()

        minAmount?.let { stubBinding?.inputAmount?.setMinMaxAmount(it) }
    }

    /**
     * The deposit id is shown read-only, and startTransferFillDeposit checks only the amount.
     */
    override fun setupTransferFillDeposit(id: Long?) {
        activity?.setTitle(R.string.fill_deposit)
        setViewsDefaultVisibility()
        setPickerVisibility()
        stubBinding?.apply {
            inputDepositNumber.visibility = View.VISIBLE
            inputDepositNumber.setText(id.toString())
            inputDepositNumber.isEnabled = false

            inputAmount.visibility = View.VISIBLE

            inputComment.gone()
        }
    }

    override fun setupTransferWithdrawDeposit(id: Long?) {
        activity?.setTitle(R.string.withdraw_from_deposit)
        setViewsDefaultVisibility()
        setPickerVisibility()
        stubBinding?.apply {
            inputDepositNumber.visibility = View.VISIBLE
            inputDepositNumber.setText(id.toString())
            inputDepositNumber.isEnabled = false

            inputAmount.visibility = View.VISIBLE

            inputComment.gone()
        }
    }

    override fun setupTransferFillGoal(id: String?) {
        activity?.setTitle(R.string.fill_deposit)
        setViewsDefaultVisibility()
        setPickerVisibility()
        stubBinding?.apply {
            inputAmount.visibility = View.VISIBLE

            inputComment.gone()

            inputAmount.setLabel(getString(R.string.enter_first_payment_amount))
        }
    }

    /**
     * An inquiry has no inputs beyond the picker and comment.
     */
    override fun setupTransferOrderInquiry() {
        activity?.setTitle(R.string.inquiry)
        setViewsDefaultVisibility()
        setPickerVisibility()
    }

    /**
     * minAmount becomes the amount field's lower bound, and the recommended amount is filled in.
     */
    override fun setupTransferAddGoal(minAmount: Long?, recommendedAmount: Long?) {
        activity?.setTitle(R.string.first_payment)
        setViewsDefaultVisibility()
        setPickerVisibility()
        stubBinding?.apply {
            inputAmount.visibility = View.VISIBLE

            inputComment.gone()

            minAmount?.let {
                inputAmount.mMinAmount = it
            }

            inputAmount.setAmountInCents(recommendedAmount.toString())
        }
    }

    override fun setupTransferQrCode() {
        activity?.setTitle(R.string.qr_code_payment)
        setViewsDefaultVisibility()
        setPickerVisibility()
    }

    /**
     * The code field stays hidden but holds the code, which startTransferCommission sends. A known
     * amount is filled in and locked.
     */
    override fun setupTransferCommission(code: String?, title: String?, amount: Int?) {
        activity?.setTitle(R.string.commission_payment)
        setViewsDefaultVisibility()
        setPickerVisibility()
        stubBinding?.apply {
            inputCode.apply {
                visibility = View.GONE
                isEnabled = false
                setText(code)
            }

            inputPurpose.apply {
                visibility = View.VISIBLE
                isEnabled = false
                setText(title)
            }

            amount?.let {
                inputComment.gone()
                inputAmount.visible()
                inputAmount.isEnabled = false
                inputAmount.setAmountInCents(it.toString())
            }
        }
    }

    /**
     * A fixPay other than "0" sets and locks the amount, and a needAmount other than 0 becomes the
     * maximum.
     */
    override fun setupTransferFundraising(title: String?, code: String?, needAmount: Int?, fixPay: String?) {
        activity?.setTitle(R.string.fundraising)
        setViewsDefaultVisibility()
        setPickerVisibility()
        stubBinding?.apply {
            inputCode.apply {
                visibility = View.VISIBLE
                isEnabled = false
                setText(code)
            }

            inputPurpose.apply {
                visibility = View.VISIBLE
                isEnabled = false
                setLabel(getString(R.string.fundraising_purpose))
                setText(title)
            }

            checkboxAnonym.visibility = View.VISIBLE

            inputAmount.visibility = View.VISIBLE

            inputComment.gone()

            fixPay?.let {
                if (it != "0") {
                    inputAmount.setAmountInCents(it)
                    inputAmount.isEnabled = false
                }
            }

            needAmount?.let {
                if (it != 0) {
                    inputAmount.setMinMaxAmount(maxAmount = it.toLong())
                }
            }
        }
    }

    /**
     * Shows the picker for the six listed source types; for any other value its visibility is left
     * as it was.
     */
    private fun setPickerVisibility() {
        when (mSourceType == Constants.TRANSFER_SOURCE_TYPE_CARDS_WITH_WALLETS
                || mSourceType == Constants.TRANSFER_SOURCE_TYPE_ACCOUNTS
                || mSourceType == Constants.TRANSFER_SOURCE_TYPE_WALLETS
                || mSourceType == Constants.TRANSFER_SOURCE_TYPE_INTERNATIONAL_CARDS
                || mSourceType == Constants.TRANSFER_SOURCE_TYPE_VISA_DIRECT
                || mSourceType == "transfer_source_type_union_pay") {
            true -> mItemPicker?.visibility = View.VISIBLE
            false -> {}
        }
    }

    /**
     * Every registered TransferFragment receives this event, tab siblings included, and only the
     * one whose source type equals pickerType acts. mPresenter.cardNumber is cleared in all of
     * them first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiverCardSelected(event: ReceiverCardSelectedEvent) {
        println("event type = " + event.pickerType)
        println("picker type = " + mSourceType)
        mPresenter.cardNumber = null
        stubBinding?.let {
            when (event.pickerType == mSourceType) {
                true -> {
                    it.inputCardPhoneNumber.gone()
                    // A scanned number is shown in the editable card field.
                    if (event.receiver?.isFromScanner == true) {
                        it.inputCardNumber.visible()
                        it.inputCardNumber.setText(event.receiver?.cardNumber)
                        it.inputCardPhoneNumber.setText(event.receiver?.cardNumber)
                    } else {
                        // A receiver picked from a list is shown masked in inputCardNumber2. The
                        // full number stays in the hidden inputCardNumber and in
                        // mPresenter.cardNumber for startTransferToCard. The !! requires a
                        // receiver in events that do not come from the scanner.
                        it.inputCardNumber2.setLabel2Value("")
                        it.inputCardNumber.gone()
                        it.inputCardNumber.setCardHolderListener(
                            ReceiverCardHolderListener(
                                it,
                                this@TransferFragment
                            )
                        )
                        it.inputCardNumber.setText(event.receiver!!.cardNumber)
                        it.inputCardNumber2.visibility = View.VISIBLE
                        mPresenter.cardNumber = event.receiver!!.cardNumber
                        it.inputCardNumber2.setText(
                            mTextUtil.formatCardNumberIncludingBankCodeWithStars(
                                event.receiver!!.cardNumber
                            )
                        )
                        mPresenter.cardByPhoneData = null
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * A phone number picked from contacts is used only by the cards-with-wallets form, after plus
     * signs and spaces are stripped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStringEvent(event: StringEvent) {
        if (mSourceType != Constants.TRANSFER_SOURCE_TYPE_CARDS_WITH_WALLETS) {
            return
        }
        mPresenter.getCardByPhone(
            event.value.replace("+", "")
                .replace(" ", "")
        )
    }

    /**
     * A card found by phone lookup comes first: its id, or an empty string, goes straight to
     * prepayment and skips the number checks below.
     */
    override fun startTransferToCard() {
        mPresenter.cardByPhoneData?.also {
            prepayment(it.cardId?.toString() ?: "")
            return
        }


        val stub = stubBinding ?: return

        // For every source except international cards the typed number itself must validate. The
        // cardByPhoneData test always holds here because of the return above.
        if (mSourceType != Constants.TRANSFER_SOURCE_TYPE_INTERNATIONAL_CARDS && !stub.inputCardNumber.validateCardNumber(true) && mPresenter.cardByPhoneData == null) {
            stub.inputCardPhoneNumber.showBottomErrorMessage(getString(R.string.invalid_card_number))
            return
        }
        // For international cards, a receiver chosen from a list in mPresenter.cardNumber is
        // enough even when the field does not validate.
        if (!stub.inputCardNumber.validateCardNumber(true) && mPresenter.cardNumber.isNullOrEmpty()) {
            stub.inputCardPhoneNumber.showBottomErrorMessage(getString(R.string.invalid_card_number))
            return
        }

        // A receiver chosen from a list takes priority over the typed number.
        val card = mPresenter.cardNumber ?: stub.inputCardNumber.getText()
        prepayment(card)

    }

    /**
     * Final step shared by card transfers. The two name-based card types need non-empty names with
     * no illegal characters, and then the amount must validate.
     */
    private fun prepayment(card: String){
        val stub = stubBinding ?: return
        if ((mSourceType == Constants.TRANSFER_SOURCE_TYPE_VISA_DIRECT
                        || mSourceType == "transfer_source_type_union_pay")
            && (!stub.inputCardHolderFirstName.validateNotEmpty(true)
                    || !stub.inputCardHolderLastName.validateNotEmpty(true)
                    || stub.inputCardHolderFirstName.checkForIllegalCharacters()
                    || stub.inputCardHolderLastName.checkForIllegalCharacters())
        ) return

        if (!stub.inputAmount.validate(true)) return

        var firstName = stub.inputCardHolderFirstName.getText()
        var lastName = stub.inputCardHolderLastName.getText()

        // Only one space is removed at each end: "ANNA  " becomes "ANNA " and " IVANOV" becomes
        // "IVANOV". fullName then joins them with one space.
        if(firstName.endsWith(" ")) {
            firstName = firstName.dropLast(1)
        }

        if (lastName.startsWith(" ")) {
            lastName = lastName.drop(1)
        }

        if (lastName.endsWith(" ")) {
            lastName = lastName.dropLast(1)
        }

        if (firstName.startsWith(" ")) {
            firstName = firstName.drop(1)
        }

        val fullName = "$firstName $lastName"

        // Arguments are positional. The names go both joined and separately, together with the SMS
        // flag, the VISA_DIRECT and union-pay flags and the include-fee choice.
        mPresenter.prepayment(
            getSelectedItem(),
            card,
            "", stub.inputAmount.getAmountInCents(), fullName, "", "", null, null, "", null, null, getComment(),
            stub.smsNotify.isChecked, mSourceType == Constants.TRANSFER_SOURCE_TYPE_VISA_DIRECT, mSourceType == "transfer_source_type_union_pay",
            firstName, lastName, stub.includeFeeCheckbox.isChecked
        )
    }



    /**
     * url must be non-null. Agreeing dismisses the dialog and lets the presenter continue with the
     * current source.
     */
    override fun showTermsDialog(url: String?) {
        mTermsDialog = IpakDialog.Builder()
            .setTitle(R.string.agreement)
            .setMessage(R.string.operation_terms_message)
            .setLinkText(getString(R.string.rules))
            .setLinkUrl(url!!)
            .setNegativeButton(DialogButton(text = getString(R.string.cancel), type = DialogButtonType.DISMISS))
            .setPositiveButton(DialogButton(text = getString(R.string.agree),
                type = DialogButtonType.CLICK,
                clickListener = object : DialogClickListener {
                    override fun onClick(result: Any) {
                        mTermsDialog?.dismiss()
                        mPresenter.onTermsAgreedButtonClick(getSelectedItem())
                    }
                }))
            .show(childFragmentManager)
    }

    /**
     * Needs a 20-character account, a 5-character inputReceiverMfo and a valid amount. && stops at
     * the first failing check, so later fields are not validated in that pass.
     */
    override fun startTransferToAccount() {
        val stub = stubBinding ?: return
        if (!(stub.inputReceiverAccount.validateLength(
                20,
                true
            ) && stub.inputReceiverMfo.validateLength(5, true)
                    && stub.inputAmount.validate(true))
        ) return
        mPresenter.prepayment(
            getSelectedItem(),
            stub.inputReceiverAccount.getText(),
            stub.inputReceiverMfo.getText(),
            stub.inputAmount.getAmountInCents(),
            "", "", "", null, null,"",
            null, null, getComment()
        )
    }

    /**
     * Same checks as the account form, with the wallet number in place of the account.
     */
    override fun startTransferToWallet() {
        val stub = stubBinding ?: return
        if (!(stub.inputReceiverWallet.validateLength(20, true)
                    && stub.inputReceiverMfo.validateLength(5, true)
                    && stub.inputAmount.validate(true))
        ) return
        mPresenter.prepayment(
            getSelectedItem(),
            stub.inputReceiverWallet.getText(),
            stub.inputReceiverMfo.getText(),
            stub.inputAmount.getAmountInCents(),
            "", "", "", null, null, "",
            null, null, getComment()
        )
    }

    /**
     * Checks run in order and stop at the first failure: receiver name, inputReceiverMfo (skipped
     * for budget transfers), account validity, an account length other than 26, then subject and
     * amount.
     */
    override fun startBankTransfer() {
        val stub = stubBinding ?: return

        if (!(stub.inputReceiverAccountName.validateNotEmpty(true)
                    && (stub.checkboxBudgetTransfer.isChecked || stub.inputReceiverMfo.validateLength(
                5,
                true
            ))
                    && stub.inputReceiverAccount.validate(true)
                    && stub.inputReceiverAccount.validateLengthNotEquals(26, true)
                    && stub.inputDocumentSubject.validate(true)
                    && stub.inputAmount.validate(true))
        ) return
        // The subject text is used both as the document argument and as the third field of
        // MemorderDocument; the budget flag is passed on too.
        val docNumber = stub.inputDocumentSubject.getText()
        mPresenter.prepayment(
            getSelectedItem(),
            stub.inputReceiverAccount.getText(),
            stub.inputReceiverMfo.getText(),
            stub.inputAmount.getAmountInCents(),
            stub.inputReceiverAccountName.getText(),
            "", docNumber, MemorderDocument(
                null, null, docNumber
            ),
            null, "", null, stub.checkboxBudgetTransfer.isChecked, getComment()
        )
    }

    /**
     * Checks run in order: a repayment type carrying data, the loan number, a branch with an mfo,
     * then the amount. The spinner's Boolean data becomes the repayment-type argument.
     */
    override fun startTransferToLoan() {
        val stub = stubBinding ?: return
        if (stub.loanRepaymentTypeSpinner.getSelectedItem()?.data == null) {
            context?.showToast(R.string.repayment_type_not_chosen)
            return
        }
        if (
            !stub.inputLoanNumber.validateNotEmpty(true)
        ) return

        if (stub.spinnerLoanBranches.getSelectedBranch()?.mfo == null) {
            context?.showToast(R.string.branch_not_selected)
            return
        }

        if (!stub.inputAmount.validate(true)) return

        mPresenter.prepayment(
            getSelectedItem(),
            stub.inputLoanNumber.getText(), stub.spinnerLoanBranches.getSelectedBranch()?.mfo,
            stub.inputAmount.getAmountInCents(), "", "", "",
            null, stub.loanRepaymentTypeSpinner.getSelectedItem()?.data as Boolean?, "",
            null, null, getComment()
        )
    }

    /**
     * Deposit and goal forms send only the amount and comment, leaving the receiver arguments
     * empty.
     */
    override fun startTransferOpenDeposit() {
        val stub = stubBinding ?: return
        if (!stub.inputAmount.validate(true)) return
        mPresenter.prepayment(
            getSelectedItem(), "", "",
            stub.inputAmount.getAmountInCents(), "", "", "", null, null, "",
            null, null, getComment()
        )
    }

    override fun startTransferFillDeposit() {
        val stub = stubBinding ?: return
        if (!stub.inputAmount.validate(true)) return
        mPresenter.prepayment(
            getSelectedItem(), "", "",
            stub.inputAmount.getAmountInCents(), "", "", "", null, null, "",
            null, null, getComment()
        )
    }

    override fun startTransferWithdrawDeposit() {
        val stub = stubBinding ?: return
        if (!stub.inputAmount.validate(true)) return
        mPresenter.prepayment(
            getSelectedItem(), "", "",
            stub.inputAmount.getAmountInCents(), "", "", "", null, null, "",
            null, null, getComment()
        )
    }

    override fun startTransferFillGoal() {
        val stub = stubBinding ?: return
        if (!stub.inputAmount.validate(true)) return
        mPresenter.prepayment(
            getSelectedItem(), "", "",
            stub.inputAmount.getAmountInCents(), "", "", "", null, null, "",
            null, null, getComment()
        )
    }

    /**
     * An inquiry sends amount 0 and has no check beyond the inputs being bound.
     */
    override fun startTransferOrderInquiry() {
        stubBinding ?: return
        mPresenter.prepayment(
            getSelectedItem(), "", "", 0,
            "", "", "", null, null, "",
            null, null, getComment()
        )
    }

    override fun startTransferAddGoal() {
        val stub = stubBinding ?: return
        if (!stub.inputAmount.validate(true)) return
        mPresenter.prepayment(
            getSelectedItem(), "", "",
            stub.inputAmount.getAmountInCents(), "", "", "", null, null, "",
            null, null, getComment()
        )
    }

    /**
     * No amount check is made here; the hidden code field goes as the code argument.
     */
    override fun startTransferCommission() {
        val stub = stubBinding ?: return
        mPresenter.prepayment(
            getSelectedItem(), "", "",
            stub.inputAmount.getAmountInCents(), "", "", "", null, null,
            stub.inputCode.getText(), null, null, getComment()
        )
    }

    /**
     * An empty amount is rejected before the general check, and the anonymous choice is passed on.
     */
    override fun startTransferFundraising() {
        val stub = stubBinding ?: return
        if (!stub.inputAmount.validateNotEmpty(true) || !stub.inputAmount.validate(true)) return
        mPresenter.prepayment(
            getSelectedItem(), "", "",
            stub.inputAmount.getAmountInCents(), "", "", "", null, null,
            stub.inputCode.getText(), stub.checkboxAnonym.isChecked, null, getComment()
        )
    }

    /**
     * Params of the picker's current item, or null for source types without a picker.
     */
    private fun getSelectedItem(): PreTransferSourceParams? {
        return when (mSourceType == Constants.TRANSFER_SOURCE_TYPE_CARDS_WITH_WALLETS
                || mSourceType == Constants.TRANSFER_SOURCE_TYPE_ACCOUNTS
                || mSourceType == Constants.TRANSFER_SOURCE_TYPE_WALLETS
                || mSourceType == Constants.TRANSFER_SOURCE_TYPE_INTERNATIONAL_CARDS
                || mSourceType == Constants.TRANSFER_SOURCE_TYPE_VISA_DIRECT
                || mSourceType == "transfer_source_type_union_pay") {
            true -> mItemPicker?.getPreTransferParams()
            else -> null
        }
    }

    /**
     * Loader on this fragment's own next button, separate from the toolbar button the host
     * activity drives.
     */
    override fun setNextButtonInProgress(inProgress: Boolean) {
        binding.nextButton.showButtonLoader(inProgress)
    }

    override fun showCardNotSelectedNotSelectedToast() {
        context?.showToast(R.string.item_not_selected)
    }

    override fun showEnoughBalanceErrorToast() {
        context?.showToast(R.string.not_enough_balance)
    }

    /**
     * The name is always written, even when null; the tax number only when one is given.
     */
    override fun showAccountInfo(name: String?, inn: String?) {
        stubBinding?.inputReceiverAccountName?.setText(name)
        inn?.let { stubBinding?.inputReceiverTaxNumber?.setText(it) }
    }

    override fun showFundraisingError(message: String?) {
        context?.showToast(message.orEmpty())
    }

    /**
     * Shows the card found by phone as a masked number with its holder, and hides both entry
     * fields. If the amount already validates (checked without showing errors), commission is
     * requested at once. Without a card id the text null is sent as the card.
     */
    override fun setupCardPhoneInfo(info: CardByPhone?) {
        stubBinding?.apply {
            inputCardNumber.visibility = View.GONE
            inputCardPhoneNumber.visibility = View.GONE
            inputCardNumber2.setLabel2Value(info?.holder)
            inputCardNumber.setText(info?.pan)
            inputCardNumber2.visibility = View.VISIBLE

            inputCardNumber2.setText(
                mTextUtil
                    .formatCardNumberIncludingBankCodeWithStars(
                        info?.pan
                    )
            )
            if (inputAmount.validate(false))
                mPresenter.getCommissionInformation(
                    mItemPicker?.getPreTransferParams(), mPresenter.cardByPhoneData?.cardId?.toString() ?: "null",
                    inputAmount.getAmountInCents(), includeFeeCheckbox.isChecked
                )
        }
    }

    override fun showNotEnoughBalanceWithComissionErrorToast(amountWithComission: String?) {
        context?.showToast(
            getString(R.string.not_enough_balance_with_commission) + " " + amountWithComission
        )
    }

    /**
     * Each add* method appends one labelled row to the list passed in by the caller.
     */
    override fun addSenderCardToDetails(details: ArrayList<IpakDetail>, senderCard: String?) {
        details.add(IpakDetail(getString(R.string.sender_card), senderCard))
    }

    override fun addSenderWalletToDetails(details: ArrayList<IpakDetail>, senderWalletNumber: String?) {
        details.add(IpakDetail(getString(R.string.sender_wallet), senderWalletNumber))
    }

    override fun addSenderAccountToDetails(details: ArrayList<IpakDetail>, senderAccount: String?) {
        details.add(IpakDetail(getString(R.string.sender_account), senderAccount))
    }

    override fun addReceiverCardToDetails(details: ArrayList<IpakDetail>, receiverCard: String?) {
        details.add(IpakDetail(getString(R.string.receiver_card), receiverCard))
    }

    override fun addReceiverAccountToDetails(details: ArrayList<IpakDetail>, to: String?) {
        details.add(IpakDetail(getString(R.string.receiver_account), to))
    }

    override fun addReceiverAccountNameToDetails(details: ArrayList<IpakDetail>, accountName: String?) {
        details.add(IpakDetail(getString(R.string.account_name), accountName))
    }

    override fun addReceiverTaxNumberToDetails(details: ArrayList<IpakDetail>, taxNumber: String?) {
        details.add(IpakDetail(getString(R.string.receiver_tax_id), taxNumber))
    }

    override fun addReceiverWalletToDetails(details: ArrayList<IpakDetail>, to: String?) {
        details.add(IpakDetail(getString(R.string.receiver_wallet), to))
    }

    override fun addReceiverMfo(details: ArrayList<IpakDetail>, toMfo: String?) {
        details.add(IpakDetail(getString(R.string.receiver_bank_mfo), toMfo))
    }

    override fun addReceiverNameToDetails(details: ArrayList<IpakDetail>, receiverName: String?) {
        details.add(IpakDetail(getString(R.string.receiver), receiverName))
    }

    /**
     * The receivable amount row is always added, as 0.0 when the data is missing. Receiver name,
     * currency and bank rows are added only when present. The conversion rate is multiplied by 100
     * before going through tiyinToSum, like an amount.
     */
    override fun addReceiverDetails(details: ArrayList<IpakDetail>, transferPrepaymentData: TransferPrepaymentAdditional?) {
        transferPrepaymentData?.let { prepaymentData ->
            prepaymentData.name?.let {
                details.add(IpakDetail(getString(R.string.receiver), it))
            }
        }
        details.add(
            IpakDetail(
                getString(R.string.amount_receivable),
                mTextUtil.tiyinToSum(
                    transferPrepaymentData?.destAmount?.toDouble() ?: 0.0,
                    true
                )
            )
        )

        transferPrepaymentData?.let { prepaymentData ->
            prepaymentData.destCurrency?.let {
                details.add(IpakDetail(getString(R.string.currency_receivable), it))
            }
        }

        transferPrepaymentData?.let { prepaymentData ->
            prepaymentData.destBank?.let {
                details.add(IpakDetail(getString(R.string.beneficiarys_bank), it))
            }
        }

        transferPrepaymentData?.conversionRate?.let {
            details.add(
                IpakDetail(
                    getString(R.string.conversion_rate),
                    mTextUtil.tiyinToSum(it * 100, true)
                )
            )
        }
    }

    override fun addEarlyRepaymentType(details: ArrayList<IpakDetail>) {
        details.add(
            IpakDetail(
                getString(R.string.repayment_type),
                getString(R.string.early_repayment)
            )
        )
    }

    override fun addGraphRepaymentType(details: ArrayList<IpakDetail>) {
        details.add(
            IpakDetail(
                getString(R.string.repayment_type),
                getString(R.string.repayment_by_graph)
            )
        )
    }

    override fun addReceiverLoanNumberToDetails(details: ArrayList<IpakDetail>, loanNumber: String?) {
        details.add(IpakDetail(getString(R.string.loan_agreement_number), loanNumber))
    }

    override fun addDepositProductPeriodToDetails(details: ArrayList<IpakDetail>, period: String?) {
        details.add(IpakDetail(getString(R.string.deposit_period), period))
    }

    override fun addDepositProductPercentToDetails(details: ArrayList<IpakDetail>, percent: String?) {
        details.add(IpakDetail(getString(R.string.annual_interest), percent))
    }

    /**
     * With include fee on, the amount is labelled as receivable and not as the transfer amount.
     */
    override fun addTransferAmountToDetails(details: ArrayList<IpakDetail>, transferAmount: String?, includeFee: Boolean) {
        if (includeFee) details.add(IpakDetail(getString(R.string.amount_receivable), transferAmount))
        else details.add(IpakDetail(getString(R.string.transfer_amount), transferAmount))
    }

    override fun addPurpose(details: ArrayList<IpakDetail>, purpose: String?) {
        details.add(IpakDetail(getString(R.string.document_subject), purpose))
    }

    override fun addCommissionToDetails(details: ArrayList<IpakDetail>, comission: String?) {
        details.add(IpakDetail(getString(R.string.commission), comission))
    }

    override fun addCommentToDetails(details: ArrayList<IpakDetail>, comment: String?) {
        details.add(IpakDetail(getString(R.string.receiver_comment), comment))
    }

    /**
     * shipping must be non-null: true shows by mail and false shows pickup.
     */
    override fun addInquiryShippingToDetails(details: ArrayList<IpakDetail>, shipping: Boolean?) {
        details.add(
            IpakDetail(
                getString(R.string.delivery_methods),
                getString(if (shipping!!) R.string.by_mail else R.string.pickup)
            )
        )
    }

    override fun addSuccessDetailsToConfirmation(confirmation: Confirmation) {
        confirmation.successTitle = getString(R.string.transfer_successful)
        confirmation.successButtonText = getString(R.string.save_in_favorites)
        confirmation.successButtonDrawable = com.dravilor.app.R.drawable.payment_success_favorite
        confirmation.successButtonType = "success_button_add_to_favorite"

    }

    /**
     * Both success variants use the same button type and differ in title, text and icon.
     */
    override fun addGoalSuccessMessageToConfirmation(confirmation: Confirmation) {
        confirmation.successTitle = getString(R.string.goal_created_successfully)
        confirmation.successButtonText = getString(R.string.setup_autopay)
        confirmation.successButtonDrawable = null
        confirmation.successButtonType = "success_button_add_to_favorite"

    }

    /**
     * The confirmation travels as an intent extra; nothing happens when the fragment has no
     * context.
     */
    override fun openConfirmationScreen(confirmation: Confirmation) {
        context?.also {
            val intent = Intent(it, ConfirmationActivity::class.java)
                .putExtra(
                    "confirmation", confirmation
                )
            it.startActivity(
                intent
            )
        }
    }

    override fun close() {
        activity?.let { it.finish() }
    }

    /**
     * Wires the amount field so that the magnet button, the include-fee box, picker snapping and
     * debounced typing all lead to mPresenter.getCommissionInformation. Does nothing before
     * stubBinding exists.
     */
    private fun setAmountTextChangeListener() {
        stubBinding?.let { stub ->
            stub.inputAmount.setMagnetClickListener {
                val item = mItemPicker?.getSelectedItem()
                // A card whose SMS number does not match blocks the magnet with an error dialog.
                if (
                    item is UserCard &&
                    item.state == UserCardStatus.SMS_NUMBER_NOT_MATCH
                ) {
                    val message = getString(R.string.sms_phone_number_dont_match_error_message)
                    showErrorDialog(message)
                    return@setMagnetClickListener
                }

                // Fill the whole balance of the selected source, fee included
                val balance = mItemPicker?.getSelectedItemBalance()
                // A null or non-positive balance leaves the amount as it is. Otherwise include fee
                // is checked first, and then the balance is written in cents.
                if (balance != null && balance > 0) {
                    stub.includeFeeCheckbox?.setChecked(true)
                    stub.inputAmount?.setAmountInCents(balance.toString())
                }
            }

            stub.inputAmount.setMagnetEnable(true, true)

            stub.includeFeeCheckbox?.setCheckboxListener(object :
                IpakCheckbox.IpakCheckboxListener {
                override fun onCheckChanged(
                    view: IpakCheckbox,
                    checked: Boolean,
                    checkedByHuman: Boolean
                ) {
                    // Only user changes send a request, so a programmatic check such as the one
                    // from the magnet does not.
                    if (checkedByHuman) {
                        // A card id from a contact lookup is used before the typed card text.
                        mPresenter.getCommissionInformation(
                            mItemPicker?.getPreTransferParams(),
                            mPresenter.getCardIdByContact() ?: stub.inputCardNumber.getText(),
                            stub.inputAmount.getAmountInCents(), checked, checkedByHuman
                        )
                    }
                }

            })

            // Centering another source recalculates with the current amount and include-fee state,
            // passing false and true as the two trailing flags, unlike the other callers.
            mItemPicker?.setSnapCenterListener(object : ItemSnapCenterListener {
                override fun onItemCenter(item: Any) {
                    mPresenter.getCommissionInformation(
                        mItemPicker?.getPreTransferParams(),
                        mPresenter.getCardIdByContact() ?: stub.inputCardNumber?.getText(),
                        stub.inputAmount?.getAmountInCents(), stub.includeFeeCheckbox?.isChecked,
                        false, true
                    )
                }
            })

            // The old subscription is disposed first, so repeated setup calls do not stack
            // requests.
            amountChangesDisposable?.dispose()
            // Each burst of edits produces one update 500 ms after the last change; for example,
            // typing 1, 0, 0 quickly sends a single request for 100. debounce emits on a
            // background scheduler, so the body moves to the UI thread.
            amountChangesDisposable = RxTextView.textChanges(stub.inputAmount.getBinding().ipakInputText)
                .debounce(500, TimeUnit.MILLISECONDS)
                .map { chars: CharSequence -> chars.toString() }
                .subscribe { _: String ->
                    runOnUiThread {
                        // An empty amount hides every commission view without sending a request.
                        if (stub.inputAmount?.getText()?.isEmpty() == true) {
                            stub.commissionText.gone()
                            stub.totalText.gone()
                            stub.totalAmount.gone()
                            stub.commissionErrorText.gone()
                            stub.commissionInfoContainer.gone()
                            return@runOnUiThread
                        }

                        if (stub.inputAmount?.validate(true) == true) {
                            mPresenter.getCommissionInformation(
                                mItemPicker?.getPreTransferParams(),
                                mPresenter.getCardIdByContact() ?: stub.inputCardNumber?.getText(),
                                stub.inputAmount?.getAmountInCents() ?: 0,
                                stub.includeFeeCheckbox?.isChecked
                            )
                        } else {
                            // An invalid amount clears the commission display through
                            // showCommissionInfo.
                            showCommissionInfo(P2PCommissionInfoItem(null))
                        }
                    }
                }
        }
    }

    /**
     * Not enough money shows only the error. A missing item clears and hides the block. Otherwise
     * the figures are shown when both total and commission are known.
     */
    override fun showCommissionInfo(
        p2PCommissionInfoItem: P2PCommissionInfoItem,
        includeFee: Boolean?,
        fromBalance: Long
    ) {
        stubBinding?.apply {
            if (p2PCommissionInfoItem.isNotEnoughMoney) {
                commissionErrorText.text = getString(R.string.not_enough_balance)
                commissionInfoContainer.visible()
                commissionErrorText.visible()
                return
            }

            if (p2PCommissionInfoItem.item == null) {
                commissionText.setText("")
                totalText.setText("")
                totalAmount.setText("")

                commissionText.gone()
                totalText.gone()
                totalAmount.gone()
                commissionErrorText.gone()
                commissionInfoContainer.gone()
                return
            }

            val item = p2PCommissionInfoItem.item!!

            if (item.total != null && item.commission != null) {
                // If total minus commission equals the typed amount, the fee is added on top and
                // the total is shown. For example, amount 100000, commission 1000 and total 101000
                // give 100000, so Total shows 101000. Otherwise, with include fee on, the
                // receivable send amount is shown instead.
                if ((item.total.orZero() - item.commission.orZero()).toLong() == inputAmount.getAmountInCents()) {
                    showCommissionInfo(item)

                    totalText.setText(getString(R.string.total) + ":")

                    totalAmount.setText(
                        " " + mTextUtil.tiyinToSum(item.total.orZero(),true) + " UZS"
                    )
                } else if (includeFee == true) {
                    showCommissionInfo(item)

                    item.sendAmount?.also { sendAmount ->
                        totalText.setText(getString(R.string.amount_receivable) + ":")

                        totalAmount.setText(
                            " " + mTextUtil.tiyinToSum(
                                sendAmount.orZero(),
                                true
                            ) + " UZS"
                        )
                    }
                }

                commissionText.visible()

                totalText.visible()
                totalAmount.visible()

                commissionInfoContainer.visible()

                // The block is scrolled into view unless the presenter reports a card change. y is
                // measured within inputsContainer, so its top is added.
                if (!mPresenter.isCardChanged) {
                    binding.scrollView.post {
                        binding.scrollView.smoothScrollTo(
                            0, commissionInfoContainer.y.toInt() + binding.inputsContainer.top
                        )
                    }
                }

                // A total above the source balance adds the balance error below the figures.
                if (item.total.orZero() > fromBalance) {
                    commissionErrorText.text = getString(R.string.not_enough_balance)
                    commissionInfoContainer.visible()
                    commissionErrorText.visible()
                }
            }
        }
    }

    /**
     * isShown is passed on as given, null included.
     */
    override fun enableMagnet(isEnabled: Boolean, isShown: Boolean?) {
        stubBinding?.inputAmount?.setMagnetEnable(isEnabled, isShown)
    }

    override fun showIncludeFeeCheckbox(show: Boolean) {
        if (show) {
            stubBinding?.commissionCheckboxContainer?.visible()
        } else {
            stubBinding?.commissionCheckboxContainer?.gone()
        }
    }

    override fun showCommissionLoader(show: Boolean) {
        if (show) {
            stubBinding?.commissionLoader?.visible()
        } else {
            stubBinding?.commissionLoader?.gone()
        }
    }

    /**
     * Three formats. Text from the server is used when given. A plain amount is used when there is
     * no percent or the commission is 0. Otherwise the text is "percent% = amount"; for example,
     * percent 1 with a non-zero commission gives the commission label, ": 1% = ", the formatted
     * amount and " UZS".
     */
    private fun showCommissionInfo(p2pItem: TransferPrepaymentData) {
        if (p2pItem.commissionText != null) {
            stubBinding?.commissionText?.text =
                getString(R.string.commission) + ": " + p2pItem.commissionText
        } else if (p2pItem.commisssionPercent == null || p2pItem.commission?.toLong() == 0L) {
            val commissionText = getString(R.string.commission) + ": " + mTextUtil.tiyinToSum(
                p2pItem.commission?.toLong() ?: 0L,
                true
            ) + " UZS"
            stubBinding?.commissionText?.text = (commissionText)
        } else {
            val commissionText = getString(R.string.commission)
            val commissionPercent = p2pItem.commisssionPercent
            val commission = mTextUtil.tiyinToSum(p2pItem.commission?.toLong() ?: 0L, true)
            val commissionInfo = commissionText + ": " + commissionPercent + "%" + " = " + commission + " UZS"
            stubBinding?.commissionText?.text = (commissionInfo)
        }
    }

    /**
     * A blank comment becomes null, so the presenter gets either text or nothing.
     */
    private fun getComment() =
        stubBinding?.inputComment?.getText()
            ?.let {
                when (it.isEmpty()) {
                    false -> it
                    else -> null
                }
            }

    private fun showScanOptionsDialog(type: Int) {
    }

    /**
     * newInstance stores the source type under the key that onCreate reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(type: String) =
            TransferFragment().apply {
                arguments = Bundle().apply {
                    putString("source_type", type)
                }
            }
    }
}
