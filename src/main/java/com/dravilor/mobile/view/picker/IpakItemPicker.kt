/*
 * Horizontal snapping carousel view that loads one kind of source (cards, wallets, accounts, loans
 * or products) according to a picker type and lets the user choose one item by swiping. The type
 * comes from XML attributes in init or from setType, and loadItems routes it to a loader. Loaders
 * either launch coroutines that collect flows, on the main scope or on the Default-dispatcher
 * scope, or subscribe to Rx streams observed on the UI scheduler, handing this picker to helper
 * collectors and callbacks. showItems builds the adapter, snapping, padding and page indicator
 * from whatever mItems holds at that moment, then scrolls to the selected item.
 * mSelectedItemPosition is updated on every center change and is the shared state that
 * getSelectedItem, getPreTransferParams, validate and getSelectedItemBalance read.
 */
package com.dravilor.mobile.view.picker

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.dravilor.app.databinding.IpakItemPickerBinding
import com.dravilor.error_handler.api.ErrorHandlerManager
import com.dravilor.mobile.R
import com.dravilor.mobile.app.Constants.IPAK_ITEM_PICKER_TYPE_ACCOUNT
import com.dravilor.mobile.app.Constants.IPAK_ITEM_PICKER_TYPE_CARD_PRODUCT
import com.dravilor.mobile.app.Constants.IPAK_ITEM_PICKER_TYPE_CUSTOM_DESIGN
import com.dravilor.mobile.app.Constants.IPAK_ITEM_PICKER_TYPE_GOAL
import com.dravilor.mobile.app.Constants.IPAK_ITEM_PICKER_TYPE_LOAN
import com.dravilor.mobile.app.Constants.IPAK_ITEM_PICKER_TYPE_LOAN_PRODUCT
import com.dravilor.mobile.app.Constants.IPAK_ITEM_PICKER_TYPE_UZCARD
import com.dravilor.mobile.app.Constants.IPAK_ITEM_PICKER_TYPE_UZCARD_WITH_FRIEND_PAY
import com.dravilor.mobile.app.Constants.IPAK_ITEM_PICKER_TYPE_UZCARD_WITH_WALLET
import com.dravilor.mobile.app.Constants.IPAK_ITEM_PICKER_TYPE_VISA
import com.dravilor.mobile.app.Constants.IPAK_ITEM_PICKER_TYPE_VISA_DIRECT
import com.dravilor.mobile.app.Constants.IPAK_ITEM_PICKER_TYPE_WALLET
import com.dravilor.mobile.app.Constants.IPAK_ITEM_PICKER_TYPE_WALLET_WITH_OTHERS
import com.dravilor.mobile.app.Constants.IPAK_ITEM_PICKER_UNION_PAY
import com.dravilor.mobile.app.getDeviceWidthInPixels
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseClickListener
import com.dravilor.mobile.base.BaseCustomView
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCase
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCaseParams
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import com.dravilor.mobile.domain.usecase.loans.model.CardsProductsDataItemModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanDataModel
import com.dravilor.mobile.domain.usecase.loans.useCase.GetLoanProductsUseCase
import com.dravilor.mobile.domain.usecase.loans.useCase.db.ObserveAllLoansUseCase
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetUserWalletsUseCase
import com.dravilor.mobile.listener.SnapCenterListener
import com.dravilor.mobile.screen.home.model.goal.GoalDataItem
import com.dravilor.mobile.screen.transfer.transfer.model.PreTransferSourceParams
import com.dravilor.mobile.usecase.application.ApplicationUseCase
import com.dravilor.mobile.usecase.cards.CardsUseCase
import com.dravilor.mobile.usecase.loans.LoansUseCase
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.DimenUtil
import com.dravilor.mobile.util.FileUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.Toaster
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.dravilor.mobile.view.card.ipakcard.IpakCardParams
import com.dravilor.mobile.view.picker.mapper.ItemPickerMapper
import iyb.alfainvest.insurance_app.core.remote.provider.Extensions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Open so subclasses can override onItemCenter; the two-argument constructor is the form used when
 * the view is inflated from XML.
 */
open class IpakItemPicker(context: Context, attrs: AttributeSet? = null) :
    BaseCustomView(context, attrs) {

    /**
     * Scope on Dispatchers.Default with a SupervisorJob, so one failing child does not cancel its
     * siblings; loadLoans and loadLoanProducts launch here, so their collectors are invoked off
     * the main thread.
     */
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private var _binding: IpakItemPickerBinding? = null
    /**
     * Throws if read before inflation in init; inProgress and showItems go through it, so neither
     * may run earlier.
     */
    val binding: IpakItemPickerBinding get() = _binding!!

    @Inject
    lateinit var dimenUtil: DimenUtil

    @Inject
    lateinit var getUserAccountsUseCase: GetUserAccountsUseCase

    @Inject
    lateinit var observeAllLoansUseCase: ObserveAllLoansUseCase

    @Inject
    lateinit var errorHandler: ErrorHandlerManager

    @Inject
    lateinit var localDataSource: LocalDataSource

    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var dateTimeUtil: DateTimeUtil

    @Inject
    lateinit var getUserCardsUseCase: GetUserCardsUseCase

    @Inject
    lateinit var getUserWalletsUseCase: GetUserWalletsUseCase

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var filesUtil: FileUtil

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var cardsHelper: CardsHelperApi

    @Inject
    lateinit var applicationUseCase: ApplicationUseCase

    @Inject
    lateinit var cardsUseCase: CardsUseCase

    @Inject
    lateinit var getLoanProductsUseCase: GetLoanProductsUseCase

    @Inject
    lateinit var loansUseCase: LoansUseCase

    /**
     * Handed to the adapter only inside showItems, and only when non-null at that moment; setting
     * it later has no effect until showItems runs again.
     */
    var baseListener: BaseClickListener? = null
    /**
     * This flag and multiSelectAdapterItem are passed to the ItemsAdapter constructor in
     * showItems, so changes apply only to the next adapter built.
     */
    var cardScreen: Boolean = false
    var multiSelectAdapterItem: Boolean = false
    /**
     * Main-thread scope used by most coroutine loaders, so their collectors run on the UI thread.
     */
    private val coroutineScope = MainScope()

    /**
     * Read by the layout manager's canScrollHorizontally on every scroll check, so
     * setScrollingEnabled takes effect without rebuilding the list.
     */
    private var isScrollingEnabled = true

    /**
     * The same list instance is given to ItemsAdapter, and sortByCurrency reorders it in place
     * rather than replacing it.
     */
    var mItems: MutableList<Any> = mutableListOf()
    var mItemSnapCenterListener: ItemSnapCenterListener? = null
    /**
     * Starts at 0 and is overwritten by onItemCenter; it is not clamped, so it can point past the
     * end of mItems.
     */
    var mSelectedItemPosition = 0
    var mAdapter: ItemsAdapter? = null
    /**
     * Matched against item ids in getSelectedItemPosition; setType keeps the old value when given
     * null, while setSelectedItemId can set it to null.
     */
    var mSelectedItemId: String? = ""
    var mCurrencyType: String? = null
    /**
     * Passed to getUserAccountsUseCase when loadAccounts runs, so it must be set before the load
     * starts.
     */
    private var requestUpdate = true
    var isVirtualCardOnly = false
    internal var userCardsList: List<UserCard> = emptyList()
    internal var userWalletsList: List<UserWallet> = emptyList()

    /**
     * Derived from the spinner's visibility rather than stored separately; true hides the recycler
     * and shows the spinner, false does the reverse. showItems reads it to decide whether an empty
     * list gets the no-source message.
     */
    var inProgress: Boolean
        get() = binding.itemsProgress.visibility == VISIBLE
        set(value) {
            binding.itemsRecycler.visibility = if (value) GONE else VISIBLE
            binding.itemsProgress.visibility = if (value) VISIBLE else GONE
        }

    var mWithWallets: Boolean = false
    var mCurrency: String? = null
    /**
     * Stays null when the XML attribute is absent, which is what makes init skip loading.
     */
    var mPickerType: Int? = null

    init {
        // Injection comes first because loadItems, called at the end of init, uses the injected
        // use cases.
        Injector.appComponent.inject(this)
        context.obtainStyledAttributes(
            attrs, com.dravilor.app.R.styleable.IpakItemPicker
        ).apply {
            // Each hasValue check keeps the field default (false or null) when the attribute is
            // missing, and finally recycles the TypedArray even if a read throws.
            try {
                if (hasValue(com.dravilor.app.R.styleable.IpakItemPicker_itmPkr_withWallets)) {
                    mWithWallets = getBoolean(com.dravilor.app.R.styleable.IpakItemPicker_itmPkr_withWallets, false)
                }
                if (hasValue(com.dravilor.app.R.styleable.IpakItemPicker_itmPkr_currency)) {
                    mCurrency = getString(com.dravilor.app.R.styleable.IpakItemPicker_itmPkr_currency)
                }
                if (hasValue(com.dravilor.app.R.styleable.IpakItemPicker_itmPkr_type)) {
                    mPickerType = getInt(com.dravilor.app.R.styleable.IpakItemPicker_itmPkr_type, 0)
                }
            } finally {
                recycle()
            }
        }

        // Inflation happens before loadItems so the loaders can toggle inProgress, which touches
        // binding views.
        _binding = IpakItemPickerBinding.inflate(LayoutInflater.from(context), this, true)

        // Pickers typed in XML start loading at construction; others wait for setType.
        if (mPickerType != null) {
            loadItems()
        }
    }

    // Picker types:
    // 0 - uzcard with wallets
    // 1 - uzcard
    // 2 - wallets
    // 3 - accounts
    // 5 - loans
    // 6 - goals
    // 8 - international cards
    // 9 - card products
    // 10 - loan products
    // 11 - uzcard
    // 13 - custom card design
    // 14 - visa cards
    // 15 - wallets
    // 16 - union pay

    private fun getSelectedItemPosition(): Int {
        // The first match wins. Cards and loans compare their id as a string; goals compare theirs
        // with mSelectedItemId.toString(); card products match on applicationType, productId or
        // id. Example: id "42" with items [card 7 marked main, card 42] returns 1.
        var selectedItemPosition = mItems.indexOfFirst {
            val selectedId = it is IpakCardParams && it.id.toString() == mSelectedItemId ||
                    it is LoanDataModel && it.id.toString() == mSelectedItemId ||
                    (it as? GoalDataItem)?.id == mSelectedItemId.toString()
            val isEqualByBinAndState =
                it is CardsProductsDataItemModel && it.applicationType == mSelectedItemId || it is CardsProductsDataItemModel &&
                        it.productId == mSelectedItemId || it is CardsProductsDataItemModel &&
                        it.id == mSelectedItemId
            selectedId || isEqualByBinAndState
        }
        if (selectedItemPosition != -1) return selectedItemPosition
        // Fall back to the main card
        selectedItemPosition = mItems.indexOfFirst {
            it is IpakCardParams && it.isMain
        }
        if (selectedItemPosition != -1) return selectedItemPosition
        // 0 is also returned for an empty list; onItemCenter and getSelectedItem use getOrNull, so
        // nothing is selected then.
        return 0
    }

    /**
     * Only affects the next loadAccounts call and does not trigger a reload.
     */
    fun setUpdateRequest(value: Boolean) {
        requestUpdate = value
    }

    /**
     * Always reloads, even when the type is unchanged.
     */
    fun setType(itemType: Int?, selectedItemId: String? = null) {
        mPickerType = itemType
        if (selectedItemId != null) mSelectedItemId = selectedItemId
        loadItems()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A cancelled scope stays cancelled, so later launches on coroutineScope or scope do not run.
        coroutineScope.cancel()
        scope.cancel()
    }

    /**
     * Width of one page for the current type: accounts, loans, goals and loan products use their
     * own dimens, and everything else, including unknown types, uses the card width. The result is
     * scaled by getSizeRatio and truncated.
     */
    private fun getItemWidthInPixels(): Int {
        return (when (mPickerType) {
            IPAK_ITEM_PICKER_TYPE_UZCARD_WITH_WALLET -> dimenUtil.getDimenInPixels(R.dimen.card_width_with_padding)
            IPAK_ITEM_PICKER_TYPE_UZCARD -> dimenUtil.getDimenInPixels(R.dimen.card_width_with_padding)
            IPAK_ITEM_PICKER_TYPE_WALLET -> dimenUtil.getDimenInPixels(R.dimen.card_width_with_padding)
            IPAK_ITEM_PICKER_TYPE_ACCOUNT -> dimenUtil.getDimenInPixels(R.dimen.account_width_with_padding)
            IPAK_ITEM_PICKER_TYPE_LOAN -> dimenUtil.getDimenInPixels(R.dimen.loan_width_with_padding)
            IPAK_ITEM_PICKER_TYPE_GOAL -> dimenUtil.getDimenInPixels(R.dimen.goal_width_with_padding)
            IPAK_ITEM_PICKER_TYPE_VISA -> dimenUtil.getDimenInPixels(R.dimen.card_width_with_padding)
            IPAK_ITEM_PICKER_TYPE_CARD_PRODUCT -> dimenUtil.getDimenInPixels(R.dimen.card_width_with_padding)
            IPAK_ITEM_PICKER_TYPE_LOAN_PRODUCT -> dimenUtil.getDimenInPixels(R.dimen.loan_width_with_padding)
            IPAK_ITEM_PICKER_TYPE_UZCARD_WITH_FRIEND_PAY -> dimenUtil.getDimenInPixels(R.dimen.card_width_with_padding)
            else -> dimenUtil.getDimenInPixels(R.dimen.card_width_with_padding)
        } * getSizeRatio()).toInt()
    }

    /**
     * Fixed at 1.0, so scaling in the width and padding helpers leaves the dimension unchanged
     * apart from truncation to Int.
     */
    private fun getSizeRatio(): Double {
        return 1.0
    }

    /**
     * Padding per side of one item, chosen with the same type-to-dimen grouping as
     * getItemWidthInPixels.
     */
    private fun getItemPaddingInPixels(): Int {
        return (when (mPickerType) {
            IPAK_ITEM_PICKER_TYPE_UZCARD_WITH_WALLET -> dimenUtil.getDimenInPixels(R.dimen.card_item_padding)
            IPAK_ITEM_PICKER_TYPE_UZCARD -> dimenUtil.getDimenInPixels(R.dimen.card_item_padding)
            IPAK_ITEM_PICKER_TYPE_WALLET -> dimenUtil.getDimenInPixels(R.dimen.card_item_padding)
            IPAK_ITEM_PICKER_TYPE_ACCOUNT -> dimenUtil.getDimenInPixels(R.dimen.account_item_padding)
            IPAK_ITEM_PICKER_TYPE_LOAN -> dimenUtil.getDimenInPixels(R.dimen.loan_item_padding)
            IPAK_ITEM_PICKER_TYPE_GOAL -> dimenUtil.getDimenInPixels(R.dimen.goal_item_padding)
            IPAK_ITEM_PICKER_TYPE_VISA -> dimenUtil.getDimenInPixels(R.dimen.card_item_padding)
            IPAK_ITEM_PICKER_TYPE_CARD_PRODUCT -> dimenUtil.getDimenInPixels(R.dimen.card_item_padding)
            IPAK_ITEM_PICKER_TYPE_LOAN_PRODUCT -> dimenUtil.getDimenInPixels(R.dimen.loan_item_padding)
            IPAK_ITEM_PICKER_TYPE_UZCARD_WITH_FRIEND_PAY -> dimenUtil.getDimenInPixels(R.dimen.card_item_padding)
            else -> dimenUtil.getDimenInPixels(R.dimen.card_item_padding)
        } * getSizeRatio()).toInt()
    }

    /**
     * A null or unlisted type matches no branch, so nothing is loaded and mItems keeps its
     * contents. The friend-pay type shares loadUzcard, and the wallet-with-others type shares
     * loadWallets.
     */
    private fun loadItems() {
        when (mPickerType) {
            IPAK_ITEM_PICKER_TYPE_UZCARD_WITH_WALLET -> loadUzcardWithWallet()
            IPAK_ITEM_PICKER_TYPE_UZCARD -> loadUzcard()
            IPAK_ITEM_PICKER_TYPE_WALLET -> loadWallets()
            IPAK_ITEM_PICKER_TYPE_ACCOUNT -> loadAccounts()
            IPAK_ITEM_PICKER_TYPE_LOAN -> loadLoans()
            IPAK_ITEM_PICKER_TYPE_GOAL -> loadGoals()
            IPAK_ITEM_PICKER_TYPE_VISA -> loadInternationalCards()
            IPAK_ITEM_PICKER_TYPE_CARD_PRODUCT -> loadCardProducts()
            IPAK_ITEM_PICKER_TYPE_LOAN_PRODUCT -> loadLoanProducts()
            IPAK_ITEM_PICKER_TYPE_UZCARD_WITH_FRIEND_PAY -> loadUzcard()
            IPAK_ITEM_PICKER_TYPE_CUSTOM_DESIGN -> loadCustomCardDesign()
            IPAK_ITEM_PICKER_TYPE_VISA_DIRECT -> loadVisaCards()
            IPAK_ITEM_PICKER_TYPE_WALLET_WITH_OTHERS -> loadWallets()
            IPAK_ITEM_PICKER_UNION_PAY -> loadUnionPay()
        }
    }

    /**
     * observeOn moves the callback and doFinally to the UI scheduler, so inProgress changes views
     * on the main thread; the disposable is registered through addDisposable.
     */
    private fun loadCustomCardDesign() {
        applicationUseCase.getCardIssueTpls().observeOn(schedulerProvider.ui)
            .doOnSubscribe { inProgress = true }.doFinally { inProgress = false }
            .subscribeWith(CustomCardDesignCallback(this)).also { addDisposable(it) }
    }

    private fun loadUnionPay() {
        // Nothing is loaded for this picker type
    }

    private fun loadVisaCards() {
        // Nothing is loaded for this picker type
    }


    /**
     * Two independent launches on the main scope; nothing here orders which one delivers first,
     * and only loadUzcard turns progress on.
     */
    private fun loadUzcardWithWallet() {
        loadWallets()
        loadUzcard()
    }

    /**
     * Progress is switched on here but not off. collectLatest cancels handling of an older
     * emission still running in UzcardLambda when a newer one arrives.
     */
    private fun loadUzcard() {
        inProgress = true
        coroutineScope.launch {
            getUserCardsUseCase.invoke(GetUserCardsUseCaseParams()).collectLatest(
                UzcardLambda(
                    this@IpakItemPicker
                )::invoke
            )
        }
    }

    /**
     * Unlike the card loaders, this does not touch inProgress.
     */
    private fun loadWallets() {
        coroutineScope.launch {
            getUserWalletsUseCase(Unit).collect(
                WalletsCollector(this@IpakItemPicker)
            )
        }
    }

    /**
     * combine emits once both flows have produced a value and again whenever either changes,
     * passing the latest account result and balance-hidden flag to AccountsLoadLambda. The
     * argumentless collect only drives the flow.
     */
    private fun loadAccounts() {
        inProgress = true
        coroutineScope.launch {
            getUserAccountsUseCase.invoke(requestUpdate)
                .combine(localDataSource.isUserBalanceHide(), AccountsLoadLambda(this@IpakItemPicker)::invoke)
                .collect()
        }
    }

    /**
     * Collected on the Default scope, so LoansCollector receives values off the main thread.
     */
    private fun loadLoans() {
        inProgress = true
        scope.launch {
            observeAllLoansUseCase.invoke(Unit).collect(
                LoansCollector(this@IpakItemPicker)
            )
        }
    }

    private fun loadGoals() {
        // Nothing is loaded for this picker type
    }

    /**
     * Restricts the card request to the VISA, MC and CUP vendors.
     */
    private fun loadInternationalCards() {
        inProgress = true
        coroutineScope.launch {
            getUserCardsUseCase(
                GetUserCardsUseCaseParams(
                    listOf(
                        UserCardVendor.VISA, UserCardVendor.MC, UserCardVendor.CUP
                    )
                )
            ).collect(
                InternationalCardsCollector(this@IpakItemPicker)
            )
        }
    }

    /**
     * Same Rx pattern as loadCustomCardDesign, with progress toggled on subscribe and on finish.
     */
    private fun loadCardProducts() {
        cardsUseCase.cardsProducts().observeOn(schedulerProvider.ui)
            .doOnSubscribe { inProgress = true }.doFinally { inProgress = false }
            .subscribeWith(CardProductsCallback(this)).also { addDisposable(it) }
    }

    // Puts local currency products first
    internal fun sortByCurrency() {
        // Both filters keep relative order within each group: [USD A, local B, EUR C] becomes [B,
        // A, C]. Items that are not CardsProductsDataItemModel match neither filter and are
        // dropped.
        val data = mutableListOf<Any>()
        mItems.filter { (it is CardsProductsDataItemModel) && (it.currency == "local") }
            .forEach { data.add(it) }
        mItems.filter { (it is CardsProductsDataItemModel) && (it.currency != "local") }
            .forEach { data.add(it) }
        mItems.clear()
        mItems.addAll(data)
    }

    /**
     * Runs on the Default scope like loadLoans, so LoanProductsCollector is invoked off the main
     * thread.
     */
    private fun loadLoanProducts() {
        inProgress = true
        scope.launch {
            getLoanProductsUseCase.invoke(Unit).collect(LoanProductsCollector(this@IpakItemPicker))
        }
    }

    /**
     * Only acts when the view's context is itself an AppCompatActivity; unlike getActivity, it
     * does not unwrap ContextWrapper layers.
     */
    internal fun showError(throwable: Throwable) {
        (getContext() as? AppCompatActivity)?.supportFragmentManager?.let { fragmentManager ->
            errorHandlerManager.showError(throwable, fragmentManager, getContext())
        }
    }

    fun showItems() {
        // attachToRecyclerView throws IllegalStateException when the RecyclerView already has an
        // OnFlingListener, which is the case on a second showItems call; catching it lets
        // showItems be called repeatedly.
        try {
            val helper = PagerSnapHelper()
            helper.attachToRecyclerView(binding.itemsRecycler)
        } catch (e: Exception) {

        }
        // A new layout manager is built on each call; its scroll check consults isScrollingEnabled
        // every time.
        val layoutManager = object : LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        ) {
            override fun canScrollHorizontally(): Boolean {
                return isScrollingEnabled && super.canScrollHorizontally()
            }
        }
        binding.itemsRecycler.layoutManager = layoutManager
        // Each call wraps the shared mItems in a fresh adapter, replacing the previous one.
        mAdapter = ItemsAdapter(mItems, multiSelectAdapterItem, cardScreen)
        baseListener?.let { mAdapter!!.setClickListener(it) }
        binding.itemsRecycler.adapter = mAdapter
        // The page indicator is shown only for loan products with at least one item.
        // Every other type hides it.
        when (mPickerType) {
            IPAK_ITEM_PICKER_TYPE_LOAN_PRODUCT -> {
                mAdapter?.let { adapter ->
                    if (adapter.itemCount > 0) {
                        binding.pageIndicatorView.visibility = VISIBLE
                        binding.pageIndicatorView.setCount(adapter.itemCount)
                        binding.pageIndicatorView.setSelection(getSelectedItemPosition())
                    }
                }
            }

            else -> {
                binding.pageIndicatorView.visibility = GONE
            }
        }
        // Clearing first stops repeated showItems calls from stacking several listeners, each of
        // which would call onItemCenter.
        binding.itemsRecycler.clearOnScrollListeners()
        binding.itemsRecycler.addOnScrollListener(SnapCenterListener(object :
            SnapCenterListener.CenterChangeListener {
            override fun onCenterViewChange(centerView: View, position: Int) {
                onItemCenter(position)
                if (binding.pageIndicatorView.visibility == VISIBLE) {
                    binding.pageIndicatorView.setSelection(position)
                }
            }
        }))
        val width = context.getDeviceWidthInPixels()
        val itemWidth = getItemWidthInPixels()
        val itemPadding = getItemPaddingInPixels()
        // Centers one item on screen. Example: width 1080, item 800, padding 20 gives (1080 - 800)
        // / 2 - 20 = 120 px on each side, using integer division.
        val paddingStart = ((width - itemWidth) / 2 - itemPadding)
        binding.itemsRecycler.setPadding(paddingStart, 0, paddingStart, 0)

        // onItemCenter is called directly, so mSelectedItemPosition and the snap listener reflect
        // the initial selection without waiting for a scroll event.
        if (mItems.isNotEmpty()) {
            binding.pickerMessage.visibility = GONE
            val selectedPosition = getSelectedItemPosition()
            layoutManager.scrollToPositionWithOffset(selectedPosition, 0)
            onItemCenter(selectedPosition)
        } else if (!inProgress) {
            binding.pickerMessage.visibility = VISIBLE
            binding.pickerMessage.text = getUserHasNoSourceMessage()
        }
    }

    /**
     * Types without a branch, such as friend pay or custom design, fall back to the generic card
     * message.
     */
    private fun getUserHasNoSourceMessage(): String {
        return when (mPickerType) {
            IPAK_ITEM_PICKER_TYPE_UZCARD_WITH_WALLET -> context.getString(R.string.card_or_wallet_not_available)
            IPAK_ITEM_PICKER_TYPE_UZCARD -> context.getString(R.string.card_not_available)
            IPAK_ITEM_PICKER_TYPE_WALLET -> context.getString(R.string.wallet_not_available)
            IPAK_ITEM_PICKER_TYPE_ACCOUNT -> context.getString(R.string.account_not_available)
            IPAK_ITEM_PICKER_TYPE_LOAN -> context.getString(R.string.loan_not_available)
            IPAK_ITEM_PICKER_TYPE_GOAL -> context.getString(R.string.goal_not_available)
            IPAK_ITEM_PICKER_TYPE_VISA -> context.getString(R.string.visa_card_not_available)
            IPAK_ITEM_PICKER_TYPE_CARD_PRODUCT -> context.getString(R.string.card_product_not_available)
            IPAK_ITEM_PICKER_TYPE_LOAN_PRODUCT -> context.getString(R.string.loan_product_not_available)
            IPAK_ITEM_PICKER_TYPE_VISA_DIRECT -> context.getString(R.string.you_dont_have_visa_cards_yet)
            else -> context.getString(R.string.card_not_available)
        }
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found; a chain ending in a non-wrapper
     * base context, such as an application context, returns null.
     */
    fun getActivity(): Activity? {
        var context = getContext()
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    /**
     * Stores the position even when it is out of range, but notifies the listener only for an
     * existing item; getSelectedItem then returns null.
     */
    open fun onItemCenter(position: Int) {
        mSelectedItemPosition = position
        mItems.getOrNull(position)?.let {
            mItemSnapCenterListener?.onItemCenter(it)
        }
    }

    fun setCardType(value: Boolean) {
        isVirtualCardOnly = value
    }

    fun setSelectedItemId(
        id: String?
    ) {
        // Rebuilds the list views via showItems with the new selection; it does not reload data.
        mSelectedItemId = id
        showItems()
    }

    fun setSnapCenterListener(
        listener: ItemSnapCenterListener?
    ) {
        mItemSnapCenterListener = listener
    }

    fun setScrollingEnabled(
        enabled: Boolean
    ) {
        isScrollingEnabled = enabled
    }

    fun getSelectedItem(): Any? {
        // Null for an empty list or when the stored position lies past the current end of mItems.
        return mItems.getOrNull(mSelectedItemPosition)
    }

    fun getPreTransferParams(): PreTransferSourceParams? {
        // Only card items map to transfer params; every other item kind, or no selection, yields
        // null.
        return when (val item = mItems.getOrNull(mSelectedItemPosition)) {
            is IpakCardParams -> ItemPickerMapper.run { item.toPreTransferParams() }
            else -> null
        }
    }

    /** Property forms of [getSelectedItem] and [getPreTransferParams] that some screens read. */
    val selectedItem: Any?
        @JvmName("selectedItemValue") get() = getSelectedItem()

    val preTransferParams: PreTransferSourceParams?
        @JvmName("preTransferParamsValue") get() = getPreTransferParams()

    fun setCurrencyType(type: String?) {
        mCurrencyType = type
    }

    fun setCurrency(currency: String?) {
        mCurrency = currency
    }

    fun validate(): Boolean {
        // An empty list shows the no-source message. A non-empty list with an out-of-range
        // position shows a type-specific toast, and unlisted types show nothing. Both cases still
        // return false.
        if (getSelectedItem() == null) {
            if (mItems.isEmpty()) {
                context.showToast(getUserHasNoSourceMessage())
                return false
            }
            when (mPickerType) {
                IPAK_ITEM_PICKER_TYPE_UZCARD_WITH_WALLET -> toaster.show(R.string.card_or_wallet_not_selected)
                IPAK_ITEM_PICKER_TYPE_UZCARD -> toaster.show(R.string.card_not_selected)
                IPAK_ITEM_PICKER_TYPE_WALLET -> toaster.show(R.string.wallet_not_selected)
                IPAK_ITEM_PICKER_TYPE_ACCOUNT -> toaster.show(R.string.account_not_selected)
                IPAK_ITEM_PICKER_TYPE_LOAN -> toaster.show(R.string.loan_not_selected)
                IPAK_ITEM_PICKER_TYPE_LOAN_PRODUCT -> toaster.show(R.string.loan_product_not_selected)
                IPAK_ITEM_PICKER_TYPE_GOAL -> toaster.show(R.string.goal_not_selected)
                IPAK_ITEM_PICKER_TYPE_VISA -> toaster.show(R.string.visa_card_not_selected)
                IPAK_ITEM_PICKER_TYPE_CARD_PRODUCT -> toaster.show(R.string.card_product_not_selected)
            }
            return false
        }
        return true
    }

    fun getSelectedItemBalance(): Long {
        // For a non-card or missing selection, the balance passed to orZero is null.
        return with(Extensions) { getPreTransferParams()?.balance.orZero() }
    }
}
