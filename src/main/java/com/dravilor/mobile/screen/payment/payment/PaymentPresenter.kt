/*
 * Drives a supplier payment screen. It takes the supplier and any default values from the first
 * source present: a scanned QR string, a favorite, a history entry or a raw supplier, and on first
 * attach a supplier id or a personal account. It then asks the view for one input per parameter of
 * the supplier's selected menu. Each input's listener writes the user's entry straight into those
 * shared parameter objects. The payment, friend-pay and account-info requests later read their
 * values back through getRequestParams.
 */
package com.dravilor.mobile.screen.payment.payment

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeDtoMapper
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.PaymentRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PrepaymentResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.Supplier
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.SupplierResponse
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.ParametersItemModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentSupplierParameterModel
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountItemModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierValueModel
import com.dravilor.mobile.screen.central.list.model.PersonalAccountInfoRequest
import com.dravilor.mobile.screen.central.list.model.PersonalAccountInfoResponse
import com.dravilor.mobile.screen.confirmation.model.AppMetricsDataItem
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.screen.payment.payment.model.friendpay.FriendPayResponse
import com.dravilor.mobile.screen.payment.qrpayment.model.QrCodeData
import com.dravilor.mobile.screen.transfer.transfer.model.PreTransferSourceParams
import com.dravilor.mobile.usecase.payment.PaymentUseCase
import com.dravilor.mobile.usecase.personalaccounts.PersonalAccountsUseCase
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TermsUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.parser.IpakQrParser
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.dravilor.mobile.view.IpakOption
import com.dravilor.mobile.view.spinner.IpakSpinnerListener
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.shared_pref.api.Prefs
import moxy.InjectViewState
import java.io.Serializable
import javax.inject.Inject

/**
 * The serializable constructor arguments are cast to concrete types in init, so each must hold the
 * type its branch expects; account is checked with is before it is cast.
 */
@InjectViewState
class PaymentPresenter(
    var selectedCard: String?,
    var qrPayment: String,
    var supplierSerializable: Serializable?,
    var favoriteSerializable: Serializable?,
    historySerializable: Serializable?,
    var supplierId: String?,
    var account: Serializable? = null,
    val attoCardNumber: String?,
) : BasePresenter<PaymentView>() {

    @Inject
    lateinit var cardsHelper: CardsHelperApi

    @Inject
    lateinit var paymentUseCase: PaymentUseCase

    @Inject
    lateinit var personalAccountUseCase: PersonalAccountsUseCase

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var qrParser: IpakQrParser

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var termsUtil: TermsUtil

    @Inject
    lateinit var textUtil: TextUtil

    /**
     * This is the supplier whose selected menu parameters back every input. loadSupplier or a
     * personal account can replace it, and the input listeners change its parameter values in
     * place.
     */
    var mSupplier: SupplierModel? = null

    /**
     * Set only by onQrCapture. Its dynamic and qrId values go into the prepayment request, and
     * they are null when no QR was parsed.
     */
    private var qrCodeData: QrCodeData? = null

    /**
     * Defaults come from a favorite, a history entry or a personal account. The amount is in tiyin
     * and is converted by getDefaultAmount; the params are matched to supplier parameters by id.
     */
    var mDefaultAmount: String? = null
    var mDefaultParams: List<ParametersItemModel?>? = null

    /**
     * Injection runs first because onQrCapture needs qrParser. Only the first source present is
     * used, in this order: a non-blank QR string, then favorite, then history, then raw supplier.
     */
    init {
        Injector.appComponent.inject(this)

        if (!qrPayment.isBlank()) {
            onQrCapture(qrPayment)
            viewState.hideIconAndTitle()
        } else if (favoriteSerializable != null) {
            val favoriteModel = favoriteSerializable as FavoriteDataModel
            mSupplier = favoriteModel.supplier
            mDefaultAmount = favoriteModel.defaultAmount
            mDefaultParams = favoriteModel.parameters
        } else if (historySerializable != null) {
            val historyModel = historySerializable as HistoryDataModel
            mSupplier = historyModel.supplier
            mDefaultAmount = historyModel.amount
            mDefaultParams = historyModel.payParams
        } else if (supplierSerializable != null) {
            mSupplier = with(MyHomeDtoMapper) { (supplierSerializable as Supplier).toDomain() }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // takeIf drops an empty string, so only a non-empty card id is preselected.
        selectedCard?.takeIf { it.isNullOrEmpty().not() }?.let {
            viewState.setSelectedCard(it)
        }

        // A supplier set in init builds the form at once. Otherwise, with only an id, the supplier
        // is fetched asynchronously and the form is built in the callback.
        if (mSupplier != null)
            setupSupplier()
        else if (supplierId != null)
            loadSupplier()

        // A PersonalAccountItemModel replaces whatever supplier and default params were chosen
        // above, and setupSupplier runs again for it.
        if (account != null && account is PersonalAccountItemModel) {
            mSupplier = (account as PersonalAccountItemModel).supplier
            mDefaultParams = (account as PersonalAccountItemModel).parameters
            setupSupplier()
        }
    }

    /**
     * The toolbar progress is shown while the request is in flight. On success the DTO is mapped
     * and the form is built; failures are handled by CallbackWrapper with the view.
     */
    private fun loadSupplier() {
        paymentUseCase.getSupplier(supplierId)
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.showToolbarProgress(true) }
            .doFinally { viewState.showToolbarProgress(false) }
            .subscribeWith(object : CallbackWrapper<SupplierResponse>(viewState) {
                override fun onSuccess(t: SupplierResponse) {
                    mSupplier = with(MyHomeDtoMapper) { t.data.toDomain() }
                    setupSupplier()
                }
            }).let(::addDisposable)
    }

    private fun setupSupplier() {
        // cloudIcon wins over icon. When both are null, no icon call is made.
        when {
            mSupplier?.cloudIcon != null -> viewState.setSupplierIcon(mSupplier?.cloudIcon)
            mSupplier?.icon != null -> viewState.setSupplierIcon(mSupplier?.icon)
        }
        viewState.setSupplierTitle(mSupplier?.title)
        // Only a supplier whose id is the literal "108" makes the view open its vehicles flow.
        if (mSupplier?.id == "108")
            viewState.openAdd2Vehicles()
        // With showMore null the detail button is left untouched. addInputs may still hide it
        // afterwards for one provider.
        mSupplier?.showMore?.let {
            viewState.showDetailButtonPersonalAccount(it, mSupplier?.provider)
        }
        addInputs()

    }

    /**
     * The QR's params become read-only hint/value pairs. The amount input gets bounds of 0 to
     * Long.MAX_VALUE and the QR amount as its value. The fourth argument is true only when the QR
     * carries no amount: null or "" gives true, "5000" gives false.
     */
    fun onQrCapture(qrCodeAsString: String?) {
        if (qrCodeAsString == null) {
            return
        }

        qrCodeData = qrParser.parseQrCodeData(qrCodeAsString)


        // When parsing yields null, an empty list is sent, so no parameter inputs are added.
        viewState.addInputs(qrCodeData?.params?.map { Pair(it.hint, it.value) } ?: emptyList())

        val simpleInputMinValue = qrCodeData?.amount
        val simpleInputMaxValue = qrCodeData?.amount
        viewState.addAmountInput(
            minAmount = 0,
            maxAmount = Long.MAX_VALUE,
            simpleInputMinValue,
            simpleInputMaxValue.isNullOrEmpty(),
            true
        )
    }

    private fun getDefaultValue(parameter: SupplierParameterModel): String? {
        // Returns the value of the first default whose id matches. It returns null when no
        // defaults exist or none match.
        return mDefaultParams?.find { it?.id == parameter.id }?.value
    }

    private fun getDefaultAmount(): String {
        // mDefaultAmount is read as a tiyin count and formatted as sum with fractions. An absent
        // amount gives an empty string.
        return mDefaultAmount?.let { textUtil.tiyinToSum(tiyin = it.toDouble(), fraction = true) }.orEmpty()
    }

    /**
     * Parameters are sorted by order and dispatched by type, and unknown types get no input. A
     * "prefix" builds one combined phone input, taking the first "num" parameter as its number
     * part. A "num" gets its own numeric input only when no "prefix" exists. For example, [prefix,
     * num] yields one phone input and [num] yields one numeric input.
     */
    private fun addInputs() {
        mSupplier
            ?.selectedMenu
            ?.parameters
            ?.sortedBy { it.order }
            ?.let { parameters ->
                parameters.forEach { parameter ->
                    when (parameter.type) {
                        "master",
                        "option",
                        "list" -> addOptionInput(parameter)

                        "prefix" -> addPhoneInput(prefixParam = parameter, phoneParam = parameters.find { it.type == "num" })
                        "num" -> if (parameters.count { it.type == "prefix" } == 0) addInput(parameter, true)
                        "str" -> addInput(parameter)
                        "date" -> addDateInput(parameter)
                        "scan" -> addScanInput(parameter)
                    }
                }
                // A separate amount input is added only when no parameter's values carry an
                // amount. Otherwise onNextButtonClick takes the amount from the selected option.
                if (getAmountParameter() == null)
                    addAmountInput()
                // For provider "munis" this runs after setupSupplier's showMore call, so the
                // detail button ends up hidden.
                mSupplier?.let { supplier ->
                    if (supplier.provider == "munis") viewState.showDetailButtonPersonalAccount(false, supplier.provider)
                }
            }
    }

    private fun getAmountParameter(): SupplierParameterModel? {
        // A parameter counts only if at least one of its values has a non-null amount. A null
        // values list counts as none.
        return mSupplier?.selectedMenu?.parameters?.firstOrNull { parameter ->
            parameter.values?.any { value -> value.amount != null } ?: false
        }
    }

    private fun addPhoneInput(prefixParam: SupplierParameterModel, phoneParam: SupplierParameterModel?) {
        // The prefix default is passed as it is. The phone default becomes an empty string when
        // there is no phone parameter or no default for it.
        val code = getDefaultValue(prefixParam)

        var phone = phoneParam?.let { param ->
            getDefaultValue(param).orEmpty()
        }.orEmpty()

        // Keep only the last digits that fit the phone parameter's length
        phoneParam?.length?.let { length ->
            val maxPhoneLength = length.toIntOrNull().orZero()
            // With length "9", a default of "123456789012" is cut to its last nine characters,
            // "456789012". A null length skips the cut, but a length that does not parse becomes 0
            // and empties the phone.
            if (phone.length > maxPhoneLength) {
                phone = phone.substring(phone.length - maxPhoneLength, phone.length)
            }
        }

        viewState.addPhoneInput(
            prefixParam,
            phoneParam,
            defaultPrefixValue = code,
            defaultPhoneValue = phone,
            textWatcher = object : MyTextWatcher() {
                override fun onTextChanged(phoneNumber: String) {
                    // The full entered number is split into operator code and subscriber part.
                    // These are written into the prefix and num parameters, which getRequestParams
                    // sends later.
                    prefixParam.value = textUtil.getOperatorCodeFromFullPhoneNumber(fullPhoneNumber = phoneNumber)
                    phoneParam?.value = textUtil.getPhoneNumberFromFullPhoneNumber(fullPhoneNumber = phoneNumber)
                }
            })
    }

    private fun addScanInput(
        parameter: SupplierParameterModel,
    ) {
        // mandatory is true only for the exact string "1". Lengths that are missing or do not
        // parse become 0, and every keystroke overwrites the parameter value.
        viewState.addScanInput(
            title = parameter.title,
            mandatory = parameter.mandatory == "1",
            minLength = parameter.minLength?.toIntOrNull().orZero(),
            maxLength = parameter.length?.toIntOrNull().orZero(),
            defaultValue = getDefaultValue(parameter),
            textWatcher = object : MyTextWatcher() {
                override fun onTextChanged(input: String) {
                    parameter.value = input
                }
            })
    }

    private fun addDateInput(parameter: SupplierParameterModel) {
        // The same field mapping as the scan input. The raw typed text is stored as the parameter
        // value.
        viewState.addDateInput(
            title = parameter.title,
            mandatory = parameter.mandatory == "1",
            minLength = parameter.minLength?.toIntOrNull().orZero(),
            maxLength = parameter.length?.toIntOrNull().orZero(),
            defaultValue = getDefaultValue(parameter),
            myTextWatcher = object : MyTextWatcher() {
                override fun onTextChanged(input: String) {
                    parameter.value = input
                }
            })
    }

    private fun addInput(parameter: SupplierParameterModel, numeric: Boolean = false) {
        // numeric is true only when called for a "num" parameter without a prefix. The mask and
        // attoCardNumber are passed to the view unchanged.
        viewState.addInput(
            numeric = numeric,
            title = parameter.title,
            mandatory = parameter.mandatory == "1",
            minLength = parameter.minLength?.toIntOrNull().orZero(),
            maxLength = parameter.length?.toIntOrNull().orZero(),
            defaultValue = getDefaultValue(parameter),
            textWatcher = object : MyTextWatcher() {
                override fun onTextChanged(input: String) {
                    parameter.value = input
                }
            },
            mask = parameter.mask,
            cardNumber = attoCardNumber,
        )
    }

    private fun addOptionInput(parameter: SupplierParameterModel) {
        // The sorted list is stored back on the parameter. The spinner and the later amount lookup
        // by value both see this display order.
        parameter.values = parameter.values?.sortedBy { it.display }

        viewState.addOptionsInput(
            title = parameter.title,
            inputType = parameter.type,
            values = parameter.values,
            defaultValue = getDefaultValue(parameter),
            spinnerListener = object : IpakSpinnerListener {
                // A selection with no data stores an empty string. A selected value that has a
                // subparam adds a further option input for that subparam through the same method,
                // so nested choices appear as they are picked.
                override fun onSelectionChanged(selectedOption: IpakOption) {
                    val value = selectedOption.data as SupplierValueModel?
                    parameter.value = value?.value ?: ""

                    value?.subparam?.let { addOptionInput(it) }
                }
            }
        )
    }

    private fun addAmountInput() {
        // Limits are parsed as Double and truncated to Long, so "1000.50" becomes 1000. A missing
        // or unparsable limit becomes 0.
        val minAmount = mSupplier?.minPayment?.toDoubleOrNull().orZero().toLong()
        val maxAmount = mSupplier?.maxPayment?.toDoubleOrNull().orZero().toLong()

        viewState.addAmountInput(
            minAmount = minAmount,
            maxAmount = maxAmount,
            defaultValue = getDefaultAmount()
        )
    }

    /**
     * Records agreement under the "p2s" key, then reruns the full next-button checks with the same
     * arguments.
     */
    fun onTermsAgreeButtonClick(selectedCard: PreTransferSourceParams?, amountInTiyins: Long?, isFriendPay: Boolean) {
        termsUtil.onTermsAgreeButtonClick(key = "p2s")
        onNextButtonClick(selectedCard, amountInTiyins, isFriendPay)
    }

    /**
     * Checks run in a fixed order: friend pay leaves before any card check, then card presence,
     * terms, the option amount override, card block, null amount and balance. The first check that
     * fails returns.
     */
    fun onNextButtonClick(selectedCard: PreTransferSourceParams?, amountInTiyins: Long?, isFriendPay: Boolean) {
        if (isFriendPay) {
            viewState.showPhoneNumberInputDialog()
            return
        }

        if (selectedCard == null) {
            viewState.showCardNotSelectedErrorToast()
            return
        }

        val needTermsAgreement = termsUtil.checkTermsAgreementRequired(key = "p2s")
        val isTermsAgreed = termsUtil.checkTermsAgreed(key = "p2s")

        // The dialog needs a terms URL. Without one, the method still returns without paying.
        if (needTermsAgreement && !isTermsAgreed) {
            termsUtil.getTermsUrl(key = "p2s")?.let { url -> viewState.showTermsDialog(url) }
            return
        }

        // When an amount parameter exists, the typed amount is replaced. For example, an option
        // amount of "50000" becomes 5000000; no matching option or a value that does not parse
        // gives 0.
        var amount = amountInTiyins

        // A fixed amount from the selected option is in sum; convert it to tiyin
        getAmountParameter()?.let { parameter ->
            amount = parameter.values?.find { it.value == parameter.value }?.amount?.toLongOrNull().orZero() * 100
        }

        // A blocked card shows its block message as a resource string before amount or balance is
        // checked.
        if (selectedCard.isSourceBlocked) {
            viewState.showErrorDialog(resUtil.getString(selectedCard.blockMessage))
            return
        }

        val id = selectedCard.id
        val balance = selectedCard.balance
        val supplierId = mSupplier?.id
        val supplierParameterId = mSupplier?.selectedMenu?.id

        if (amount == null) {
            viewState.showAmountIsNotAvailableErrorToast()
            return
        }

        // Only an amount strictly above the balance is rejected, so an equal amount passes.
        if (amount!! > balance) {
            viewState.showNotEnoughBalanceErrorToast()
            return
        }

        // QR payments send no supplier parameters and identify the payment by the QR's dynamic and
        // qrId instead. qrCodeData stays null unless onQrCapture ran.
        val requestParams = if (qrPayment.isBlank()) getRequestParams() else null
        val dynamic = qrCodeData?.dynamic
        val qrId = qrCodeData?.qrId

        // code starts empty and is filled from the prepayment reply in onSuccess. The Confirmation
        // therefore carries this same request with the server's code.
        val request = PaymentRequest(
            amount = amount.toString(),
            supplierId = supplierId,
            supplierMenuId = supplierParameterId,
            supplierParameters = requestParams,
            from = id,
            code = "",
            dynamic = dynamic,
            qrId = qrId,
        )

        (if (qrPayment.isBlank()) paymentUseCase.prepayment(request) else paymentUseCase.qrPrepayment(request))
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.showToolbarActionButtonProgress(true) }
            .doFinally { viewState.showToolbarActionButtonProgress(false) }
            .subscribeWith(object : CallbackWrapper<PrepaymentResponse>(viewState) {
                override fun onSuccess(response: PrepaymentResponse) {
                    request.code = response.data?.code

                    val commissionFromServer = response.data?.commission
                    val totalSum = response.data?.total
                    val currency = selectedCard.currency
                    // True when any menu has a parameter whose value starts with the literal
                    // "9987". It is only passed on when the card number detail is added.
                    val isSupplierUzcard = mSupplier?.menus?.find { it.parameters?.any { it.value?.startsWith("9987") == true } == true } != null

                    // The list's apply block is labelled so the nested apply on additional can
                    // still add to it through this@arrayListOf.
                    val details = arrayListOf<IpakDetail>().apply arrayListOf@{
                        // A local-currency card contributes its formatted pan and a wallet its
                        // account number. Any other card adds no source line.
                        if (selectedCard.isLocalCurrency) {
                            val cardNumberFormatted = textUtil.formatCardNumber(selectedCard.pan)
                            viewState.addCardNumberToConfirmationDetails(this, cardNumberFormatted, isSupplierUzcard)
                        } else if (selectedCard.isWallet) {
                            viewState.addWalletNumberToConfirmationDetails(this, selectedCard.account)
                        }

                        // The entered parameters are listed only for non-QR payments, each as a
                        // title/value pair.
                        if (qrPayment.isBlank()) {
                            mSupplier?.selectedMenu?.parameters?.forEach {
                                add(IpakDetail(it.title, it.value))
                            }
                        }

                        response.data?.additional?.apply {
                            name?.let {
                                viewState.addNameToConfirmationDetails(this@arrayListOf, it)
                            }

                            infoServiceName?.let {
                                viewState.addInfoServiceNameToConfirmationDetails(this@arrayListOf, it)
                            }

                            infoServiceAddress?.let {
                                viewState.addInfoServiceAddressToConfirmationDetails(this@arrayListOf, it)
                            }

                            // this.balance is the balance in the reply's additional data, not the
                            // card's balance. It is converted from tiyin before display.
                            this.balance?.let {
                                viewState.addBalanceToConfirmationDetails(this@arrayListOf, textUtil.tiyinToSum(tiyin = it, fraction = true))
                            }
                            fio?.let {
                                viewState.addFIODetails(this@arrayListOf, it)
                            }

                            ntype?.let {
                                viewState.addNTypeDetails(this@arrayListOf, it)
                            }
                            this.amount?.let {
                                viewState.addAmountDetails(this@arrayListOf, it)
                            }
                        }

                        val lastPaidDate = response.data?.additional?.infoServiceLastPaidDate
                        val lastPaidAmount = response.data?.additional?.infoServiceLastPaidAmount
                        val infoServiceTariffPrice = response.data?.additional?.infoServiceTariffPrice

                        // The last-paid amount appears only with a date. A missing or unparsable
                        // amount is shown as a formatted 0 with the card currency.
                        if (lastPaidDate != null) {
                            val lastPaidDateFormatted = lastPaidDate
                            val lastPaidAmountFormatted = "${textUtil.tiyinToSum(tiyin = lastPaidAmount?.toLongOrNull().orZero(), fraction = true)} $currency"

                            viewState.addInfoServiceLastPaidDateToConfirmationDetails(
                                details = this@arrayListOf,
                                infoServiceLastPaidDate = lastPaidDateFormatted,
                                amount = lastPaidAmountFormatted
                            )
                        }

                        if (infoServiceTariffPrice != null) {
                            val amountFormatted = "${textUtil.tiyinToSum(tiyin = infoServiceTariffPrice.toLongOrNull().orZero(), fraction = true)} $currency"

                            viewState.addInfoServiceTariffPriceToConfirmationDetails(
                                details = this@arrayListOf,
                                tariffPrice = amountFormatted,
                            )
                        }

                        // This line shows the request amount. The Confirmation's totalAmount below
                        // uses the server's total instead.
                        viewState.addTotalAmountToConfirmationDetails(this, "${textUtil.tiyinToSum(tiyin = amount!!, fraction = true)} $currency")

                        // The server's commission text wins. Without it, the numeric commission is
                        // formatted, and a null commission shows as 0.
                        if (!response.data?.commissionText.isNullOrEmpty()) {
                            viewState.addCommissionToConfirmationDetails(this, response.data?.commissionText.orEmpty())
                        } else {
                            viewState.addCommissionToConfirmationDetails(this, "${textUtil.tiyinToSum(tiyin = commissionFromServer.orZero(), fraction = true)} $currency")
                        }
                    }

                    // totalSum is asserted non-null here and is kept both formatted and raw. The
                    // raw value also feeds the analytics attributes below.
                    val confirmation = Confirmation(
                        iconUrl = mSupplier?.icon,
                        title = mSupplier?.title,
                        details = details,
                        totalAmount = textUtil.tiyinToSum(tiyin = totalSum!!, fraction = true),
                        currency = currency,
                        paymentRequest = request,
                        qrPayment = qrPayment.isNotBlank(),
                        code = response.data?.code,
                        sentTo = response.data?.sendTo,
                        toSelfCardId = response.data?.toSelfCardId,
                        commision = commissionFromServer,
                        mTotalAmount = totalSum,
                    )

                    // transferFromType stays unset for cards that are neither local currency nor
                    // wallet.
                    when {
                        selectedCard.isLocalCurrency -> { confirmation.transferFromType = "uzcard" }
                        selectedCard.isWallet -> { confirmation.transferFromType = "wallet" }
                    }

                    // The view receives the confirmation before appmetricsItem is attached. The
                    // same object is then opened with the item set.
                    viewState.addSuccessDetailsToConfirmation(confirmation)
                    confirmation.appmetricsItem = AppMetricsDataItem(
                        type = AnalyticsManager.Event.Payments,
                        attrs = hashMapOf(
                            "type" to "${mSupplier?.paymentType}",
                            "to" to "${mSupplier?.title}",
                            "amount" to "$totalSum",
                        )
                    )
                    viewState.openConfirmationScreen(confirmation)
                }
            }).let(::addDisposable)
    }

    /**
     * Unlike a prepayment, this request carries no card, code or QR data, only the amount,
     * supplier, menu, parameters and the recipient phone.
     */
    fun sendFriendPayRequest(amount: Long?, phone: String) {
        val supplierId = mSupplier?.id
        val supplierParameterId = mSupplier?.selectedMenu?.id

        val requestParams = getRequestParams()

        val request = PaymentRequest(
            amount = amount.toString(),
            supplierId = supplierId,
            supplierMenuId = supplierParameterId,
            supplierParameters = requestParams,
            phone = phone,
        )

        paymentUseCase.sendFriendPayRequest(request)
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.setFriendPayPhoneInputDialogActionButtonInProgress(true) }
            .doFinally { viewState.setFriendPayPhoneInputDialogActionButtonInProgress(false) }
            .subscribeWith(object : CallbackWrapper<FriendPayResponse>(viewState) {
                override fun onSuccess(response: FriendPayResponse) {
                    // The phone dialog is dismissed before the success dialog opens with the reply
                    // data.
                    viewState.dismissFriendPayPhoneInputDialog()
                    viewState.showFriendPayRequestSuccessDialog(response.data)
                }
            }).let(::addDisposable)
    }

    /**
     * Builds a fresh list on each call, with one entry per selected-menu parameter plus the chosen
     * sub-parameters of master parameters. It is empty when there is no supplier or menu.
     */
    fun getRequestParams(): MutableList<PaymentSupplierParameterModel> {
        val result = mutableListOf<PaymentSupplierParameterModel>()

        mSupplier?.selectedMenu?.parameters?.forEach { addRequestParams(result, it) }

        return result
    }

    /**
     * If a master parameter's value matches an option with a subparam, the subparam is added right
     * after it, and recursion continues while subparams are masters. For example, master=A with
     * subparam S gives [master, S]. A master with a null value adds only itself.
     */
    private fun addRequestParams(requestParams: MutableList<PaymentSupplierParameterModel>?, parameter: SupplierParameterModel?) {
        requestParams?.add(
            PaymentSupplierParameterModel(
                id = parameter?.id,
                value = parameter?.value
            )
        )

        if (parameter?.type == "master") {
            if (parameter.value != null) {
                val param = parameter.values?.find { it.value == parameter.value }?.subparam
                param?.let { addRequestParams(requestParams, it) }
            }
        }
    }

    /**
     * With an accountId, the request holds that id, the menu id and the parameters. Without one,
     * the id becomes "0", the first parameter value is the account type and the last other value
     * is the account number. For example, [t, n1, n2] gives type t and number n2, and an amount of
     * 0 is sent as "".
     */
    fun getPersonalAccountInfo(accountId: String?, amount: Long?) {
        val id = mSupplier?.selectedMenu?.id
        val requestParams = getRequestParams()
        var request = PersonalAccountInfoRequest(accountId, null, null, id, null, requestParams, null)

        if (accountId == null) {
            val getInfoRequestParams = getRequestParams()
            var accountNumber = ""
            var accountType = ""
            getInfoRequestParams.forEachIndexed { index, parameter ->
                if (index == 0)
                    accountType = parameter.value ?: "0"
                else accountNumber = parameter.value ?: ""
            }

            request = PersonalAccountInfoRequest(
                "0",
                null,
                accountType,
                mSupplier?.selectedMenu?.id,
                accountNumber,
                getRequestParams(),
                if (amount == 0L) "" else amount.toString()
            )
        }

        personalAccountUseCase.getPersonalAccountInfo(request)
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.showPaProgressBar(true) }
            .doFinally { viewState.showPaProgressBar(false) }
            .subscribeWith(object : CallbackWrapper<PersonalAccountInfoResponse>(viewState) {
                override fun onSuccess(t: PersonalAccountInfoResponse) {
                    // Each key/value pair of the reply becomes a detail row. The data is asserted
                    // non-null before it is shown.
                    viewState.showPersonalAccountInfo(t.data?.map {
                        IpakDetail(
                            it.key,
                            it.value
                        )
                    }!!)
                }

            }).let(::addDisposable)
    }
}
