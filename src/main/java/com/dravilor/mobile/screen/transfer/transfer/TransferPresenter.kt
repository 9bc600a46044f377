/*
 * Drives a money-transfer screen: it picks which transfer form to show from the object the screen
 * was opened with, prefills that form, checks terms before going on, and sends prepayment and
 * commission requests. onViewCreated looks at the runtime type of the incoming item and stores it
 * in one of the nullable fields. It then either initializes the type spinner or loads more data
 * first. onTransferTypeChanged later reads those fields in a fixed priority to prefill the chosen
 * form. The shared transferType decides the terms key, the start command, the extra prepayment
 * fields and whether a commission is fetched. Requests are Rx chains observed on the UI scheduler
 * and registered through addDisposable, and each one hands its result to a callback object holding
 * this presenter and the view.
 */
package com.dravilor.mobile.screen.transfer.transfer

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountInfoRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.CardByPhoneRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.CardByPhone
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.MemorderDocument
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.Supplier
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import com.dravilor.mobile.domain.usecase.loans.model.LoanDataModel
import com.dravilor.mobile.domain.usecase.loans.useCase.db.ObserveAllLoansUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.screen.home.model.goal.GoalDataItem
import com.dravilor.mobile.screen.other.inquiry.model.InquiryRequest
import com.dravilor.mobile.screen.transfer.commission.list.model.CommissionDataItem
import com.dravilor.mobile.screen.transfer.transfer.model.PreTransferSourceParams
import com.dravilor.mobile.screen.transfer.transfer.model.fundraising.FundraisingInfoData
import com.dravilor.mobile.screen.transfer.transfer.model.fundraising.FundraisingInfoRequest
import com.dravilor.mobile.screen.transfer.transfer.model.prepayment.CommissionInfoStateItem
import com.dravilor.mobile.screen.transfer.transfer.model.prepayment.P2PCommissionInfoItem
import com.dravilor.mobile.screen.transfer.transfer.model.transfer.TransferItem
import com.dravilor.mobile.usecase.loans.LoansUseCase
import com.dravilor.mobile.usecase.transfer.TransferUseCase
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TermsUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.aldavik.analytics.AnalyticsManager

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import moxy.InjectViewState
import moxy.presenterScope

/**
 * Moxy presenter: every screen change goes through viewState commands, so nothing here touches
 * views directly.
 */
@InjectViewState
class TransferPresenter : BasePresenter<TransferView>() {

    @Inject lateinit var schedulerProvider: SchedulerProvider

    @Inject lateinit var resUtil: ResUtil
    @Inject lateinit var textUtil: TextUtil
    @Inject lateinit var termsUtil: TermsUtil

    @Inject lateinit var loansUseCase: LoansUseCase
    @Inject lateinit var transferUseCase: TransferUseCase

    @Inject lateinit var cardsHelper: CardsHelperApi

    @Inject lateinit var observeAllLoansUseCase: ObserveAllLoansUseCase

    @Inject lateinit var analyticsManager: AnalyticsManager

    /**
     * Opening items: onViewCreated fills at most one of these, except that the loan path can also
     * set loan. onTransferTypeChanged uses the first non-null one in the order transfer, history,
     * loan, favorite, supplier.
     */
    var transfer: TransferItem? = null
    var history: HistoryDataModel? = null
    var favorite: FavoriteDataModel? = null
    var loan: LoanDataModel? = null

    var goal: GoalDataItem? = null

    var inquiry: InquiryRequest? = null

    var commission: CommissionDataItem? = null

    var fundraising: FundraisingInfoData? = null

    var supplier: Supplier? = null

    /**
     * Read by getCardIdByContact; no method shown here assigns it.
     */
    var cardByPhoneData: CardByPhone? = null
    var cardNumber: String? = null
    /**
     * Set on every getCommissionInformation call that gets a non-null source, before any of its
     * early returns.
     */
    var isCardChanged: Boolean = false
    /**
     * Compared against the arguments of getCommissionInformation; when every compared field
     * matches, the stored result is shown again without a new request.
     */
    var commissionInfoItem: CommissionInfoStateItem? = null

    var transferType: Int = 0
        get() {
            return field
        }
        set(value) {
            field = value
        }

    /**
     * Number of card-by-phone lookups in flight. It goes up on subscribe and down in doFinally,
     * and getCardByPhone does nothing while it is non-zero.
     */
    private var mLoadingCount: Int = 0

    init {
        Injector.appComponent.inject(this)
    }

    /**
     * With no item, the spinner starts at its default position. Loan-type items may fetch data
     * first, and the goal and inquiry paths skip the spinner and set up a form directly through
     * onTransferTypeChanged. A UserAccount source is not stored; it only selects spinner position
     * 1.
     */
    fun onViewCreated(transferItem: Any?, transferType: Int?) {
        transferItem?.let {
            when (it) {
                is TransferItem   -> {
                    transfer = it
                    when (it.type) {
                        "p2l" -> viewState.initTransferTypeSpinner(5)
                        "a2l" -> viewState.initTransferTypeSpinner(5)
                        "w2l" -> viewState.initTransferTypeSpinner(5)

                        "fundraising" -> {
                            // A "fundraising" TransferItem does not initialize the spinner here;
                            // only the info request is started.
                            getFundraisingInfo(transfer?.code)
                        }
                    }
                }
                is HistoryDataModel     -> {
                    history = it

                    // The type code's suffix picks the spinner position. For example "a2w" ends in
                    // w and selects position 2, and the three loan codes select 5. Codes not
                    // listed leave the spinner uninitialized.
                    when (history!!.type) {
                        "p2p" -> viewState.initTransferTypeSpinner(0)
                        "a2p" -> viewState.initTransferTypeSpinner(0)
                        "w2p" -> viewState.initTransferTypeSpinner(0)

                        "p2a" -> viewState.initTransferTypeSpinner(1)
                        "a2a" -> viewState.initTransferTypeSpinner(1)
                        "w2a" -> viewState.initTransferTypeSpinner(1)

                        "p2w" -> viewState.initTransferTypeSpinner(2)
                        "a2w" -> viewState.initTransferTypeSpinner(2)
                        "w2w" -> viewState.initTransferTypeSpinner(2)

                        "p2l" -> viewState.initTransferTypeSpinner(5)
                        "a2l" -> viewState.initTransferTypeSpinner(5)
                        "w2l" -> viewState.initTransferTypeSpinner(5)

                        "pmo",
                        "amo",
                        "wmo" -> viewState.initTransferTypeSpinner(3)

                        "v2v" -> viewState.initTransferTypeSpinner(4)
                    }
                }
                is FavoriteDataModel -> {
                    favorite = it

                    when (favorite!!.type) {
                        "p2p" -> viewState.initTransferTypeSpinner(0)
                        "a2p" -> viewState.initTransferTypeSpinner(0)
                        "w2p" -> viewState.initTransferTypeSpinner(0)

                        "p2a" -> viewState.initTransferTypeSpinner(1)
                        "a2a" -> viewState.initTransferTypeSpinner(1)
                        "w2a" -> viewState.initTransferTypeSpinner(1)

                        "p2w" -> viewState.initTransferTypeSpinner(2)
                        "a2w" -> viewState.initTransferTypeSpinner(2)
                        "w2w" -> viewState.initTransferTypeSpinner(2)

                        "p2l" -> getLoanBranchAndAmount(favorite?.id?.toLong()!!)
                        "a2l" -> getLoanBranchAndAmount(favorite?.id?.toLong()!!)
                        "w2l" -> getLoanBranchAndAmount(favorite?.id?.toLong()!!)

                        "pmo",
                        "amo",
                        "wmo" -> viewState.initTransferTypeSpinner(3)

                        "v2v" -> viewState.initTransferTypeSpinner(4)
                    }
                }
                is LoanDataModel        -> {
                    loan = it
                    // The loans are looked up only when there is an id but no branch, so that the
                    // branch can be filled in. In every other case position 5 is selected at once.
                    if (loan!!.id == null) {
                        viewState.initTransferTypeSpinner(5)
                    } else {
                        if (loan!!.branch == null) {
                            getLoanBranchAndAmount(loan!!.id!!)
                        } else {
                            viewState.initTransferTypeSpinner(5)
                        }
                    }
                }
                is UserAccount          -> {
                    viewState.initTransferTypeSpinner(1)
                }
                is GoalDataItem         -> {
                    goal = it
                    // The passed transferType goes straight into onTransferTypeChanged, whose cast
                    // needs it to be a non-null Int.
                    onTransferTypeChanged(transferType)
                }
                is InquiryRequest       -> {
                    inquiry = it
                    onTransferTypeChanged(9)
                }
                is CommissionDataItem   -> {
                    // Only the code is used; the commission list is loaded for it, with the
                    // toolbar progress shown.
                    getCommissionInfo(it.commissionCode)
                }
                is Supplier             -> {
                    supplier = it
                    viewState.setSupplierData(it)
                    viewState.initTransferTypeSpinner(3)
                }
            }
        } ?: run {
            viewState.initTransferTypeSpinner()
        }
    }

    /**
     * Collects the loans flow in presenterScope until the presenter's scope ends. Each emission
     * replaces loan with the entry whose id matches, if there is one, and then selects spinner
     * position 5. It does this even when no entry matches, so the spinner can be re-initialized
     * once for every emission.
     */
    private fun getLoanBranchAndAmount(loanWithId: Long) {
        observeAllLoansUseCase(Unit)
            .onEach {
                it.firstOrNull { it.id == loanWithId }
                    ?.also {
                        loan = it
                    }

                viewState.initTransferTypeSpinner(5)
            }
            .launchIn(presenterScope)
    }

    private fun getFundraisingInfo(code: String?) {
        // The code goes into both the request and the callback, so the callback knows which
        // fundraising the reply belongs to.
        val request = FundraisingInfoRequest(code)
        addDisposable(
            transferUseCase.getFundraisingInfo(request)
                .observeOn(schedulerProvider.ui)
                .subscribeWith(FundraisingInfoCallback(this@TransferPresenter, code, viewState))
        )
    }

    /**
     * Branch is optional and defaults to null, so callers can look up an account by number alone.
     */
    fun getAccountInfo(account: String, branch: String? = null) {
        val request = AccountInfoRequest(account, branch)
        addDisposable(
            transferUseCase.getAccountInfo(request)
                .observeOn(schedulerProvider.ui)
                .subscribeWith(AccountInfoCallback(this@TransferPresenter, viewState))
        )
    }

    fun getCardByPhone(phone: String) {
        // A second lookup that starts while one is still pending is dropped, not queued.
        if (mLoadingCount != 0) return
        val request = CardByPhoneRequest(phone)
        // Clears any previous commission info before the new card is resolved.
        viewState.showCommissionInfo(P2PCommissionInfoItem(null))
        addDisposable(
            transferUseCase.getCardByPhone(request)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { mLoadingCount += 1 }
                .doFinally { mLoadingCount -= 1 }
                .subscribeWith(CardByPhoneCallback(this, viewState))
        )
    }

    fun getCommissionInfo(code: String?) {
        addDisposable(
            transferUseCase.getCommissions()
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.showToolbarProgress(true) }
                .doFinally { viewState.showToolbarProgress(false) }
                .subscribeWith(CommissionInfoCallback(this, code, viewState))
        )
    }

    /**
     * The cast needs a non-null Int; any other value throws. The first when picks the prefill
     * values and the second builds the form for the chosen type. A form is prefilled only when the
     * stored type code matches it; otherwise it is set up empty.
     */
    fun onTransferTypeChanged(data: Any?) {
        transferType = data as Int

        var _to: String? = null
        var _toMfo: String? = null
        var _amount: String? = null
        var _type: String? = null
        var _accountName: String? = null
        var _taxNumber: String? = null
        var _number: String? = null
        var _date: String? = null
        var _purpose: String? = null
        var _isBudget = false

        // Branch order sets the priority when several fields are set: transfer, then history,
        // loan, favorite and supplier.
        when {
            transfer != null     -> {
                _to = transfer!!.to
                _toMfo = transfer!!.toMfo
                _amount = transfer!!.amount
                _type = transfer!!.type
            }

            history != null      -> {
                _to = history!!.receiver
                _toMfo = history!!.receiverMfo
                _amount = history!!.amount
                _type = history!!.type
                _accountName = history!!.memorderDetails?.accountName
                _taxNumber = history!!.memorderDetails?.inn
                _number = history!!.memorderDetails?.doc?.number
                _date = history!!.memorderDetails?.doc?.date
                _purpose = history!!.memorderDetails?.doc?.subject
                _isBudget = history!!.memorderDetails?.isBudget ?: false
            }

            loan != null         -> {
                // The loan id becomes the target as text; a missing id gives an empty string
                // rather than null.
                _to = if (loan!!.id != null) loan!!.id.toString() else ""
                _toMfo = loan!!.branch
                _amount = loan!!.info?.recommendedAmount?.toString()
            }

            favorite != null     -> {
                _to = favorite!!.receiver
                // Falls back to the branch code in the memorder details when the favorite has no
                // receiver branch code.
                _toMfo = favorite!!.receiverMfo ?: favorite!!.memorderDetails?.mfo
                _amount = favorite!!.defaultAmount
                _type = favorite!!.type
                _accountName = favorite!!.memorderDetails?.accountName
                _taxNumber = favorite!!.memorderDetails?.inn
                _number = favorite!!.memorderDetails?.doc?.number
                _date = favorite!!.memorderDetails?.doc?.date
                _purpose = favorite!!.memorderDetails?.doc?.subject
                _isBudget = favorite!!.memorderDetails?.isBudget ?: false
            }

            supplier != null     -> {
                // A supplier gives only the type and the budget flag; the budget flag is true only
                // when provider equals "front".
                _isBudget = supplier!!.provider == "front"
                _type = supplier!!.transferType
            }

            else                 -> {
            }
        }

        when (transferType) {
            0           -> {
                analyticsManager.trackEvent(AnalyticsManager.Event.ServicesTransferToCard)
                // Example: a history item of type "w2p" prefills its receiver and amount, while
                // one of type "p2a" opens an empty card form.
                when (_type) {
                    "p2p",
                    "a2p",
                    "w2p",
                    "v2v" -> viewState.setupTransferToCard(_to, _amount)
                    else  -> viewState.setupTransferToCard(null, null)
                }
            }
            1        -> {
                when (_type) {
                    "p2a",
                    "a2a",
                    "w2a" -> viewState.setupTransferToAccount(_to, _toMfo, _amount)
                    else  -> viewState.setupTransferToAccount(null, null, null)
                }
            }
            2         -> {
                when (_type) {
                    "p2w",
                    "a2w",
                    "w2w" -> viewState.setupTransferToWallet(_to, _toMfo, _amount)
                    else  -> viewState.setupTransferToWallet(null, "", null)
                }
            }
            4           -> {
                analyticsManager.trackEvent(AnalyticsManager.Event.ServicesTransferToCard)
                // Kept for later use even when the card form is set up empty.
                cardNumber = _to
                if (_type == "v2v") {
                    viewState.setupTransferToCard(_to, _amount)
                } else {
                    viewState.setupTransferToCard(null, null)
                }
            }
            5           -> {
                // True when the loan info has both overdue values missing or zero, or when there
                // is no loan or no info. For example, overdueDebt 0 with overdueInterest null
                // gives true, and overdueDebt 500 gives false.
                val isLoanViolated = loan?.info?.let { loanInfo ->
                    (loanInfo.overdueDebt ?: 0L) == 0L && (loanInfo.overdueInterest ?: 0L) == 0L
                } ?: true

                viewState.setupTransferToLoan(_to, _toMfo, _amount, isLoanViolated)
            }
            // Types 3 and 17 share the bank-transfer form. It is prefilled from memorder details
            // only for the three "mo" type codes.
            3,
            17           -> {
                analyticsManager.trackEvent(AnalyticsManager.Event.ServicesTransferNonCash)
                when (_type) {
                    "pmo",
                    "amo",
                    "wmo" -> viewState.setupBankTransfer(
                        _isBudget,
                        _to,
                        _toMfo,
                        _accountName,
                        _taxNumber,
                        _number,
                        _date,
                        _purpose,
                        _amount
                    )
                    else  -> viewState.setupBankTransfer(null, null, null, null, null, null, null, null, null)
                }
            }
            9   -> {
                viewState.setupTransferOrderInquiry()
            }
            12      -> {
                viewState.setupTransferFillGoal(goal?.id)
            }
            13        -> {
                viewState.setupTransferQrCode()
            }
            15     -> {
                viewState.setupTransferCommission(
                    commission?.commissionCode,
                    commission?.title,
                    commission?.amount
                )
            }

            14    -> {
                viewState.setupTransferFundraising(
                    fundraising?.title,
                    fundraising?.code,
                    fundraising?.needAmount,
                    fundraising?.fixPay
                )
            }
        }
    }

    /**
     * Maps the source kind and transferType to a terms key. For example, UserWallet with type 1
     * gives "w2a", and any source with type 3, 5 or 17 gives "payment". It returns null for other
     * source classes and for types without a case (such as 4, 11, 13, 14 and 15), and then callers
     * skip the terms check.
     */
    fun getTransferKey(from: Any?): String? {
        var k: String? = null
        when (from) {
            is UserCard    -> {
                when (transferType) {
                    0 -> k = "p2p"
                    1 -> k = "p2a"
                    2 -> k = "p2w"
                    3, 5, 17 -> k = "payment"
                    9 -> k = "stmt"
                    12 -> k = "refill"
                }
            }
            is UserWallet  -> {
                when (transferType) {
                    0 -> k = "w2p"
                    1 -> k = "w2a"
                    2 -> k = "w2w"
                    3, 5, 17 -> k = "payment"
                    9 -> k = "stmt"
                    12 -> k = "refill"
                }
            }
            is UserAccount -> {
                when (transferType) {
                    0 -> k = "a2p"
                    1 -> k = "a2a"
                    2 -> k = "a2w"
                    3, 5, 17 -> k = "payment"
                    9 -> k = "stmt"
                    12 -> k = "refill"
                }
            }
        }
        return k
    }

    /**
     * Order matters: the agreement is recorded for the key before onNextButtonClick runs the terms
     * check again for the same key.
     */
    fun onTermsAgreedButtonClick(from: Any?) {
        getTransferKey(from)?.let {
            termsUtil.onTermsAgreeButtonClick(it)
        }

        onNextButtonClick(from)
    }

    fun onNextButtonClick(from: Any?) {
        getTransferKey(from)?.let {
            // When terms are required and not yet agreed, the terms dialog is shown and the method
            // returns before any start command is sent.
            if (termsUtil.checkTermsAgreementRequired(it) && !termsUtil.checkTermsAgreed(it)) {
                val url = termsUtil.getTermsUrl(it)
                viewState.showTermsDialog(url)

                return
            }
        }

        // Types with no case here, for example 13, do nothing.
        when (transferType) {
            0, 4           -> {
                viewState.startTransferToCard()
            }
            1        -> {
                viewState.startTransferToAccount()
            }
            2         -> {
                viewState.startTransferToWallet()
            }
            5           -> {
                viewState.startTransferToLoan()
            }
            3, 17           -> {
                viewState.startBankTransfer()
            }
            9   -> {
                viewState.startTransferOrderInquiry()
            }
            12      -> {
                viewState.startTransferFillGoal()
            }
            11       -> {
                viewState.startTransferAddGoal()
            }
            15     -> {
                viewState.startTransferCommission()
            }
            14    -> {
                viewState.startTransferFundraising()
            }
        }
    }

    fun prepayment(
        sourceParams: PreTransferSourceParams?,
        to: String,
        toMfo: String?,
        amountInTiyins: Long,
        accountName: String,
        taxNumber: String,
        purpose: String,
        document: MemorderDocument?,
        loanEarlyRepayment: Boolean?,
        code: String?,
        anonym: Boolean?,
        isBudget: Boolean?,
        comment: String? = null,
        p2pSmsNotify: Boolean? = null,
        isVD: Boolean = false,
        isUp: Boolean = false,
        firstName: String? = null,
        lastName: String? = null,
        includeFee: Boolean? = null
    ) {
        // A missing source shows a toast, and a blocked source shows its block message. Both
        // return before any request is built.
        if (sourceParams == null) {
            viewState.showCardNotSelectedNotSelectedToast()
            return
        }

        if (sourceParams.isSourceBlocked) {
            viewState.showErrorDialog(resUtil.getString(sourceParams.blockMessage))
            return
        }

        val from = sourceParams.id
        val fromBalance = sourceParams.balance
        val fromMfo = sourceParams.mfo

        // The amount is sent as a whole number of tiyins in text, for example 150000 becomes
        // "150000".
        val amount = amountInTiyins.toString()
        // The destination is copied into to, account and card alike, so each transfer kind finds
        // it in the field it reads; includeFee is dropped for wallet sources.
        val request = TransferRequest(
            from = from,
            fromMfo = fromMfo,
            to = to,
            toMfo = toMfo,
            amount = amount,
            account = to,
            mfo = toMfo,
            accountName = accountName,
            inn = taxNumber,
            notyReceiver = p2pSmsNotify,
            card = to,
            purpose = purpose,
            first_name = firstName,
            last_name = lastName,
            comment = comment,
            includeFee = if (sourceParams.isWallet) null else includeFee
        )

        // Adds only the fields the current transferType needs; types without a case send just the
        // common fields.
        when (transferType) {
            5           -> { request.loanId = to; request.loanMfo = toMfo; request.loanEarlyRepayment = loanEarlyRepayment }
            12      -> { request.targetId = goal?.id }
            9   -> {
                request.type = inquiry?.type
                request.shipping = inquiry?.shipping
                request.from = from; request.fromMfo = fromMfo;
                request.shipping = inquiry?.shipping
                request.account = inquiry?.account
                request.mfo = inquiry?.mfo
                request.cardId = inquiry?.cardId
            }
            15 -> {
                request.commissionCode = code
                request.commissionMfo = fromMfo
            }
            14 -> {
                request.fundraisingCode = code
                request.anonim = anonym
            }

            17,
            3           -> {
                request.doc = document
                request.isBudget = isBudget
            }
        }

        // VD and UP transfers are prepaid under their own types
        var tType: Int = transferType
        // isVD is checked first, so when both flags are set the type sent is 20.
        if (isVD) {
            tType = 20
        } else if (isUp) {
            tType = 22
        }

        addDisposable(
            transferUseCase.prepayment(tType, request)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.setNextButtonInProgress(true) }
                .doFinally { viewState.setNextButtonInProgress(false) }
                .subscribeWith(
                    PrepaymentCallback(
                        sourceParams = sourceParams,
                        presenter = this@TransferPresenter,
                        fromBalance = fromBalance,
                        to = to,
                        toMfo = toMfo,
                        accountName = accountName,
                        purpose = purpose,
                        loanEarlyRepayment = loanEarlyRepayment,
                        transferRequest = request,
                        isVD = isVD,
                        isUp = isUp,
                        amountInTiyins = amountInTiyins,
                        includeFee = includeFee,
                        comment = comment,
                        p2pSmsNotify = p2pSmsNotify,
                        view = viewState
                    )
                )
        )
    }

    /**
     * The balance check is skipped only for transferType 9.
     */
    internal fun shouldBalanceShouldBeChecked(): Boolean = transferType != 9

    fun getCommissionInformation(
        sourceParams: PreTransferSourceParams?,
        to: String?,
        amountInTiyins: Long?,
        includeFee: Boolean? = null,
        checkedByHuman: Boolean = true,
        isCardChanged: Boolean = false
    ) {

        // Steps run in a fixed order: the currency check, then the type check, then the
        // stored-result match, then the input checks, then the request. A foreign-currency source
        // turns the magnet off and hides the include-fee checkbox, and no commission is fetched.
        if (sourceParams == null) return

        this.isCardChanged = isCardChanged

        if (!sourceParams.isLocalCurrency) {
            viewState.enableMagnet(false, false)
            viewState.showIncludeFeeCheckbox(false)
            return
        } else {
            viewState.enableMagnet(true, true)
        }

        // Only transferType 0 fetches a commission.
        if (transferType != 0) {
            return
        }

        // Clears the old commission info before the stored-result check, so a stale value never
        // stays on screen.
        viewState.showCommissionInfo(P2PCommissionInfoItem(null))
        viewState.showIncludeFeeCheckbox(true)

        if (sourceParams.isSourceBlocked) {
            return
        }

        val from: String = sourceParams.id
        val fromBalance: Long = sourceParams.balance
        val fromMfo: String = sourceParams.mfo

        // The stored result is checked before the input checks below, so a matching stored result
        // is shown again even for input those checks would reject.
        if (commissionInfoItem?.from == from
            && commissionInfoItem?.to == to
            && commissionInfoItem?.amount == amountInTiyins
            && commissionInfoItem?.includeFeeChecked == includeFee
            && commissionInfoItem?.p2pItem != null
            && commissionInfoItem?.fromBalance != null
        ) {
            viewState.showCommissionInfo(
                commissionInfoItem!!.p2pItem!!,
                commissionInfoItem!!.includeFeeChecked,
                commissionInfoItem!!.fromBalance!!
            )
            return
        }

        // Minimum is 100000 tiyins. With includeFee false and checkedByHuman true, an amount of
        // 50000 returns here with no request. With includeFee true and checkedByHuman false, a
        // null amount gets through, and the checks below never dereference it.
        if (to.isNullOrEmpty()) return
        if (includeFee != true && amountInTiyins == null) return
        if (includeFee != true && amountInTiyins!! < 100000) return
        if (checkedByHuman && amountInTiyins == null) return
        if (checkedByHuman && amountInTiyins!! < 100000) return
        // Example: with a balance of 150000, an amount of 200000 fails this check and shows the
        // flag-only commission item instead of sending a request.
        if ((includeFee != true && fromBalance < amountInTiyins!!) || (checkedByHuman && amountInTiyins!! > fromBalance)) {
            viewState.showCommissionInfo(P2PCommissionInfoItem(null, true))
            return
        }

        // When not checked by a human, the whole balance is sent as the amount; for example, a
        // balance of 300000 gives "300000".
        val amount = if (checkedByHuman) amountInTiyins.toString() else fromBalance.toString()

        val request = TransferRequest(
            from = from,
            fromMfo = fromMfo,
            to = to,
            amount = amount,
            includeFee = includeFee
        )

        addDisposable(
            transferUseCase.getCommissionInfo(request)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe {
                    // The magnet is turned off while the request runs and turned on again in
                    // doFinally, whether the request succeeds or fails.
                    viewState.enableMagnet(false)
                    viewState.showCommissionLoader(true)
                }
                .doFinally {
                    viewState.enableMagnet(true)
                    viewState.showCommissionLoader(false)
                }
                .subscribeWith(
                    CommissionInformationCallback(
                        presenter = this@TransferPresenter,
                        includeFee = includeFee,
                        fromBalance = fromBalance,
                        fromId = from,
                        to = to,
                        amountInTiyins = amountInTiyins,
                        view = viewState
                    )
                )
        )
    }

    /**
     * Returns the card id as text from the stored card-by-phone data, or null when none is stored.
     */
    fun getCardIdByContact(): String? {
        return cardByPhoneData?.cardId?.toString()
    }
}
