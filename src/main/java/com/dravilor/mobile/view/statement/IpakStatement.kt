/*
 * Shows a scrollable, tappable statement of transactions for whichever item is passed to init: a
 * card, account, wallet, loan, deposit, goal or combined history item. init creates or reuses a
 * StatementState for that item in mStatementStatesMap, binds an IpakStatementAdapter to that
 * state's statement list and registers a scroll listener. loadStatementIfPossible decides whether
 * a request may start, loadStatement chooses a loader by the item's runtime type, and each loader
 * builds a request from getFrom and getTo and stores the Rx disposable in the state. show appends
 * a page of rows and decides whether to keep loading. Without a date range each load steps
 * timeIndex back by one, while a range picked in the date dialog is loaded once; tapping a row
 * opens IpakStatementDialog, filled by the getStatement* helpers, which switch on the row's type.
 */
package com.dravilor.mobile.view.statement

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravilor.app.databinding.IpakStatementBinding
import com.dravilor.error_handler.api.ErrorHandlerManager
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseBindingCustomView
import com.dravilor.mobile.base.BaseClickListener
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountStatementDataItem
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountStatementRequest
import com.dravilor.mobile.data.datasource.remote.deposit.dto.response.DepositDataItem
import com.dravilor.mobile.data.datasource.remote.deposit.dto.response.DepositStatementItem
import com.dravilor.mobile.data.datasource.remote.loans.dto.request.LoanHistoryRequest
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.LoanHistoryItem
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.HistoryRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.HistoryDataItem
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.StatementItem
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import com.dravilor.mobile.domain.usecase.loans.model.LoanDataModel
import com.dravilor.mobile.listener.IpakProgressListener
import com.dravilor.mobile.screen.home.model.goal.GoalDataItem
import com.dravilor.mobile.screen.myhistory.statement.AllHistoryDataItem
import com.dravilor.mobile.usecase.accounts.AccountsUseCase
import com.dravilor.mobile.usecase.cards.CardsUseCase
import com.dravilor.mobile.usecase.common.CommonUseCase
import com.dravilor.mobile.usecase.deposits.DepositsUseCase
import com.dravilor.mobile.usecase.history.HistoryUseCase
import com.dravilor.mobile.usecase.loans.LoansUseCase
import com.dravilor.mobile.usecase.visa.VisaUseCase
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.EmojiUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.pdf.usecase.GetHistoryListAsPdfUseCase
import com.dravilor.mobile.util.pdf.usecase.GetHistoryListAsPdfUseCaseParam
import com.dravilor.mobile.util.pdf.usecase.IpakHistoryPdfRowItem
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.dravilor.mobile.view.dialog.DateRange
import com.dravilor.mobile.view.dialog.IpakDateRangeDialog
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.statement.model.deposit.DepositStatementRequest
import com.dravilor.mobile.view.statement.model.uzcard.CardHistoryItem
import com.dravilor.mobile.view.statement.model.uzcard.CardHistoryRequest
import com.dravilor.mobile.view.statement.model.visa.VisaAuthorizationItem
import com.dravilor.mobile.view.statement.model.visa.VisaHistoryItem
import com.dravilor.mobile.view.statement.model.visa.VisaHistoryRequest
import com.aldavik.shared_pref.api.Prefs
import java.text.SimpleDateFormat
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlin.ranges.LongRange
import javax.inject.Inject
import android.view.View

/**
 * The init block injects dependencies, reads the XML attributes and inflates the layout, but
 * nothing loads until init(...) sets mStatementItem. Until then getStatementState returns null,
 * and getFrom and getTo return empty strings.
 */
class IpakStatement(context: Context, attrs: AttributeSet? = null) :
    BaseBindingCustomView<IpakStatementBinding>(context, attrs) {

    @Inject
    lateinit var commonUseCase: CommonUseCase

    @Inject
    lateinit var accountsUseCase: AccountsUseCase

    @Inject
    lateinit var cardsUseCase: CardsUseCase

    @Inject
    lateinit var errorHandlerManager: ErrorHandlerManager

    @Inject
    lateinit var dateTimeUtil: DateTimeUtil

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var visaUseCase: VisaUseCase

    @Inject
    lateinit var depositUseCase: DepositsUseCase

    @Inject
    lateinit var getHistoryListAsPdfUseCase: GetHistoryListAsPdfUseCase

    @Inject
    lateinit var emojiUtil: EmojiUtil

    @Inject
    lateinit var historyUseCase: HistoryUseCase

    @Inject
    lateinit var loansUseCase: LoansUseCase

    /**
     * Only makePdf launches work in this scope. onDetachedFromWindow cancels the scope's children
     * but not the scope itself, so makePdf can still launch after the view is attached again.
     */
    private val coroutineScope = MainScope()

    /**
     * Notified with the new state on every showProgress call, including the calls made by each
     * loader's doOnSubscribe and doFinally.
     */
    private var mProgressListener: IpakProgressListener? = null

    /**
     * Replaced by a new dialog on each date-button click; this class only writes it.
     */
    var mDateRangeDialog: IpakDialog? = null

    /**
     * Keyed by the item object itself, so lookups rely on that item's equals and hashCode.
     * Returning to an earlier item reuses its loaded rows, timeIndex, failure count and date
     * range. This class adds entries but does not remove any.
     */
    var mStatementStatesMap: HashMap<Any, StatementState> = hashMapOf()
    /**
     * The item whose statement is shown. Its type picks the loader, the date format and the
     * currency, and for deposit rows it also picks which detail rows the dialog shows.
     */
    var mStatementItem: Any? = null
    /**
     * Source rows for the local date filtering in loadDepositHistory; this class only reads it.
     */
    var depositList: List<DepositStatementItem> = listOf()

    private var mTitle = ""
    private var mInProgress = false
    private var mActionButtonVisible = true
    private var mHeaderVisible = true
    private var mActionButtonInProgress = false
    /**
     * Copied from init; for non-local cards it chooses between the authorizations request and the
     * history request.
     */
    private var showAuthorizations: Boolean = false
    private var mActivationButtonClickListener: OnClickListener? = null
    private var mAdapter: IpakStatementAdapter? = null
    /**
     * Fires on any scroll change in the window's view tree, not only on this list's scrolling, so
     * loadStatementIfPossible does its own gating before loading anything.
     */
    private val mScrollChangedListener = ViewTreeObserver.OnScrollChangedListener { loadStatementIfPossible() }

    init {
        // Must run first, because the loaders and helpers use the injected fields.
        Injector.appComponent.inject(this)

        // Runs before inflation so that mTitle and mHeaderVisible already hold the XML values when
        // the two lines below read them.
        initStyledParameters(context, attrs)
        val inflater = LayoutInflater.from(context)
        val binding = IpakStatementBinding.inflate(inflater, this, true)
        setInflatedBinding(binding)
        // The title is uppercased with the default locale, and only when the attribute was given;
        // otherwise the layout's own text stays.
        if (mTitle.isNotEmpty()) binding.statementTitle.text = mTitle.uppercase(java.util.Locale.getDefault())
        binding.headerContainer.visibility = if (mHeaderVisible) View.VISIBLE else View.GONE
    }

    /**
     * Switches the view to statementItem and starts loading. A null item is ignored after the
     * dispose below, leaving the previous item current. Calling it again for an item seen before
     * keeps that item's rows, because its StatementState is reused.
     */
    fun init(
        statementItem: Any?, authorizationsPossible: Boolean,
        fragmentManager: FragmentManager,
    ) {
        // Cancels the old item's in-flight request while mStatementItem still points at it; once
        // the field changes, getStatementState would return the new item's state and the old
        // disposable could no longer be reached.
        if(mStatementItem!=null) getStatementState()?.historyRequestDisposable?.dispose()
        if (statementItem == null) return
        mStatementItem = statementItem

        // Only local cards force the list visible and the activation layout hidden; for other
        // cards these two views keep whatever visibility they had.
        if (statementItem is UserCard) statementItem.run {
            if (isLocalCard) {
                binding.recyclerStatement.visibility = VISIBLE
                binding.lyActivation.visibility = GONE
            }
        }

        // Creates a state the first time an item is seen; a later call leaves the existing one
        // untouched.
        if (!mStatementStatesMap.containsKey(statementItem)) {
            mStatementStatesMap[statementItem] = StatementState()
        }
        showAuthorizations = authorizationsPossible
        binding.recyclerStatement.layoutManager = LinearLayoutManager(context)
        binding.recyclerStatement.setMotionEventSplittingEnabled(false)
        // The adapter wraps the state's own statement list, so adding to that list and calling
        // notifyDataSetChanged is how new rows reach the screen. The state cannot be null here,
        // because it was just ensured above.
        mAdapter = IpakStatementAdapter(getStatementState()?.statement!!)
        binding.recyclerStatement.adapter = mAdapter
        // Removing before adding keeps repeated init calls from registering the listener twice.
        viewTreeObserver.removeOnScrollChangedListener(mScrollChangedListener)
        viewTreeObserver.addOnScrollChangedListener(mScrollChangedListener)
        // Loads the first page at once instead of waiting for a scroll event.
        loadStatementIfPossible()

        // Each tap builds a fresh dialog from the four getStatement* helpers; these switch on the
        // row's class, so a new row type needs a case in each of them.
        mAdapter?.setClickListener(object : BaseClickListener {
            override fun onClick(item: Any?) {
                IpakStatementDialog.Builder(context)
                    .setTitle(getStatementTitle(item))
                    .setDetails(getStatementDetails(item))
                    .setAmount(getStatementAmount(item))
                    .setCurrency(getStatementCurrency(item))
                    .setRetryFavoriteButtonsVisibility(false)
                    .show()
            }
        })

        initDateRangeButton(fragmentManager)
    }

    /**
     * The dialog opens on the state's current range. If there is none, it opens on a default range
     * from getMonthsAgoInCalendarFormat(1) to getCurrentDateInCalendarFormat(). The chosen range
     * is handed to DateRangeClickListener, built with this view.
     */
    private fun initDateRangeButton(fragmentManager: FragmentManager) {
        binding.statementDatePickerButton.setOnClickListener {
            mDateRangeDialog = IpakDateRangeDialog.Builder()
                .setPositiveButtonClickListener(DateRangeClickListener(this))
                .setDateRange(
                    if (getStatementState()?.dateRange != null) getStatementState()?.dateRange
                    else DateRange(
                        dateTimeUtil.getMonthsAgoInCalendarFormat(1),
                        dateTimeUtil.getCurrentDateInCalendarFormat()
                    )
                )
                .setTitle(R.string.choose_date)
                .show(fragmentManager)
        }
    }

    /**
     * Only card and Visa history rows get a title. A Visa row with a null or empty merchant name
     * falls back to the fixed bank-name string, the same fallback its terminal detail row uses.
     * Every other type, and null, gives no title.
     */
    private fun getStatementTitle(item: Any?): String? {
        return when (item) {
            is HistoryDataItem -> item.run { null }
            is CardHistoryItem -> item.merchantName
            is VisaHistoryItem -> item.merchantName.takeIf {
                !it.isNullOrEmpty()
            }?: resUtil.getString(R.string.ipak_yuli_bank)
            is VisaAuthorizationItem -> null
            is AccountStatementDataItem -> null
            is DepositStatementItem -> null
            is LoanHistoryItem -> null
            else -> null
        }
    }

    /**
     * Maps three state strings to a localized status row. Any other state, including null, adds no
     * status row.
     */
    private fun getHistoryDetailStatus(item: HistoryDataItem): IpakDetail? {
        return when (item.state) {
            "accept" -> IpakDetail(
                resUtil.getString(R.string.status),
                resUtil.getString(R.string.accept)
            )
            "complete" -> IpakDetail(
                resUtil.getString(R.string.status),
                resUtil.getString(R.string.success)
            )
            "reversed" -> IpakDetail(
                resUtil.getString(R.string.status),
                resUtil.getString(R.string.cancel)
            )
            else -> null
        }
    }

    /**
     * Builds the label/value rows for the detail dialog in the order they are added. A row of an
     * unknown type, or null, gives an empty list.
     */
    private fun getStatementDetails(item: Any?): List<IpakDetail> {
        val details = ArrayList<IpakDetail>()
        when (item) {
            is HistoryDataItem -> {
                // For combined-history rows each field is added only when it is present and
                // non-empty, so the dialog shows just the fields the server filled in.
                getHistoryDetailStatus(item)?.let { details.add(it) }
                item.sender?.takeIf { it.isNotEmpty() }?.let {
                    details.add(IpakDetail(resUtil.getString(R.string.sender), it))
                }
                item.senderMfo?.takeIf { it.isNotEmpty() }?.let {
                    details.add(IpakDetail(resUtil.getString(R.string.sender_mfo), it))
                }
                item.receiver?.takeIf { it.isNotEmpty() }?.let {
                    details.add(IpakDetail(resUtil.getString(R.string.enrollment), it))
                }
                item.receiverMfo?.takeIf { it.isNotEmpty() }?.let {
                    details.add(IpakDetail(resUtil.getString(R.string.receiver_mfo), it))
                }
                item.receiverName?.takeIf { it.isNotEmpty() }?.let {
                    details.add(IpakDetail(resUtil.getString(R.string.receiver_name_dialog), it))
                }
                // The amount is parsed leniently: an unparseable value becomes 0 through orZero.
                // For example, "15000" with currency "UZS" gives tiyinToSum(15000.0, true)
                // followed by " UZS".
                item.amount?.takeIf { it.isNotEmpty() }?.let {
                    details.add(
                        IpakDetail(
                            resUtil.getString(R.string.amount),
                            textUtil.tiyinToSum(it.toDoubleOrNull().orZero(), true) + " " + item.currency
                        )
                    )
                }
                item.commission?.takeIf { it.isNotEmpty() }?.let {
                    details.add(
                        IpakDetail(
                            resUtil.getString(R.string.commission),
                            textUtil.tiyinToSum(it.toDouble(), true) + " " + item.currency
                        )
                    )
                }
            }
            is CardHistoryItem -> {
                // Card rows add all seven rows unconditionally. The card number passes through the
                // starred formatter, and the date and time go through the card-specific
                // formatters.
                details.add(
                    IpakDetail(
                        resUtil.getString(R.string.terminal),
                        item.terminal.toString()
                    )
                )
                details.add(
                    IpakDetail(
                        resUtil.getString(R.string.merchant),
                        item.merchant.toString()
                    )
                )
                details.add(
                    IpakDetail(
                        resUtil.getString(R.string.card_number),
                        textUtil.formatCardNumberIncludingBankCodeWithStars(item.hpan.toString())
                    )
                )
                details.add(
                    IpakDetail(
                        resUtil.getString(R.string.transaction_date),
                        dateTimeUtil.formatUzcardHistoryDate(item.udate)
                    )
                )
                details.add(
                    IpakDetail(
                        resUtil.getString(R.string.transaction_time),
                        dateTimeUtil.formatUzcardHistoryTime(item.utime)
                    )
                )
                details.add(
                    IpakDetail(
                        resUtil.getString(R.string.transaction_number),
                        item.utrnno.toString()
                    )
                )
                // A credit value of true shows the receipt label; false shows the write-off label.
                details.add(
                    IpakDetail(
                        resUtil.getString(R.string.transaction_type),
                        resUtil.getString(if (item.credit!!) R.string.receipt else R.string.write_off)
                    )
                )
            }
            is VisaHistoryItem -> {
                // The terminal row uses the merchant name when it has text, and otherwise the same
                // fixed bank-name string used for the title.
                item.run {
                    if (!merchantName.isNullOrEmpty()) {
                        details.add(
                            IpakDetail(
                                resUtil.getString(R.string.terminal),
                                merchantName.toString()
                            )
                        )
                    } else {
                        details.add(
                            IpakDetail(
                                resUtil.getString(R.string.terminal),
                                resUtil.getString(
                                    R.string.ipak_yuli_bank)
                            )
                        )
                    }
                    // The country is written onto the row object itself, so the filled-in value
                    // persists and also appears when the same row is opened again.
                    if (country.isNullOrEmpty() && transactionTypeCode == "110") {
                        item.country = "UZ"
                    }
                    // The country row joins the emoji flag with the country name looked up for the
                    // language stored in prefs.
                    country?.takeIf { it.isNotEmpty() }?.let {
                        val countryWithEmoji =
                            "${emojiUtil.getCountryFlag(it)} ${
                                textUtil.getCountryName(
                                    prefs.language,
                                    it
                                )
                            }"
                        details.add(
                            IpakDetail(
                                resUtil.getString(R.string.country),
                                countryWithEmoji
                            )
                        )
                    }
                    // Date and time are both derived from the single transactionDate value.
                    details.add(
                        IpakDetail(
                            resUtil.getString(R.string.transaction_date),
                            dateTimeUtil.formatVisaStatementDate(transactionDate)
                        )
                    )
                    details.add(
                        IpakDetail(
                            resUtil.getString(R.string.transaction_time),
                            dateTimeUtil.formatVisaStatementTime(transactionDate)
                        )
                    )
                    details.add(
                        IpakDetail(
                            resUtil.getString(R.string.operation_code),
                            transactionTypeCode
                        )
                    )
                    details.add(
                        IpakDetail(
                            resUtil.getString(R.string.description),
                            description
                        )
                    )
                    // This row uses transactionAmount and transactionCurrency, while the dialog's
                    // headline amount and currency come from the amount and currency fields, so
                    // the two can differ.
                    details.add(
                        IpakDetail(
                            resUtil.getString(R.string.transaction_amount),
                            textUtil.tiyinToSum(transactionAmount!!, true) + " " +
                                    transactionCurrency.toString()
                        )
                    )
                }
            }
            is VisaAuthorizationItem -> {
                // Authorization rows add six rows unconditionally; each of the two amount rows is
                // added only when its amount and currency are both non-null.
                item.run {

                    details.add(
                        IpakDetail(
                            resUtil.getString(R.string.merchant),
                            abvrName.toString()
                        )
                    )

                    details.add(
                        IpakDetail(
                            resUtil.getString(R.string.operation_date_time),
                            tranDateTime.toString()
                        )
                    )

                    details.add(
                        IpakDetail(
                            resUtil.getString(R.string.operation_type),
                            tranType.toString()
                        )
                    )


                    details.add(
                        IpakDetail(
                            resUtil.getString(R.string.description),
                            description
                        )
                    )

                    details.add(
                        IpakDetail(
                            resUtil.getString(R.string.authorization_response_code),
                            responseCode.toString()
                        )
                    )

                    details.add(
                        IpakDetail(
                            resUtil.getString(R.string.status),
                            responseText
                        )
                    )

                    if (tranAmt != null && tranCcy != null) {
                        details.add(
                            IpakDetail(
                                resUtil.getString(R.string.operation_amount),
                               textUtil.tiyinToSum(tranAmt!!.toDouble(), true) + " " +
                                        tranCcy.toString()
                            )
                        )
                    }


                    // amountNet is also the value getStatementAmount shows as the headline for
                    // authorization rows.
                    if (amountNet != null && accntCcy != null) {
                        details.add(
                            IpakDetail(
                                resUtil.getString(R.string.amount_in_account_currency),
                                textUtil.tiyinToSum(amountNet!!.toDouble(), true) + " " +
                                        accntCcy.toString()
                            )
                        )
                    }
                }
            }
            is AccountStatementDataItem -> {
                // Account rows are shown as document number, value date, then either the two
                // parties' account and bank rows or none of them, and finally the purpose.
                item.run {
                    details.add(
                        IpakDetail(
                            resUtil.getString(R.string.document_number),
                            docNum
                        )
                    )
                    details.add(
                        IpakDetail(
                            resUtil.getString(R.string.value_date),
                            dateTimeUtil.formatAccountDate(vDate)
                        )
                    )
                    // A non-zero sCt shows accCo and bankCo as the debit side. Otherwise a
                    // non-zero sDt swaps the roles, so accCll and bankCll become the debit side.
                    // If both are zero no party rows are added, and if both are non-zero the sCt
                    // branch wins.
                    if (sCt!! != 0L) {
                        details.add(
                            IpakDetail(
                                resUtil.getString(R.string.debit_account),
                                accCo
                            )
                        )
                        details.add(
                            IpakDetail(
                                resUtil.getString(R.string.bank_a_code),
                                bankCo
                            )
                        )
                        details.add(
                            IpakDetail(
                                resUtil.getString(R.string.bank_a_name),
                                bankCoName
                            )
                        )
                        details.add(
                            IpakDetail(
                                resUtil.getString(R.string.credit_account),
                                accCll
                            )
                        )
                        details.add(
                            IpakDetail(
                                resUtil.getString(R.string.bank_b_code),
                                bankCll
                            )
                        )
                        details.add(
                            IpakDetail(
                                resUtil.getString(R.string.bank_b_name),
                                bankCllName
                            )
                        )
                    } else if (sDt!! != 0L) {
                        details.add(
                            IpakDetail(
                                resUtil.getString(R.string.debit_account),
                                accCll
                            )
                        )
                        details.add(
                            IpakDetail(
                                resUtil.getString(R.string.bank_a_code),
                                bankCll
                            )
                        )
                        details.add(
                            IpakDetail(
                                resUtil.getString(R.string.bank_a_name),
                                bankCllName
                            )
                        )
                        details.add(
                            IpakDetail(
                                resUtil.getString(R.string.credit_account),
                                accCo
                            )
                        )
                        details.add(
                            IpakDetail(
                                resUtil.getString(R.string.bank_b_code),
                                bankCo
                            )
                        )
                        details.add(
                            IpakDetail(
                                resUtil.getString(R.string.bank_b_name),
                                bankCoName
                            )
                        )
                    }
                    details.add(
                        IpakDetail(
                            resUtil.getString(R.string.purpose),
                            purpose
                        )
                    )
                }
            }
            is DepositStatementItem -> {
                // The layout depends on the current mStatementItem, not on the row. A deposit
                // parent shows id, start date, optional remaining amount and percent amount; a
                // goal parent shows id, transaction date and optional amount; any other parent
                // adds nothing.
                item.run {
                    if (mStatementItem is DepositDataItem) {

                        details.add(
                            IpakDetail(
                                context.getString(R.string.id),
                                bookId.toString()
                            )
                        )
                        details.add(
                            IpakDetail(
                                context.getString(R.string.starting_date),
                                dateTimeUtil.formatDepositDate(operDate)
                            )
                        )
                        if (circulate != null) {
                            details.add(
                                IpakDetail(
                                    context.getString(R.string.remain_amount),
                                    textUtil.tiyinToSum(circulate.orZero(), true)
                                )
                            )
                        }
                        details.add(
                            IpakDetail(
                                context.getString(R.string.percent_amount),
                                textUtil.tiyinToSum(prcCirculate.orZero(), true)
                            )
                        )

                    } else if (mStatementItem is GoalDataItem) {
                        details.add(
                            IpakDetail(
                                context.getString(R.string.id),
                                bookId.toString()
                            )
                        )
                        details.add(
                            IpakDetail(
                                context.getString(R.string.transaction_date),
                                dateTimeUtil.formatDepositDate(operDate)
                            )
                        )
                        if (circulate != null) {
                            details.add(
                                IpakDetail(
                                    context.getString(R.string.amount),
                                    textUtil.tiyinToSum(circulate.orZero(), true)
                                )
                            )
                        }
                    }
                }
            }
            is LoanHistoryItem -> {
                // The first nine loan rows are added unconditionally as strings. The account rows
                // after them follow the same sCt-then-sDt role swap as account rows, but without
                // the bank codes.
                item.run {
                    details.add(
                        IpakDetail(
                            context.getString(R.string.document_number),
                            docNum.toString()
                        )
                    )
                    details.add(
                        IpakDetail(
                            context.getString(R.string.document_type),
                            typeDoc.toString()
                        )
                    )
                    details.add(
                        IpakDetail(
                            context.getString(R.string.value_date),
                            vDate.toString()
                        )
                    )
                    details.add(
                        IpakDetail(
                            context.getString(R.string.date_last_transaction),
                            lDate.toString()
                        )
                    )
                    details.add(
                        IpakDetail(
                            context.getString(R.string.debit_amount),
                            sIn.toString()
                        )
                    )
                    details.add(
                        IpakDetail(
                            context.getString(R.string.debit_remainder),
                            sOut.toString()
                        )
                    )
                    details.add(
                        IpakDetail(
                            context.getString(R.string.loan_remainder),
                            sDt.toString()
                        )
                    )
                    details.add(
                        IpakDetail(
                            context.getString(R.string.purpose),
                            purpose.toString()
                        )
                    )
                    details.add(
                        IpakDetail(
                            context.getString(R.string.transaction_type),
                            type.toString()
                        )
                    )
                    if (sCt!! != 0L) {
                        details.add(
                            IpakDetail(
                                resUtil.getString(R.string.debit_account),
                                accCo
                            )
                        )
                        details.add(
                            IpakDetail(
                                resUtil.getString(R.string.bank_a_name),
                                bankCoName
                            )
                        )
                        details.add(
                            IpakDetail(
                                resUtil.getString(R.string.credit_account),
                                accCll
                            )
                        )
                        details.add(
                            IpakDetail(
                                resUtil.getString(R.string.bank_b_name),
                                bankCllName
                            )
                        )
                    } else if (sDt!! != 0L) {
                        details.add(
                            IpakDetail(
                                resUtil.getString(R.string.debit_account),
                                accCll
                            )
                        )
                        details.add(
                            IpakDetail(
                                resUtil.getString(R.string.bank_a_name),
                                bankCllName
                            )
                        )
                        details.add(
                            IpakDetail(
                                resUtil.getString(R.string.credit_account),
                                accCo
                            )
                        )
                        details.add(
                            IpakDetail(
                                resUtil.getString(R.string.bank_b_name),
                                bankCoName
                            )
                        )
                    }
                }
            }
            else -> {
            }
        }
        // Returned as a new list on each call, so the dialog never shares it with another tap.
        return details

    }

    /**
     * Produces the dialog's headline amount, signed for some types. Null means no amount for types
     * without a case, and also for deposit and loan rows that have no usable value.
     */
    private fun getStatementAmount(item: Any?): String? {
        return when (item) {
            is HistoryDataItem -> {
                item.run {
                    // Amount and commission are added together in the smallest unit before
                    // formatting. For example, amount "10000", commission "150" and opType "debit"
                    // give 10150, then -10150. Values that are missing or unparseable count as 0.
                    var amount = amount?.toLongOrNull().orZero()
                    commission?.let { commission -> amount = amount.plus(commission.toLongOrNull().orZero()) }
                    if (opType == "debit") amount *= -1
                    textUtil.tiyinToSum(amount, true)
                }
            }

            is CardHistoryItem -> {
                item.run {
                    // Card rows show reqamt unsigned.
                    return textUtil.tiyinToSum(reqamt!!, true)
                }
            }

            is VisaHistoryItem -> {
                item.run {
                    // A missing amount counts as 0.0. The comparison is case-sensitive, so only
                    // "D" is negated; "C" and any other type both return the same positive value.
                    // For example, "2500" with "D" gives tiyinToSum(-2500.0, true).
                    var transactionAmount = amount?.toDouble() ?: 0.0

                    if (transactionType.equals("D", false))
                        transactionAmount *= -1

                    else if (transactionType.equals("C", false))
                        return textUtil.tiyinToSum(transactionAmount, true)

                    return textUtil.tiyinToSum(transactionAmount, true)
                }
            }

            is VisaAuthorizationItem -> {
                item.run {
                    // Authorization rows use the net amount in the account's currency, which
                    // matches getStatementCurrency's accntCcy.
                    return textUtil.tiyinToSum(amountNet!!.toDouble(), true)
                }
            }

            is AccountStatementDataItem -> {
                // A positive sDt wins and is prefixed with a minus sign. Otherwise a positive sCt
                // is used, and otherwise "0". For example, sDt 300 gives "-300", which is -300
                // after toLong; sDt 0 and sCt 5000 give 5000.
                val amount = item.run {
                    if (sDt!! > 0L) "-" + sDt.toString()
                    else if (sCt!! > 0L) this.sCt.toString()
                    else "0"
                }
                textUtil.tiyinToSum(amount.toLong(), true)
            }

            is DepositStatementItem -> {

                val amount = item.run {
                    // turnCode values 1, 50 and 52 show circulate; every other code, including
                    // null, shows prcCirculate. A null result leaves the headline amount null.
                    if (turnCode != 1 && turnCode != 50 && turnCode != 52) {
                        prcCirculate
                    } else {
                        circulate
                    }
                }
                amount?.let {
                    textUtil.tiyinToSum(amount, true)
                }
            }
            is LoanHistoryItem -> {
                item.run {
                    // Loan rows take a positive sDt first, then a positive sCt, both unsigned;
                    // when neither is positive there is no headline amount.
                    return if (item.sDt.orZero() > 0) {
                         textUtil.tiyinToSum(item.sDt.orZero(), true)
                    } else if (item.sCt.orZero() > 0)
                        textUtil.tiyinToSum(item.sCt.orZero(), true)
                    else null
                }
            }
            else -> null
        }
    }


    /**
     * Card rows use the fixed "UZS". Deposit rows take the currency from the current deposit or
     * goal item, and null from any other parent. Loan rows cast mStatementItem to LoanDataModel to
     * read its currency.
     */
    private fun getStatementCurrency(item: Any?) = when (item) {
        is HistoryDataItem -> {
            item.currency
        }
        is CardHistoryItem -> "UZS"

        is VisaHistoryItem -> {
            item.currency
        }
        is VisaAuthorizationItem -> {
            item.accntCcy
        }
        is AccountStatementDataItem -> {
            item.currency
        }
        is DepositStatementItem -> {
            if (mStatementItem is DepositDataItem) (mStatementItem as DepositDataItem).currency
            else if (mStatementItem is GoalDataItem) (mStatementItem as GoalDataItem).currency
            else null
        }
        is LoanHistoryItem -> {
            (mStatementItem as LoanDataModel).currency
        }
        else -> null
    }

    /**
     * Returns the current item's state. It is null before init, and also if the map has no entry
     * for the item.
     */
    fun getStatementState() = run {
        val item = mStatementItem
        if (item != null) mStatementStatesMap[item]
        else null
    }

    /**
     * The list is hidden with INVISIBLE, which keeps its layout, only while timeIndex is 0. The
     * first paged load subscribes before loadStatementIfPossible decrements the index, so only
     * that first load blanks the list. Later pages keep the rows visible under the spinner.
     */
    fun showProgress(inProgress: Boolean) {

        binding.apply {
            mInProgress = inProgress
            mProgressListener?.onProgressStateChanged(inProgress)
            statementProgress.visibility = if (inProgress) View.VISIBLE else View.INVISIBLE
            // The action button stays hidden after loading if the XML attribute turned it off.
            statementActionButton.visibility = if (inProgress || !mActionButtonVisible) View.GONE else View.VISIBLE
            statementDatePickerButton.visibility = if (inProgress) View.GONE else View.VISIBLE
            recyclerStatement.visibility =
                if (inProgress && getStatementState()?.timeIndex == 0) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    fun setProgressListener(progressListener: IpakProgressListener) {
        mProgressListener = progressListener
    }

    /**
     * Swaps the action button for its own spinner and hides the date button meanwhile; it does not
     * touch the main statement progress.
     */
    fun setActionButtonInProgress(inProgress: Boolean) {
        binding.apply {
            mActionButtonInProgress = inProgress
            statementActionButton.visibility = if (inProgress) View.GONE else View.VISIBLE
            statementDatePickerButton.visibility = if (inProgress) View.GONE else View.VISIBLE
            statementActionProgress.visibility = if (inProgress) View.VISIBLE else View.GONE
        }
    }

    /**
     * Appends a page to the current state's rows. Whether loading continues depends on whether the
     * page was empty.
     */
    fun show(statement: List<StatementItem>) {
        // Disposing marks the request finished, which the disposed check in
        // loadStatementIfPossible needs before another page may start.
        getStatementState()?.historyRequestDisposable?.dispose()
        getStatementState()?.statement?.addAll(statement)
        mAdapter?.notifyDataSetChanged()
        // Consecutive empty pages are counted, and any non-empty page resets the count. For
        // example, three empty periods in a row bring the count to 3 and stop the automatic
        // paging.
        if (statement.isEmpty() && getStatementState() != null) ++getStatementState()!!.unsuccessfulRequestsCount
        else getStatementState()?.unsuccessfulRequestsCount = 0
        if (statement.isEmpty()) {
            // An empty page triggers the next, earlier period at once without waiting for a
            // scroll. While the list is short, isScrollingReachedEnd stays true, so this chains
            // until rows arrive or the limit is hit.
            loadStatementIfPossible()
        } else {
            // On data the action button comes back only if the XML attribute allows it.
            binding.statementActionButton.visibility = if (mActionButtonVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Called on init, on every scroll change and after each page. It starts at most one request
     * per call.
     */
    fun loadStatementIfPossible() {
        // True when no live request exists: the disposable is disposed, or there is no state or
        // disposable at all.
        val historyQueryInProgress =
            getStatementState()?.historyRequestDisposable?.isDisposed ?: true
        val scrollingReachedEnd = isScrollingReachedEnd()
        // Gives up automatic paging after three consecutive empty pages; a non-empty page resets
        // the count in show.
        val tooManyUnsuccessfulRequests =
            getStatementState()?.unsuccessfulRequestsCount.orZero() >= 3

        // With a chosen date range the statement is loaded once per range; otherwise it pages back month by month
        if (getStatementState()?.dateRange != null) {
            // The flag is set before loadStatement, so scroll events fired during the load cannot
            // start a second request for the same range. Scroll position and the failure count are
            // ignored on this path.
            if (!getStatementState()?.dateRange?.statementAlreadyLoaded!!) {
                getStatementState()?.statement?.clear()
                mAdapter?.notifyDataSetChanged()
                getStatementState()?.dateRange?.statementAlreadyLoaded = true
                loadStatement(mStatementItem)
            }
        } else if (historyQueryInProgress && scrollingReachedEnd && !tooManyUnsuccessfulRequests) {
            loadStatement(mStatementItem)
            // Decremented after loadStatement, so the request is built with the old index. For
            // example, the first call requests period 0 and leaves timeIndex at -1 for the next
            // page.
            getStatementState()?.timeIndex = getStatementState()?.timeIndex!! - 1
        }

    }


    /**
     * Dispatches by the item's runtime type; non-local cards go to the Visa loader. An unmatched
     * type starts nothing, although the caller still moves timeIndex back.
     */
    private fun loadStatement(item: Any?) {
        getStatementState()?.historyRequestDisposable?.dispose()

        when (item) {
            is AllHistoryDataItem -> {
                loadAllHistory(item)
            }
            is UserCard -> {
                if (item.isLocalCard) loadCardHistory(item.id.toString())
                else loadVisaStatement(item.id.toString())
            }
            is UserAccount -> {
                loadAccountHistory(item)
            }
            is LoanDataModel -> {
                loadLoanHistory(item)
            }
            is UserWallet -> {
                loadWalletHistory(item)
            }
            is DepositDataItem -> {
                loadDepositHistory(item)
            }
            is GoalDataItem -> {
                loadGoalHistory(item)
            }

        }
    }

    /**
     * Requests combined history for the current period or range, with an empty third argument.
     */
    private fun loadAllHistory(item: AllHistoryDataItem) {
        getStatementState()?.historyRequestDisposable?.dispose()
        val historyRequest =
            HistoryRequest(
                getFrom(),
                getTo(),
                arrayListOf()
            )
        // Every loader follows this pattern: results are delivered on the UI scheduler, progress
        // turns on at subscribe, and doFinally turns it off on success, error or dispose. The
        // returned disposable is stored in the state so that later calls can cancel it.
        getStatementState()?.historyRequestDisposable =
            historyUseCase
                .getHistory(historyRequest)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { showProgress(true) }
                .doFinally { showProgress(false) }
                .subscribeWith(AllHistoryCallback(this))
    }

    private fun loadCardHistory(uzCardId: String) {
        getStatementState()?.historyRequestDisposable?.dispose()
        val from = getFrom()
        val to = getTo()
        // The arguments are positional, with to before from, so their order has to match
        // CardHistoryRequest's constructor.
        val uzCardHistoryRequest = CardHistoryRequest(
            to,
            uzCardId,
            from
        )
        getStatementState()?.historyRequestDisposable =
            cardsUseCase.getCardHistory(uzCardHistoryRequest)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { showProgress(true) }
                .doFinally { showProgress(false) }
                .subscribeWith(CardHistoryCallback(this))
    }

    /**
     * Builds the account statement request from the account's branch and number and the period's
     * from and to.
     */
    private fun loadAccountHistory(item: UserAccount) {
        getStatementState()?.historyRequestDisposable?.dispose()
        val accountNumber = item.account
        val branch = item.branch
        val from = getFrom()
        val to = getTo()
        val statementHistoryRequest = AccountStatementRequest(
            branch, from,
            to, accountNumber
        )
        getStatementState()?.historyRequestDisposable =
            accountsUseCase.getAccountStatement(statementHistoryRequest)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { showProgress(true) }
                .doFinally { showProgress(false) }
                .subscribeWith(AccountHistoryCallback(this))
    }

    /**
     * Sends the same account statement request as accounts, but results go to
     * WalletHistoryCallback instead.
     */
    private fun loadWalletHistory(item: UserWallet) {
        getStatementState()?.historyRequestDisposable?.dispose()
        val accountNumber = item.account
        val branch = item.branch
        val from = getFrom()
        val to = getTo()
        val statementHistoryRequest = AccountStatementRequest(
            branch, from,
            to, accountNumber
        )
        getStatementState()?.historyRequestDisposable =
            accountsUseCase.getAccountStatement(statementHistoryRequest)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { showProgress(true) }
                .doFinally { showProgress(false) }
                .subscribeWith(WalletHistoryCallback(this))
    }

    private fun loadLoanHistory(item: LoanDataModel) {
        getStatementState()?.historyRequestDisposable?.dispose()

        val account = item.id.toString()
        val from = getFrom()
        val to = getTo()
        // The loan id, as a string, is sent as the account along with branch and customerId.
        val staementHistoryRequest = LoanHistoryRequest(item.branch, from, to,
            account, item.customerId)
        getStatementState()?.historyRequestDisposable =
            loansUseCase.getLoanHistory(staementHistoryRequest)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { showProgress(true) }
                .doFinally { showProgress(false) }
                .subscribeWith(LoanHistoryCallback(this))
    }

    /**
     * from and to use the dashed format, because getDateFormat gives the compact one only to local
     * cards.
     */
    private fun loadVisaStatement(uzCardId: String) {
        getStatementState()?.historyRequestDisposable?.dispose()
        val from = getFrom()
        val to = getTo()
        // Positional order here is to, from, then the card id.
        val visaHistoryRequest = VisaHistoryRequest(
            to,
            from,
            uzCardId
        )
        // The flag set in init chooses between authorizations and posted history; each result type
        // has its own callback.
        if (showAuthorizations) {
            getStatementState()?.historyRequestDisposable =
                visaUseCase.getAuthorizations(visaHistoryRequest)
                    .observeOn(schedulerProvider.ui)
                    .doOnSubscribe { showProgress(true) }
                    .doFinally { showProgress(false) }
                    .subscribeWith(VisaStatementCallback(this))
        } else {
            getStatementState()?.historyRequestDisposable =
                visaUseCase.getHistory(visaHistoryRequest)
                    .observeOn(schedulerProvider.ui)
                    .doOnSubscribe { showProgress(true) }
                    .doFinally { showProgress(false) }
                    .subscribeWith(VisaHistoryCallback(this))
        }
    }


    /**
     * Deposits are fetched from the server once and then filtered locally whenever a new range is
     * chosen.
     */
    private fun loadDepositHistory(item: DepositDataItem) {

        // Setting a default range also means every later loadStatementIfPossible call for this
        // deposit takes the range branch instead of paging.
        if (getStatementState()?.dateRange == null)
            getStatementState()?.dateRange = DateRange(
                dateTimeUtil.getMonthsAgoInCalendarFormat(1),
                dateTimeUtil.getCurrentDateInCalendarFormat()
            )

        // The pattern matches the dashed format getDateFormat returns for deposits, so from and to
        // parse back with it.
        val format = SimpleDateFormat("yyyy-MM-dd")
        val from = getFrom()
        val to = getTo()

        getStatementState()?.historyRequestDisposable?.dispose()
        // Already loaded deposit items are filtered locally by the chosen range
        if (getStatementState() != null && getStatementState()!!.timeIndex < 0) {

            // The filtered rows replace the list rather than being appended to it.
            getStatementState()?.statement?.apply {
                clear()
                addAll(
                    depositList.filter {
                        // LongRange includes both ends, and parse reads only the leading date. So
                        // an operDate on the same day as to parses to the same instant and is
                        // kept, and any time part after the date is ignored.
                        val range = LongRange(
                            format.parse(from)?.time.orZero(),
                            format.parse(to)?.time.orZero()
                        )
                        val time = format.parse(it.operDate ?: "")?.time
                        time != null && range.contains(time)
                    }
                )
            }
            mAdapter?.notifyDataSetChanged()
            return
        }

        // Reached only on the first deposit load, while timeIndex is still 0. The callback
        // receives the item, format and range for handling the response.
        getStatementState()?.historyRequestDisposable =
            depositUseCase.getDepositStatement(
                DepositStatementRequest(
                    item.customerId,
                    item.id.toString(),
                )
            ).observeOn(schedulerProvider.ui)
                .doOnSubscribe { showProgress(true) }
                .doFinally { showProgress(false) }
                .subscribeWith(DepositHistoryCallback(this, item, format, from, to))
    }


    private fun loadGoalHistory(item: GoalDataItem) {
        getStatementState()?.historyRequestDisposable?.dispose()
        // Goal history is fetched on the first call while timeIndex is 0, and again for a chosen
        // date range. Later calls without a range only dispose and return, leaving the rows shown.
        if (getStatementState() != null && getStatementState()!!.timeIndex < 0 &&
            getStatementState()?.dateRange == null) return


        // Goal statements are requested by depoId alone; the callback receives the goal item.
        getStatementState()?.historyRequestDisposable =
            depositUseCase.getDepositStatement(
                DepositStatementRequest(
                    depositId = item.depoId
                )
            ).observeOn(schedulerProvider.ui)
                .doOnSubscribe { showProgress(true) }
                .doFinally { showProgress(false) }
                .subscribeWith(GoalHistoryCallback(this, item))
    }


    /**
     * Errors are shown only when the view's context is itself an AppCompatActivity. With a wrapped
     * context, the error is not displayed.
     */
    fun showError(e: Throwable) {
        val activity = context as? AppCompatActivity
        activity?.supportFragmentManager?.let { fragmentManager ->
            errorHandlerManager.showError(
                e,
                fragmentManager,
                context
            )
        }
    }

    /**
     * Local cards use the compact pattern "yyyyMMdd"; every other type, and no item, uses
     * "yyyy-MM-dd".
     */
    private fun getDateFormat() = run {
        when (val item = mStatementItem) {
            is UserCard -> {
                if (item.isLocalCard) "yyyyMMdd" else "yyyy-MM-dd"
            }
            is UserAccount -> {
                "yyyy-MM-dd"
            }
            is UserWallet -> {
                "yyyy-MM-dd"
            }
            is LoanDataModel -> {
                "yyyy-MM-dd"
            }
            else -> "yyyy-MM-dd"
        }
    }

    // True when the last visible row is within five rows of the end of the list
    private fun isScrollingReachedEnd(): Boolean {
        // The cast relies on init having installed a LinearLayoutManager. The scroll listener is
        // registered only once the adapter exists, and the adapter is set together with the layout
        // manager.
        val manager = binding.recyclerStatement.layoutManager as LinearLayoutManager?
        val listSize = manager?.itemCount
        val visibleItemsCount = manager?.findLastVisibleItemPosition()
        // With 20 rows, a last visible position of 15 gives 20 >= 20, which is true, while 14
        // gives 19 < 20. An empty list returns -1 and 0, so 4 >= 0 counts as the end and the first
        // load is not blocked.
        return visibleItemsCount!! + 5 >= listSize!!
    }

    /**
     * Lets outer code open the date dialog; it does nothing useful before init has attached the
     * click listener.
     */
    fun performStatementDatePickerButtonClick() = binding.statementDatePickerButton.performClick()

    /**
     * With a range, returns its dateFrom in the item's format. Otherwise it applies two changeDate
     * steps, starting from timeIndex - 1. Without a state it returns "".
     */
    private fun getFrom() = run {
        val format = getDateFormat()
        if (getStatementState()?.dateRange != null) dateTimeUtil.formatStatementDate(
            getStatementState()?.dateRange!!.dateFrom!!.time,
            format
        )
        else if (getStatementState() != null) dateTimeUtil.formatStatementDate(
            dateTimeUtil.changeDate(
                dateTimeUtil.changeDate(
                    2,
                    getStatementState()!!.timeIndex - 1
                ), 5, 1
            ),
            format
        )!!
        else ""
    }


    /**
     * Without a range this uses changeDate(2, timeIndex), the same call getFrom makes for
     * timeIndex - 1. So the to of the next, earlier page starts from the value the current page's
     * from starts from before its second adjustment.
     */
    private fun getTo() = run {
        val format = getDateFormat()
        if (getStatementState()?.dateRange != null) dateTimeUtil.formatStatementDate(
            getStatementState()?.dateRange!!.dateTo!!.time,
            format
        )
        else if (getStatementState() != null) dateTimeUtil.formatStatementDate(
            dateTimeUtil.changeDate(
                2,
                getStatementState()!!.timeIndex
            ), format
        )!!
        else ""
    }

    /**
     * Attributes that are absent keep the field defaults: an empty title, a visible action button
     * and a visible header.
     */
    private fun initStyledParameters(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, com.dravilor.app.R.styleable.IpakStatement, 0, 0).apply {
            try {
                if (hasValue(com.dravilor.app.R.styleable.IpakStatement_title))
                    mTitle = getString(com.dravilor.app.R.styleable.IpakStatement_title).toString()
                if (hasValue(com.dravilor.app.R.styleable.IpakStatement_actionButtonVisible))
                    mActionButtonVisible =
                        getBoolean(com.dravilor.app.R.styleable.IpakStatement_actionButtonVisible, true)
                if (hasValue(com.dravilor.app.R.styleable.IpakStatement_headerVisible))
                    mHeaderVisible = getBoolean(com.dravilor.app.R.styleable.IpakStatement_headerVisible, true)
            } finally {
                // recycle runs in finally, so the TypedArray is released even if reading an
                // attribute throws.
                recycle()
            }
        }
    }

    fun setActionButtonClickListener(listener: OnClickListener) {
        // Replaces any click listener set on the action button before.
        binding.statementActionButton.setOnClickListener(listener)
    }

    fun showActionButton(show: Boolean) {
        // Changes only the visibility; the next showProgress or non-empty show recomputes it from
        // the XML attribute.
        binding.statementActionButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Builds a PDF row list from the current rows and passes the use case's output to
     * PdfCreatedCollector together with onPdfCreated. The progress spinner is turned on here.
     */
    fun makePdf(onPdfCreated: (String) -> Unit) {
        showProgress(true)

        val list = getStatementState()?.statement?.run {

            // Only deposit rows are exported, numbered from 1 in list order; rows of other types
            // are dropped before numbering, so the numbers have no gaps.
            filterIsInstance<DepositStatementItem>().mapIndexed { index, item ->
                IpakHistoryPdfRowItem(
                    (index + 1).toString(),
                    dateTimeUtil.formatDepositDate(item.operDate),
                    item.name ?: "",
                    textUtil.tiyinToSum(item.circulate.orZero(), true)
                )
            }
        } ?: emptyList()

        // This runs in MainScope, whose jobs are cancelled when the view leaves the window, so PDF
        // work stops with it.
        coroutineScope.launch {
            // The use case is invoked with the fixed bank-name string and the rows, and its flow
            // is collected in this view's scope.
            getHistoryListAsPdfUseCase(
                GetHistoryListAsPdfUseCaseParam(
                    resUtil.getString(R.string.ipak_yuli_bank),
                    list
                    )
            ).collect(PdfCreatedCollector(this@IpakStatement, onPdfCreated))
        }

    }

    /**
     * Re-registers the scroll listener only after init has created an adapter; removing first
     * avoids a duplicate if it is still registered.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mAdapter != null) {
            viewTreeObserver.removeOnScrollChangedListener(mScrollChangedListener)
            viewTreeObserver.addOnScrollChangedListener(mScrollChangedListener)
        }
    }

    override fun onDetachedFromWindow() {
        // The children are already detached here, so this view's own observer is the window's.
        viewTreeObserver.removeOnScrollChangedListener(mScrollChangedListener)
        super.onDetachedFromWindow()
        // Only the PDF jobs are cancelled here; any running Rx request stays in its
        // StatementState.
        coroutineScope.coroutineContext.cancelChildren()
    }

    fun setActivationButtonListener(listener: OnClickListener) {
        mActivationButtonClickListener = listener
    }

    fun setButtonActivationProgress(inProgress: Boolean) {
        // Passes the progress state straight to the activation button.
        binding.buttonActivation.setInProgress(inProgress)
    }

}
