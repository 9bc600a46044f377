/*
 * Drives a product screen that lists card and loan products and turns the user's choice into
 * network calls and view updates. Products of type 9 follow the card path: an identification
 * check, then for "virtual" application types an issue request and a terms dialog, and finally a
 * confirmation carrying a code. Products of type 10 follow the loan path: a credit check, then a
 * loan application, and for the offline variant a confirmation that sends the chosen card ids. The
 * request built by issueCard and kept in mCardIssueRequest must exist before confirmCardIssue
 * runs. The chosen custom image is stored by onCustomImageSelected and read later by
 * onIssueButtonClicked. RxJava chains go through addDisposable, while local data and user-info
 * reads run as coroutines in presenterScope.
 */
package com.dravilor.mobile.screen.card.products

import com.google.gson.Gson
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.datasource.remote.loans.dto.request.ApplyToLoanConfirmRequest
import com.dravilor.mobile.data.datasource.remote.loans.dto.request.ApplyToLoanRequest
import com.dravilor.mobile.data.datasource.remote.loans.dto.request.DeclineToLoanRequest
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.ApplyToLoanConfirmResponse
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.CheckCreditResponse
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.LoanAmountResponse
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import com.dravilor.mobile.domain.usecase.loans.model.ApplicationResponseData
import com.dravilor.mobile.domain.usecase.loans.model.CardProductBranchModel
import com.dravilor.mobile.domain.usecase.loans.model.CardsProductsDataItemModel
import com.dravilor.mobile.domain.usecase.wallets.UserWalletsLocalDataSource
import com.dravilor.mobile.screen.loan.amount.adapter.ItemCardSmallParams
import com.dravilor.mobile.screen.mvvm.cards.helper.mapToItemSmallCardParams
import com.dravilor.mobile.screen.mvvm.cards.helper.mapToSItemCardSmallParams
import com.dravilor.mobile.screen.other.cardissue.model.CardIssueRequest
import com.dravilor.mobile.screen.other.cardissue.model.CardIssueResponse
import com.dravilor.mobile.screen.other.cardissue.model.ConfirmCardIssueResponse
import com.dravilor.mobile.screen.other.cardissue.model.UploadResponse
import com.dravilor.mobile.usecase.application.ApplicationUseCase
import com.dravilor.mobile.usecase.loans.LoansUseCase
import com.dravilor.mobile.usecase.main.MainUseCase
import com.dravilor.mobile.usecase.myid.MyIdUseCase
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TermsUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.shared_pref.api.Prefs
import com.dravilor.network.models.ApiResponseCodes
import java.io.File
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.presenterScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Moxy presenter whose fields are filled by the app component in init rather than by constructor
 * injection.
 */
@InjectViewState
class CardProductsPresenter : BasePresenter<CardProductsView>() {

    @Inject
    lateinit var cardsHelper: CardsHelperApi

    @Inject
    lateinit var cardsLocalDataSource: UserCardsLocalDataSource

    @Inject
    lateinit var walletsLocalDataSource: UserWalletsLocalDataSource

    @Inject
    lateinit var applicationUseCase: ApplicationUseCase

    @Inject
    lateinit var loansUseCase: LoansUseCase

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var mainUseCase: MainUseCase

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var termsUtil: TermsUtil

    @Inject
    lateinit var userInfoUseCase: MyIdUseCase

    @Inject
    lateinit var gson: Gson

    /**
     * Combined card and wallet list built by loadUzcard; each call replaces it with a new list.
     */
    var mItems: MutableList<Any> = mutableListOf()

    /**
     * Built by issueCard and completed with the code in confirmCardIssue, so issueCard must run
     * first.
     */
    var mCardIssueRequest: CardIssueRequest? = null

    /**
     * Records whether the current custom image came from an upload by the user, as opposed to a
     * ready-made image.
     */
    private var isUserLoadImage = false
    /**
     * Holds the image name returned by the upload, or the ready-made image passed in, and becomes
     * the product's imageId when the issue button is pressed.
     */
    var customDesignImage: String? = null

    init {
        // Must run before any lateinit field is touched, because every method in this class
        // depends on the injected members.
        Injector.getAppComponent().inject(this)
    }

    /**
     * Items that are not products are ignored; types other than 9 or 10 only show the details
     * without preparing any button state.
     */
    fun onProductSelected(item: Any) {
        val product = item as? CardsProductsDataItemModel
        product?.let {
            when(it.type) {
                9 -> viewState.initIssueButton()
                10 -> viewState.setInitialStateForLoans()
            }
            viewState.showProductDetails(it)
        }

    }

    /**
     * A null item means nothing is selected; a non-product item is ignored without an error.
     */
    fun onIssueButtonClicked(item: Any?, customDesign: Boolean) {
        if (item == null) {
            viewState.showProductNotSelectedError()
            return
        }
        (item as? CardsProductsDataItemModel)?.let {
            // The custom design is used only if the product allows it and the user ticked it. For
            // example, customDesign = 0 with the box ticked gives false and clears both userLoad
            // and imageId.
            it.checkedCustomDesign = it.customDesign == 1 && customDesign
            if (it.checkedCustomDesign) {
                it.userLoad = isUserLoadImage
                // A missing image becomes "", which handleCardIssueButtonClick then reports as an
                // image load error.
                it.imageId = customDesignImage ?: ""
            } else {
                it.userLoad = false
                it.imageId = ""
            }
            when(it.type) {
                9 -> {
                    // Identified users go straight to issuing; the rest fetch their user info
                    // first, and the check is repeated after it is stored.
                    if (prefs.isUserIdentified) {
                        handleCardIssueButtonClick(it)
                    } else {
                        checkUserInfo(it)
                    }
                }
                10 -> {
                    checkLoan(it)
                }
            }
        }
    }

    /**
     * Starts the loan flow for the online path; the progress flag is cleared on error both in
     * doOnError and in the onError override.
     */
    fun checkLoan(item: CardsProductsDataItemModel) {
        addDisposable(applicationUseCase.checkCredit()
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe {
                viewState.setOrderButtonIssueVerification()
                viewState.setHowMuchICanGetButtonInProgress(true)
                viewState.setScrollingEnabled(false)
            }
            .doOnError { viewState.setHowMuchICanGetButtonInProgress(false) }
            .doFinally {
                viewState.setOnlineStatusEmpty()
                viewState.setScrollingEnabled(true)
            }
            .subscribeWith(object : CallbackWrapper<CheckCreditResponse>(viewState) {
                override fun onSuccess(t: CheckCreditResponse) {
                    analyticsManager.trackEvent(AnalyticsManager.Event.SubmitLoanApplication)
                    handleAfterCheckLoan(item)
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewState.setHowMuchICanGetButtonInProgress(false)
                }
            }))
    }

    /**
     * With no manual fields the application is sent at once; otherwise the product is serialized
     * to JSON with Gson and handed to another screen to collect them.
     */
    internal fun handleAfterCheckLoan(item: CardsProductsDataItemModel) {
        if (item.manualFields.isEmpty()) {
            applyToLoan(item)
        } else {
            val productItem = gson.toJson(item)
            viewState.openWingsScreen(productItem)
        }
    }

    /**
     * Offline variant with no doFinally, so the progress state stays on through applyToOfflineLoan
     * and its confirmation, which clears it at the end.
     */
    fun checkLoanForOffline(
        product: CardsProductsDataItemModel,
        amountInTiyins: Long?,
        items: MutableList<Any>,
        transhDate: String,
        branch: CardProductBranchModel?
    ) {
        addDisposable(applicationUseCase.checkCredit()
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe {
                viewState.setHowMuchICanGetButtonInProgress(true)
            }
            .doOnError { viewState.setHowMuchICanGetButtonInProgress(false) }
            .subscribeWith(object : CallbackWrapper<CheckCreditResponse>(viewState) {
                override fun onSuccess(t: CheckCreditResponse) {
                    applyToOfflineLoan(product, amountInTiyins, items, transhDate, branch)
                }
            }))
    }

    private fun applyToLoan(product: CardsProductsDataItemModel) {
        // The percent sent is percent plus addPercent. For example, 20 and 4 give "24.0"; if
        // either value is null, "0.0" is sent.
        val periodInt = product.percent?.toDouble()
        val period = product.addPercent?.toDouble()
        val addPercentDouble = if (periodInt != null && period != null) periodInt + period else 0.0

        addDisposable(loansUseCase.applyToLoan(
            ApplyToLoanRequest(
                productId = product.id,
                months = product.maxMonths,
                percent = addPercentDouble.toString()
            )
        )
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.setHowMuchICanGetButtonInProgress(true) }
            .doFinally { viewState.setHowMuchICanGetButtonInProgress(false) }
            .subscribeWith(object : CallbackWrapper<LoanAmountResponse>(viewState) {
                override fun onSuccess(response: LoanAmountResponse) {
                    viewState.reloadData()
                }
            }))
    }

    /**
     * Reuses DeclineToLoanRequest as the body that carries only the application id.
     */
    fun acceptToLoan(appID: String?, position: Int, amount: String) {
        addDisposable(loansUseCase.acceptLoan(
            DeclineToLoanRequest(
                appId = appID
            )
        )
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.setHowMuchICanGetButtonInProgress(true) }
            .doFinally {
                viewState.setHowMuchICanGetButtonInProgress(false)
                // Tracked in doFinally, so the event fires whether the call succeeds or fails.
                analyticsManager.trackEvent(AnalyticsManager.Event.LoanApplicationAccepted, hashMapOf("amount" to amount))
            }
            .subscribeWith(object : CallbackWrapper<ApplyToLoanConfirmResponse>(viewState) {
                override fun onSuccess(response: ApplyToLoanConfirmResponse) {
                    // position chooses where to go after accepting: 0 opens the main screen, 1
                    // opens payment, 2 reloads; any other value does nothing.
                    when (position) {
                        0 -> viewState.openMainScreen()
                        1 -> viewState.openPaymentFragment()
                        2 -> viewState.reloadData()
                    }
                }
            }))
    }

    fun declineToLoan(appID: String?) {
        addDisposable(loansUseCase.declineLoan(
            DeclineToLoanRequest(
                appId = appID
            )
        )
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.setHowMuchICanGetButtonInProgress(true) }
            .doFinally {
                viewState.setHowMuchICanGetButtonInProgress(false)
                // Like acceptance, the cancel event is logged in doFinally, whatever the outcome.
                analyticsManager.trackEvent(AnalyticsManager.Event.LoanApplicationCancel)
            }
            .subscribeWith(object : CallbackWrapper<ApplyToLoanConfirmResponse>(viewState) {
                override fun onSuccess(response: ApplyToLoanConfirmResponse) {
                    viewState.reloadData()
                }
            }))
    }

    /**
     * Sends the same application as applyToLoan, plus a branch, and on success goes on directly to
     * the confirmation step.
     */
    fun applyToOfflineLoan(product: CardsProductsDataItemModel,
                           amountInTiyins: Long?,
                           items: MutableList<Any>,
                           transhDate: String,
                           branch: CardProductBranchModel?) {
        val periodInt = product.percent?.toDouble()
        val period = product.addPercent?.toDouble()
        val addPercentDouble = if (periodInt != null && period != null) periodInt + period else 0.0
        // An empty branch is sent when there is no branch or it has no branchId; otherwise the
        // branch's value is sent.
        val branchValue = if (branch?.branchId == null) "" else branch.value!!

        addDisposable(loansUseCase.applyToLoan(
            ApplyToLoanRequest(
                productId = product.id,
                months = product.maxMonths,
                percent = addPercentDouble.toString(),
                branch = branchValue)
        )
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.setHowMuchICanGetButtonInProgress(true) }
            .doOnError { viewState.setHowMuchICanGetButtonInProgress(false) }
            .subscribeWith(object : CallbackWrapper<LoanAmountResponse>(viewState) {
                override fun onSuccess(response: LoanAmountResponse) {
                    // Wraps the new application id and branchId in an ApplicationResponseData,
                    // leaving the other fields blank, because the confirmation step only reads the
                    // id.
                    onConfirmHaveAmountButtonClick(
                        applicationSerializable = ApplicationResponseData(
                            response.data?.id.toString(),
                            "", "",
                            "", "", "",
                            branch?.branchId ?: "", "",
                            "", "", null
                        ),
                        amountInTiyins = amountInTiyins,
                        items = items,
                        transhDate = transhDate
                    )
                }
            }))
    }

    /**
     * Shared by the direct path and by checkUserInfo after identification succeeds.
     */
    internal fun handleCardIssueButtonClick(cardProduct: CardsProductsDataItemModel) {
        // A ticked custom design with no image name blocks the issue.
        if (cardProduct.checkedCustomDesign && cardProduct.imageId.isEmpty()) {
            viewState.showImageLoadError()
        } else {
            // Any applicationType containing "virtual" is issued here against a wallet; other
            // types open the card issue screen with an empty second argument.
            if (cardProduct.applicationType.contains("virtual")) {
                loadWalletsForCardIssue(cardProduct)
            } else {
               viewState.openCardIssueScreen(cardProduct,"")
            }
        }
    }

    /**
     * Collects the user info flow, stores the fields in prefs, and then re-reads isUserIdentified
     * to decide the outcome.
     */
    private fun checkUserInfo(cardProduct: CardsProductsDataItemModel) {
        presenterScope.launch {
            userInfoUseCase.getUserInfo().collect { result ->
                if (result is ResultData.Success) {
                    prefs.setUserInfo(
                        result.data.data?.idClient, result.data.data?.family,
                        result.data.data?.firstName, result.data.data?.patronymic,
                        result.data.data?.remoteAuth, result.data.data?.userLogin
                    )
                    if (prefs.isUserIdentified) handleCardIssueButtonClick(cardProduct)
                    else viewState.showUserNotIdentifiedError(false)
                }
                if (result is ResultData.Failure) {
                    // The failure's cause message is parsed as a numeric code. If it matches the
                    // do-not-show-error code, the not-identified dialog appears; any other code, a
                    // non-numeric message or no message falls back to showError.
                    result.exception.cause?.message?.let { errorCode ->
                        if (errorCode.toIntOrNull() == ApiResponseCodes.RESPONSE_CODE_DO_NOT_SHOW_ERROR.code)
                            viewState.showUserNotIdentifiedError(false)
                        else
                            viewState.showError(result.exception)
                    } ?: viewState.showError(result.exception)
                }
            }
        }
    }

    /**
     * Uses the first wallet whose currency is "UZS"; if there is none, an error is shown and no
     * request is sent.
     */
    private fun loadWalletsForCardIssue(cardProduct: CardsProductsDataItemModel) {
        presenterScope.launch {
            val wallet = walletsLocalDataSource.getWalletsList().firstOrNull {
                it.currency == "UZS"
            }
            if (wallet == null) viewState.showWalletNotFoundError() else issueCard(wallet, cardProduct)
        }
    }

    /**
     * The request takes the branch and account from the wallet and the id from the product; its
     * first and fourth fields stay null here, and the code is added later.
     */
    private fun issueCard(wallet: UserWallet, cardProduct: CardsProductsDataItemModel) {
        mCardIssueRequest = CardIssueRequest(
            null, wallet.branch, cardProduct.id, null, wallet.account
        )
        addDisposable(
            applicationUseCase.issueCard(mCardIssueRequest!!)
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.setOrderButtonInProgress(true) }
            .doFinally { viewState.setOrderButtonInProgress(false) }
            .subscribeWith(object : CallbackWrapper<CardIssueResponse>(viewState) {
                override fun onSuccess(response: CardIssueResponse) {
                    // The issue response supplies the offer URL and the destination that the
                    // confirmation dialogs use next.
                    showTermsDialog(response.data?.offerUrl, response.data?.sendTo)
                }
            })
        )
    }

    internal fun showTermsDialog(offerUrl: String?, sendTo: String?) {
        // A null offer URL is passed on as "" so the view always gets a non-null string.
        viewState.showTermsDialog(offerUrl ?: "", sendTo)
    }

    fun onTermsAreAccepted(sendTo: String?) {
        viewState.showConfirmCodeDialog(sendTo)
    }

    /**
     * Writes the code into the request stored by issueCard and sends that same object.
     */
    fun confirmCardIssue(code: String) {
        mCardIssueRequest?.code = code
        addDisposable(
            applicationUseCase.confirmCardIssue(mCardIssueRequest!!)
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.setOrderButtonInProgress(true) }
            .doFinally { viewState.setOrderButtonInProgress(false) }
            .subscribeWith(object : CallbackWrapper<ConfirmCardIssueResponse>(viewState) {
                override fun onSuccess(response: ConfirmCardIssueResponse) {
                    viewState.showSuccessDialog(response.data?.id)
                }
            })
        )
    }

    /**
     * Lists UZCARD and HUMO cards first, then appends the wallets, both mapped to the same
     * small-card item type.
     */
    fun loadUzcard() {
        presenterScope.launch {
            mItems = cardsLocalDataSource
                .getCards(listOf(UserCardVendor.UZCARD, UserCardVendor.HUMO))
                .map { it.mapToSItemCardSmallParams(cardsHelper) }
                .plus(
                    walletsLocalDataSource.getWalletsList()
                        .map { it.mapToItemSmallCardParams() }
                )
                .toMutableList()

            viewState.setCardList(mItems)
        }
    }

    /**
     * applicationSerializable must be an ApplicationResponseData, because it is cast directly
     * further down.
     */
    fun onConfirmHaveAmountButtonClick(
        applicationSerializable: Serializable,
        amountInTiyins: Long?,
        items: MutableList<Any>,
        transhDate: String
    ) {
        val cardIds: MutableList<String> = mutableListOf()
        // Only checked ItemCardSmallParams entries are sent, as string ids.
        items
            .filter { (it is ItemCardSmallParams) && it.isChecked }
            .forEach {
                cardIds.add((it as ItemCardSmallParams).id.toString())
            }
        // At least one item in the list must be an owner card, whether or not it is checked. For
        // example, a list holding only a checked card with isOwner false fails here, and the
        // progress flag is cleared.
        if (items.firstOrNull { it is ItemCardSmallParams && it.isOwner } == null) {
            viewState.setHowMuchICanGetButtonInProgress(false)
            viewState.onError(Throwable(resUtil.getString(R.string.you_should_add_at_least_one_of_your_cards)))
        } else {
            val app = applicationSerializable as ApplicationResponseData
            addDisposable(loansUseCase.confirmApplyToLoan(
                ApplyToLoanConfirmRequest(
                    amount = amountInTiyins.toString(),
                    appId = app.id,
                    transDate = transhDate,
                    cards = cardIds
                )
            )
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.setHowMuchICanGetButtonInProgress(true) }
                .doFinally { viewState.setHowMuchICanGetButtonInProgress(false) }
                .subscribeWith(object : CallbackWrapper<ApplyToLoanConfirmResponse>(viewState) {
                    override fun onSuccess(response: ApplyToLoanConfirmResponse) {
                       viewState.reloadData()
                    }
                })
            )
        }
    }

    private fun uploadCustomCardPhoto(photoPath: String?, cardId: String?) {
        val file = File(photoPath)
        val fileImageData = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        val buydata= MultipartBody.Part.createFormData("image", file.name, fileImageData)

        val cardProductId = MultipartBody.Part
            .createFormData(
                "card_product_id", cardId ?: ""
            )

        addDisposable(applicationUseCase.uploadImage(
            buydata,
            cardProductId,
            null
        )
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe {
                viewState.setOrderButtonInProgress(true)
            }
            .doFinally {
                viewState.setOrderButtonInProgress(false)
            }
            .subscribeWith(object : CallbackWrapper<UploadResponse>(viewState) {
                override fun onSuccess(t: UploadResponse) {
                    // Keeps the returned name for the later issue request, and the preview URL is
                    // built by joining it to prefs.host, apiLevel and "/uploads/".
                    customDesignImage = t.data?.image_with_logo
                    val url = "${prefs.host}${prefs.apiLevel}/uploads/$customDesignImage"
                    viewState.setCustomImageWithLogo(url)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            }))
    }

    /**
     * Uploaded images set customDesignImage only once the upload succeeds; ready-made images are
     * stored and shown at once.
     */
    fun onCustomImageSelected(isUserLoad: Boolean, image: String?, productId: String?) {
        isUserLoadImage = isUserLoad
        if (isUserLoad) {
            uploadCustomCardPhoto(image, productId)
        } else {
            customDesignImage = image
            viewState.showDefaultCustomImage(image ?: "")
        }
    }
}
