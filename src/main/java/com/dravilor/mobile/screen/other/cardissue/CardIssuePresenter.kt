/*
 * Presenter for a card order screen that runs in one of two modes: issuing a new card from a
 * product (reissueCardId is null) or reissuing an existing card. On first attach it sets up the
 * view from the product, or from the stored card looked up by reissueCardId. The order button
 * builds a request and keeps it in a field. A pre-request to the server then returns the amount
 * and offer terms, which lead to the terms dialog and then the confirmation-code dialog. The
 * matching confirm method sends the same stored request again with the code, so onOrderButtonClick
 * must run first. After confirmation, the amount is subtracted from the local balance of the
 * source card.
 */
package com.dravilor.mobile.screen.other.cardissue

import android.util.Log
import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.remote.loans.LoanDtoMapper
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCaseParam
import com.dravilor.mobile.domain.usecase.loans.model.CardProductBranchModel
import com.dravilor.mobile.domain.usecase.loans.model.CardsProductsDataItemModel
import com.dravilor.mobile.screen.card.cards.uzcards.CardBranchResponse
import com.dravilor.mobile.screen.card.cards.uzcards.model.GetCardBranchRequest
import com.dravilor.mobile.screen.card.cards.uzcards.model.reissue.CardReissueInfoDataItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataResponse
import com.dravilor.mobile.screen.other.cardissue.model.CardIssueRequest
import com.dravilor.mobile.screen.other.cardissue.model.CardIssueResponse
import com.dravilor.mobile.screen.other.cardissue.model.CardReIssueRequest
import com.dravilor.mobile.screen.other.cardissue.model.ConfirmCardIssueResponse
import com.dravilor.mobile.screen.other.cardissue.model.UploadResponse
import com.dravilor.mobile.screen.transfer.transfer.model.PreTransferSourceParams
import com.dravilor.mobile.usecase.application.ApplicationUseCase
import com.dravilor.mobile.usecase.auth.AuthUseCase
import com.dravilor.mobile.usecase.cards.CardsUseCase
import com.dravilor.mobile.usecase.main.MainUseCase
import com.dravilor.mobile.usecase.visa.VisaUseCase
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TermsUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.dravilor.mobile.view.picker.mapper.ItemPickerMapper
import com.dravilor.mobile.view.statement.model.visa.ReissueCardResponse
import com.dravilor.mobile.view.statement.model.visa.ReissueRequest
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.shared_pref.api.Prefs
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.presenterScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The constructor arguments fix the mode for the presenter's lifetime: cardProduct and
 * applicationId feed the issue flow, while reissueCardId and reissueCardInfoDataItem feed the
 * reissue flow.
 */
@InjectViewState
class CardIssuePresenter(val cardProduct: CardsProductsDataItemModel?, val applicationId: String?, val reissueCardId: Long?, val reissueCardInfoDataItem: CardReissueInfoDataItem?) : BasePresenter<CardIssueView>() {

    @Inject
    lateinit var findSourceFromDBUseCase: FindSourceFromDBUseCase

    @Inject
    lateinit var cardsUseCase: CardsUseCase

    @Inject
    lateinit var applicationUseCase: ApplicationUseCase

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var updateLocalBalanceUseCase: UpdateLocalBalanceUseCase

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var visaUseCase: VisaUseCase

    @Inject
    lateinit var authUseCase: AuthUseCase

    @Inject
    lateinit var mainUseCase: MainUseCase

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var termsUtil: TermsUtil

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Set only in reissue mode, in onFirstViewAttach. Its null check in onOrderButtonClick is what
     * picks the reissue path over the issue path.
     */
    private var reissueCardParams: PreTransferSourceParams? = null

    /**
     * Written by onCustomImageSelected; true only when the chosen design image was uploaded by the
     * user rather than picked from presets.
     */
    private var isUserLoadImage = false

    /**
     * Holds the server's image_with_logo name after an upload, or the preset image as passed in;
     * sent as image_id on reissue only when custom design is on.
     */
    private var customDesignImage: String? = null

    /**
     * Built in the issue path of onOrderButtonClick, filled in further by the upload callbacks,
     * and force-unwrapped by issueCard and confirmCardIssue.
     */
    var mCardIssueRequest: CardIssueRequest? = null

    /**
     * Built only for local-card reissue; confirmReIssueUzcard adds the code and resends it.
     */
    var mCardReissueRequest: CardReIssueRequest? = null
    /**
     * Foreign-card reissue request, built in preReissuedVisaCard and reused by
     * confirmVisaCardReIssue.
     */
    var request: ReissueRequest? = null

    /**
     * The first matching flag wins, so a source flagged both local currency and account becomes
     * "uzcard"; a source with none of the flags gives null.
     */
    var mTransferFromType: String? = null


    /**
     * Readable by the view but replaced only here. In issue mode it comes from the product; in
     * reissue mode it comes from the getBranches response. It stays null until one of these runs.
     */
    var branches: List<CardProductBranchModel>? = null
        private set

    init {
        // Injection runs in init so every lateinit dependency is set before Moxy calls
        // onFirstViewAttach.
        Injector.getAppComponent().inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Launched in presenterScope so the setup, including the stored card lookup, runs as a
        // coroutine bound to this presenter.
        presenterScope.launch {
            if (reissueCardId == null) {
                // When custom design is checked, the branch list for custom designs replaces the
                // regular one.
                branches =
                    if (cardProduct?.checkedCustomDesign == true) cardProduct.customDesignBranches else cardProduct?.branches

                // A null product or pickUp of false leaves delivery as the only option. The secret
                // code input appears only for applicationType "openvisavirtual".
                if (cardProduct?.pickUp == true) {
                    viewState.showBranches()
                    viewState.showSecretCodeInput(cardProduct.applicationType == "openvisavirtual")
                } else {
                    viewState.makeOnlyForDelivery()
                }

                // A null product price shows as 0 through orZero; the custom design price is
                // passed as it is.
                viewState.changeServiceFeeText(if (cardProduct?.checkedCustomDesign == true) cardProduct.customDesignPrice else cardProduct?.price.orZero())

                getAndSetPhoneData()
            } else {
                // Looks up the card to reissue in the local database and maps it to the same
                // source-params type used for payment sources.
                val sourceParams = with(ItemPickerMapper) { findSourceFromDBUseCase.invoke(reissueCardId).toPreTransferParams() }
                reissueCardParams = sourceParams

                // Only local cards fetch a branch list. The second argument tells the view whether
                // the card is local.
                if (reissueCardParams?.isLocalCard == true) {
                    reissueCardParams?.id?.let { getBranches(it.toLong()) }
                    viewState.showReissueViews(
                        reissueCardParams?.isVirtualCard,
                        true,
                        reissueCardInfoDataItem
                    )
                } else {
                    viewState.showReissueViews(
                        reissueCardParams?.isVirtualCard,
                        false,
                        reissueCardInfoDataItem
                    )
                }

                getAndSetPhoneData()
            }
        }
    }

    private fun getAndSetPhoneData() {
        // The loader is hidden on the first emission or on error; doOnSubscribe shows it before
        // the request starts.
        val disposable = authUseCase.getPhoneNumbers()
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.showLoader(true) }
            .doOnNext { viewState.showLoader(false) }
            .subscribeWith(object : CallbackWrapper<KoronaPayPhoneDataResponse>(viewState) {
                override fun onSuccess(t: KoronaPayPhoneDataResponse) {
                    // A response with null data leaves the phone data in the view unchanged.
                    t.data?.let { viewState.setPhoneData(it) }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewState.showLoader(false)
                }
            })
        addDisposable(disposable)
    }

    private fun getBranches(cardId: Long) {
        // Fetches the branches available for reissuing the given local card; the toolbar progress
        // shows for the whole life of the request.
        val disposable = cardsUseCase.getCardBranch(GetCardBranchRequest(cardId))
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.showToolbarProgress(true) }
            .doFinally { viewState.showToolbarProgress(false) }
            .subscribeWith(object : CallbackWrapper<CardBranchResponse>(viewState) {
                override fun onSuccess(t: CardBranchResponse) {
                    val data = t.data
                    // Replaces branches with the mapped list, so a null response list sets it back
                    // to null.
                    branches = data?.branches?.map { with(LoanDtoMapper) { it.toDomain() } }

                    val branch = data?.branches?.firstOrNull()
                    // The first branch's value is stored on reissueCardInfoDataItem.
                    // onOrderButtonClick prefers that stored value over the branch the user picks.
                    branch?.value?.let { reissueCardInfoDataItem?.branch = it }
                }
            })
        addDisposable(disposable)
    }

    /**
     * Single entry point for both flows. It validates input, builds the matching request, and
     * starts the pre-request. Errors are reported through viewState and end the call early.
     */
    fun onOrderButtonClick(
        from: PreTransferSourceParams?,
        branch: CardProductBranchModel?,
        secretKey: String?,
        passportNumber: String?,
        personalNumber: String?,
        passportInfoPhotoPath: String?,
        passportAddressPhotoPath: String?,
        shipping: Boolean,
        address: String,
        phone: String,
        location: String,
        customDesign: Boolean
    ) {

        val fromCardID = from?.id
        val fromCardBalance = from?.balance
        // A null source mfo is sent as an empty string in both request types.
        val fromCardMfo = from?.mfo ?: ""

        mTransferFromType = when {
            from?.isLocalCurrency == true -> {
                "uzcard"
            }
            from?.isAccount == true -> {
                "account"
            }
            from?.isWallet == true -> {
                "wallet"
            }
            else -> {
                null
            }
        }

        // Copied to a local so the compiler can smart-cast it to non-null in the reissue branch.
        val params = reissueCardParams
        if (params != null) {
            // Card reissue

            if (branch == null && shipping) {
                // In reissue a branch is required only when shipping is true, the opposite of the
                // usual pickup case. The issue path below requires a branch every time.
                viewState.showBranchNotSelectedError()
                return
            }

            if (fromCardID == null) {
                // Checking fromCardID also proves from is non-null, which is why from!! below
                // cannot fail.
                viewState.showCardNotSelectedNotSelectedToast()
                return
            }

            // With custom design off, any uploaded-image state is ignored and no image_id is sent.
            val userLoad = if (customDesign) isUserLoadImage else false
            val caseId = if (customDesign) customDesignImage else null

            when {
                params.isLocalCard -> {
                    // The branch stored from getBranches wins over the one picked in the UI.
                    val document = reissueCardInfoDataItem?.branch ?: branch?.value
                    mCardReissueRequest = CardReIssueRequest(
                        card_id = reissueCardId,
                        from = fromCardID,
                        secretKey = secretKey,
                        branch = document,
                        shipping = shipping,
                        address = address,
                        phone = phone,
                        fromBalance = fromCardBalance,
                        location = location,
                        from_mfo = fromCardMfo,
                        customDesign = if(customDesign) 1 else 0,
                        image_id = caseId,
                        user_load = userLoad
                    )
                    preReissueUzcard()
                }
            }
            // Foreign cards take the Visa pre-reissue route; a card flagged neither local nor
            // foreign starts no request.
            if (reissueCardParams?.isForeignCard == true) {
                preReissuedVisaCard(from!!, reissueCardParams, customDesign, userLoad, caseId)
            }
        } else {
            // Card issue

            if (branch == null) {
                // In the issue flow the branch is required even when shipping is true.
                viewState.showBranchNotSelectedError()
                return
            }

            // The custom design fields here come from cardProduct, not from the customDesign
            // argument, which this path does not read.
            mCardIssueRequest = CardIssueRequest(
                fromMfo = fromCardMfo,
                productId = cardProduct?.id,
                applicationId = applicationId,
                from = fromCardID,
                secretKey = secretKey,
                passportNumber = passportNumber,
                pinfl = personalNumber,
                branch = branch?.value,
                shipping = shipping,
                address = address,
                phone = phone,
                fromBalance = fromCardBalance,
                custom_design = cardProduct?.checkedCustomDesign,
                image_id = cardProduct?.imageId,
                user_load = cardProduct?.userLoad,
                location = location
            )

            Log.d("JW", "2 $applicationId")

            // Return if user identified or user has already an id
            if (prefs.isUserIdentified || !applicationId.isNullOrEmpty()) {
                // Identified users, or requests that already have an application id, skip the
                // passport photo upload.
                issueCardValidation()
                return
            }

            // Otherwise both passport photos must be uploaded first; issueCard runs from the
            // upload callback.
            uploadPassportInfoPhoto(passportInfoPhotoPath, passportAddressPhotoPath)
        }
    }

    private fun preReissueUzcard() {
        // Requires mCardReissueRequest to have been built just before by onOrderButtonClick.
        val disposable = applicationUseCase.preReissueUzcard(mCardReissueRequest!!)
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.setOrderButtonInProgress(true) }
            .doFinally { viewState.setOrderButtonInProgress(false) }
            .subscribeWith(object : CallbackWrapper<CardIssueResponse>(viewState) {
                override fun onSuccess(response: CardIssueResponse) {
                    when {
                        // Blocks only when the server amount is strictly greater than the source
                        // balance. For example, an amount of 50000 against a balance of 30000
                        // shows the error, while equal values go on to the terms dialog.
                        response.data?.amount != null && response.data?.amount!! > mCardReissueRequest?.fromBalance!! -> {
                            viewState.showNotEnoughBalanceError(response.data?.amount)
                            return
                        }
                    }
                    showTermsDialog(
                        response.data?.offerUrl,
                        response.data?.sendTo,
                        response.data?.amount
                    )
                }

                override fun onError(e: Throwable) {
                    // Does not call super, so every failure shows the report-problem dialog
                    // instead of the wrapper's default handling.
                    viewState.showReportProblemDialog(e.message ?: "Unknown error")
                }
            })
        addDisposable(disposable)
    }

    private fun uploadPassportInfoPhoto(
        passportInfoPhotoPath: String?,
        passportAddressPhotoPath: String?
    ) {
        // The info photo is checked before the address photo, so only the first missing one is
        // reported.
        if (passportInfoPhotoPath.isNullOrEmpty()) {
            viewState.showPassportInfoPhotoNotSelectedError()
            return
        }

        if (passportAddressPhotoPath.isNullOrEmpty()) {
            viewState.showPassportAddressPhotoNotSelectedError()
            return
        }

        val file: File = File(passportInfoPhotoPath)
        // Both parts use the form field name "image" and are sent in separate requests.
        val reqFile = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("image", file.name, reqFile)

        val file2: File = File(passportAddressPhotoPath)
        val reqFile2 = RequestBody.create("image/*".toMediaTypeOrNull(), file2)
        val body2: MultipartBody.Part =
            MultipartBody.Part.createFormData("image", file2.name, reqFile2)

        // zip emits only after both uploads succeed. The result list keeps their order, info photo
        // name first and address photo name second. If either upload fails, the view gets one
        // generic upload error.
        val disposable = Observable.zip(
            applicationUseCase.uploadImage(
                body,
                null,
                null
            ),
            applicationUseCase.uploadImage(
                body2,
                null,
                null
            ),
            BiFunction { t1 : UploadResponse, t2: UploadResponse -> listOf(t1.data?.imageName, t2.data?.imageName) })
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe {
                viewState.setOrderButtonInProgress(true)
            }
            .doFinally {
                viewState.setOrderButtonInProgress(false)
            }
            .subscribe( { response ->
                mCardIssueRequest?.passportImage = response
                // The issue request is sent only after the passport image names are attached.
                issueCard()
            }, { throwable ->
                viewState.onError(Throwable("Error on uploading images"))
            })
        addDisposable(disposable)
    }

    /**
     * Uploads a user design image tagged with the product id. The server returns the image with a
     * logo, and the view previews it.
     */
    private fun uploadCustomCardPhoto(photoPath: String?, card_product_id: String?) {

        val file = File(photoPath)
        val reqFile = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("image", file.name, reqFile)


        // The multipart part shadows the String parameter of the same name. A null product id is
        // sent as an empty value.
        val card_product_id =
            MultipartBody.Part.createFormData("card_product_id", card_product_id ?: "")

        val code = MultipartBody.Part.createFormData("card_product_code", "")

        val disposable = applicationUseCase.uploadImage(body, card_product_id, code)
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.setOrderButtonInProgress(true) }
            .doFinally { viewState.setOrderButtonInProgress(false) }
            .subscribeWith(object : CallbackWrapper<UploadResponse>(viewState) {
                override fun onSuccess(t: UploadResponse) {

                    customDesignImage = t.data?.image_with_logo
                    // The preview URL joins prefs.host, prefs.apiLevel, "/uploads/" and the
                    // returned name; a null name ends up as the text "null" in the URL.
                    val url = "${prefs.host}${prefs.apiLevel}/uploads/$customDesignImage"
                    Log.d("Custom-image-path", url)
                    viewState.setCustomImageWithLogo(url)
                }

                override fun onError(e: Throwable) {
                    Log.d("UploadError", e.toString())
                    super.onError(e)
                }

            })
        addDisposable(disposable)
    }

    /**
     * Uploads an image without product metadata, stores its name as image_id, and then sends the
     * issue request.
     */
    private fun uploadCustomCardPhoto(photoPath: String?) {
        val file = File(photoPath)
        val reqFile = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("image", file.name, reqFile)

        val disposable = applicationUseCase.uploadImage(body, null, null)
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.setOrderButtonInProgress(true) }
            .doFinally { viewState.setOrderButtonInProgress(false) }
            .subscribeWith(object : CallbackWrapper<UploadResponse>(viewState) {
                override fun onSuccess(t: UploadResponse) {
                    mCardIssueRequest?.image_id = t.data?.imageName
                    issueCard()
                }
            })
        addDisposable(disposable)
    }

    fun issueCardValidation() {
        issueCard()
    }

    fun issueCard() {
        Log.d("JW", "4 $applicationId")
        // Requires mCardIssueRequest from onOrderButtonClick; a null request throws here before
        // any network call.
        val disposable = applicationUseCase.issueCard(mCardIssueRequest!!)
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.setOrderButtonInProgress(true) }
            .doFinally { viewState.setOrderButtonInProgress(false) }
            .subscribeWith(object : CallbackWrapper<CardIssueResponse>(viewState) {
                override fun onSuccess(response: CardIssueResponse) {
                    // Null balance or amount count as 0. For example, a balance of 0 against a
                    // null amount passes, because 0 >= 0.
                    val rBalance = mCardIssueRequest?.fromBalance.orZero()
                    val rAmount = response.data?.amount.orZero()

                    val isEnough = rBalance >= rAmount

                    // When the request carries a user-uploaded custom design, the balance check is
                    // skipped entirely.
                    val isCustomImage =
                        mCardIssueRequest?.custom_design == true && mCardIssueRequest?.user_load == true

                    if (!isCustomImage && !isEnough) {
                        viewState.showNotEnoughBalanceError(response.data?.amount)
                        return
                    }

                    showTermsDialog(
                        response.data?.offerUrl,
                        response.data?.sendTo,
                        response.data?.amount
                    )
                    // Resets the button at once rather than waiting for doFinally, since the terms
                    // dialog is already shown.
                    viewState.setOrderButtonInProgress(false)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewState.setOrderButtonInProgress(false)
                }
            })
        addDisposable(disposable)
    }

    fun showTermsDialog(offerUrl: String?, sendTo: String?, amount: Long?) {
        // A null offer URL reaches the view as an empty string.
        viewState.showTermsDialog(offerUrl ?: "", sendTo, amount)
    }

    /**
     * Second step after terms: asks for the confirmation code sent to sendTo.
     */
    fun onTermsAreAccepted(sendTo: String?, amount: Long?) {
        viewState.showConfirmCodeDialog(sendTo, amount)
    }

    fun confirmCardIssue(code: String, amount: Long?) {
        // Adds the code to the already-built issue request and resends it as the confirmation.
        mCardIssueRequest?.code = code
        val disposable = applicationUseCase.confirmCardIssue(mCardIssueRequest!!)
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.setOrderButtonInProgress(true) }
            .doFinally { viewState.setOrderButtonInProgress(false) }
            .subscribeWith(object : CallbackWrapper<ConfirmCardIssueResponse>(viewState) {
                override fun onSuccess(response: ConfirmCardIssueResponse) {
                    analyticsManager.trackEvent(AnalyticsManager.Event.OrderCardSuccess,
                        withBodyParam = cardProduct?.productId.orEmpty())

                    // The source id is parsed from text; a non-numeric id gives null, which is
                    // passed on to the balance update.
                    val cardIssueRequest = mCardIssueRequest?.from?.toLongOrNull()
                    updateLocalBalance(cardIssueRequest, amount)
                    viewState.showSuccessDialog(response.data?.id, response.data?.gniDataItem)
                }

                override fun onError(e: Throwable) {
                    viewState.onError(e)
                }
            })
        addDisposable(disposable)
    }

    fun confirmReIssueUzcard(code: String, amount: Long?) {
        mCardReissueRequest?.code = code
        // Same confirmation pattern for a local-card reissue, reusing the request built by
        // onOrderButtonClick.
        val disposable = applicationUseCase.confirmReissueUzcard(mCardReissueRequest!!)
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.setOrderButtonInProgress(true) }
            .doFinally { viewState.setOrderButtonInProgress(false) }
            .subscribeWith(object : CallbackWrapper<ConfirmCardIssueResponse>(viewState) {
                override fun onSuccess(response: ConfirmCardIssueResponse) {
                    val cardIssueRequest = mCardReissueRequest?.from?.toLongOrNull()
                    updateLocalBalance(cardIssueRequest, amount)
                    viewState.showSuccessDialog(response.data?.id)
                }

                override fun onError(e: Throwable) {
                    viewState.onError(e)
                }
            })
        addDisposable(disposable)
    }

    /**
     * Builds the foreign-card reissue request and asks the server for the amount and offer terms.
     * The visa argument is the card being reissued, and from is the paying source.
     */
    fun preReissuedVisaCard(
        from: PreTransferSourceParams,
        visa: PreTransferSourceParams?,
        customDesign: Boolean,
        userLoad: Boolean,
        image: String?
    ) {
        val fromId = from.id
        val fromBalance = from.balance
        val mfo = from.mfo
        // A missing or non-numeric card id becomes a null cardId in the request.
        val preId = visa?.id?.toLongOrNull()

        request = ReissueRequest(
            cardId = preId,
            from = fromId,
            fromMfo = mfo,
            customDesign = if(customDesign) 1 else 0,
            image_id = image,
            user_load = userLoad
        )

        val disposable = visaUseCase.preReissuedCard(request!!)
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.showToolbarProgress(true) }
            .doFinally { viewState.showToolbarProgress(false) }
            .subscribeWith(object : CallbackWrapper<CardIssueResponse>(viewState) {
                override fun onSuccess(t: CardIssueResponse) {
                    when {
                        // Same strict comparison as preReissueUzcard, made against the balance
                        // captured when the request was built.
                        t.data?.amount != null && t.data?.amount!! > fromBalance -> {
                            viewState.showNotEnoughBalanceError(t.data?.amount)
                            return
                        }
                    }
                    showTermsDialog(t.data?.offerUrl, t.data?.sendTo, t.data?.amount)
                }

                override fun onError(e: Throwable) {
                    viewState.onError(e)
                }
            })
        addDisposable(disposable)
    }

    fun confirmVisaCardReIssue(code: String, amount: Long?) {
        // Requires request from preReissuedVisaCard; the code is added to it before it is sent.
        request?.code = code
        val disposable = visaUseCase.reissuedCard(request!!)
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.setOrderButtonInProgress(true) }
            .doFinally { viewState.setOrderButtonInProgress(false) }
            .subscribeWith(object : CallbackWrapper<ReissueCardResponse>(viewState) {
                override fun onSuccess(response: ReissueCardResponse) {

                    val preReissue = request?.from?.toLongOrNull()
                    updateLocalBalance(preReissue, amount)

                    viewState.showSuccessDialog(response.data?.id)
                }

                override fun onError(e: Throwable) {
                    viewState.onError(e)
                }
            })
        addDisposable(disposable)
    }

    /**
     * Subtracts the paid amount from the cached balance of the source card, with a null amount
     * counting as 0. It runs in presenterScope, separately from the success dialog.
     */
    fun updateLocalBalance(from: Long?, amount: Long?) {
        presenterScope.launch {
            val param = UpdateLocalBalanceUseCaseParam(from = from, subtractAmount = amount.orZero())
            updateLocalBalanceUseCase.invoke(param)
        }
    }

    private fun formatImageUrl(url: String?): String? {
        return if (url == null) {
            null
        } else {
            // Removes every "-m" in the string, not only a suffix; for example, "card-m.png"
            // becomes "card.png".
            url.replace("-m", "")
        }
    }

    fun onCustomDesignClick() {
        // Opens the design screen only when the reissue info allows reissue by design.
        if (reissueCardInfoDataItem?.canReissueByDesign == true)
            viewState.startDesignActivity(reissueCardInfoDataItem?.reissueByDesignFee)
    }

    fun onCustomDesignChecked(isChecked: Boolean) {
        // The fee shown switches between the design reissue fee and the plain reissue fee; a null
        // fee leaves the text as it was.
        if (isChecked) reissueCardInfoDataItem?.reissueByDesignFee?.let {
            viewState.changeServiceFeeText(
                it
            )
        }
        else reissueCardInfoDataItem?.reissueFee?.let { viewState.changeServiceFeeText(it) }
    }

    fun onCustomImageSelected(
        isUserLoad: Boolean,
        image: String?,
        productId: String?
    ) {
        // Records the source of the image so onOrderButtonClick can send user_load along with the
        // chosen image.
        isUserLoadImage = isUserLoad

        // A user image is uploaded first and customDesignImage is set in the callback; a preset
        // image is stored at once.
        if (isUserLoad) uploadCustomCardPhoto(image, productId)
        else {
            customDesignImage = image
            viewState.showDefaultCustomImage(image ?: "")
        }
    }
}
