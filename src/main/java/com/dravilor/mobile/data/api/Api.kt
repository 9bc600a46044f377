/*
 * Declares the Retrofit service contract for the app's server calls: each method maps one HTTP
 * request to a typed request body and a typed response, covering login, cards, payments,
 * transfers, loans, vehicles, utility accounts, notifications and chat. Retrofit builds a proxy
 * from these annotations, and nearly every method returns a cold RxJava Observable, which sends
 * its request only when subscribed and emits the converted body. Paths without a leading slash
 * resolve under the base URL's path, paths with a leading slash replace that path on the same
 * host, and the chat methods carry full URLs that override the host entirely. The companion
 * constants supply the header that every chat call attaches.
 */
package com.dravilor.mobile.data.api

import com.dravilor.mobile.data.api.base.ApiResponse
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountInfoRequest
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountInfoResponse
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountProduct
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountStatementRequest
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountStatementResponse
import com.dravilor.mobile.data.datasource.remote.accounts.model.OrderAccountRequest
import com.dravilor.mobile.data.datasource.remote.accounts.model.OrderAccountResponse
import com.dravilor.mobile.data.datasource.remote.deposit.dto.response.DepositStatementResponse
import com.dravilor.mobile.data.datasource.remote.favorites.dto.response.FavoritesResponse
import com.dravilor.mobile.data.datasource.remote.info.dto.request.TransferHistroyRequest
import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateResponse
import com.dravilor.mobile.data.datasource.remote.info.dto.response.NotificationsCountResponse
import com.dravilor.mobile.data.datasource.remote.info.dto.response.PushResponse
import com.dravilor.mobile.data.datasource.remote.info.dto.response.TransferHistoryResponse
import com.dravilor.mobile.data.datasource.remote.info.dto.response.UserInfoResponse
import com.dravilor.mobile.data.datasource.remote.loans.dto.request.ApplyToLoanConfirmRequest
import com.dravilor.mobile.data.datasource.remote.loans.dto.request.ApplyToLoanRequest
import com.dravilor.mobile.data.datasource.remote.loans.dto.request.CheckProductRequest
import com.dravilor.mobile.data.datasource.remote.loans.dto.request.DeclineToLoanRequest
import com.dravilor.mobile.data.datasource.remote.loans.dto.request.LoanHistoryRequest
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.ApplyToLoanConfirmResponse
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.CheckCreditResponse
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.LoanAmountResponse
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.LoanHistoryResponse
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.cardproduct.CardsProductsResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.CardByPhoneRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.HistoryRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.IsMyHomeRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.LoanGraphRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.PaymentRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.SupplierRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.CardByPhoneResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.HistoryResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.HistoryTransferBillResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.LoanGraphResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PersonalAccountsResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PrepaymentResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.Supplier
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.SupplierResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.SuppliersResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferResponse
import com.dravilor.mobile.data.datasource.remote.utilityaccounts.dto.request.AddPersonalAccountRequest
import com.dravilor.mobile.data.datasource.remote.utilityaccounts.dto.response.AddPersonalAccountResponse
import com.dravilor.mobile.screen.auth.changepassword.model.ChangePasswordRequest
import com.dravilor.mobile.screen.auth.changepassword.model.ChangePasswordResponse
import com.dravilor.mobile.screen.auth.changephone.model.OtpConfirmRequest
import com.dravilor.mobile.screen.auth.changephone.model.SetEmailRequest
import com.dravilor.mobile.screen.auth.changephone.model.SetPhoneRequest
import com.dravilor.mobile.screen.auth.changephone.model.SetPhoneResponse
import com.dravilor.mobile.screen.auth.checklogin.model.CheckLoginRequest
import com.dravilor.mobile.screen.auth.checklogin.model.CheckLoginResponse
import com.dravilor.mobile.screen.auth.logout.model.LogoutResponse
import com.dravilor.mobile.screen.auth.splash.model.UpdatesResponse
import com.dravilor.mobile.screen.auth.codeconfirmation.model.activation.ActivationRequest
import com.dravilor.mobile.screen.auth.codeconfirmation.model.resendactivationcode.ResendActivationCodeRequest
import com.dravilor.mobile.screen.auth.confirmation.model.RegistrationRequest
import com.dravilor.mobile.screen.auth.confirmation.model.RegistrationResponse
import com.dravilor.mobile.screen.auth.login.model.ConfirmTSP
import com.dravilor.mobile.screen.auth.login.model.ConfirmTspRequest
import com.dravilor.mobile.screen.auth.login.model.LoginRequest
import com.dravilor.mobile.screen.auth.login.model.LoginResponse
import com.dravilor.mobile.screen.auth.login.model.LoginTSP
import com.dravilor.mobile.screen.auth.login.model.LoginTspRequest
import com.dravilor.mobile.screen.auth.login.model.Settings
import com.dravilor.mobile.screen.auth.password.model.QuestionsRequest
import com.dravilor.mobile.screen.auth.password.model.QuestionsResponse
import com.dravilor.mobile.screen.card.add.model.addcard.AddCardRequest
import com.dravilor.mobile.screen.card.add.model.addcard.AddCardResponse
import com.dravilor.mobile.screen.card.add.model.availablecards.AvailableCardsResponse
import com.dravilor.mobile.screen.card.add.model.cardholder.CardHolderRequest
import com.dravilor.mobile.screen.card.add.model.cardholder.CardHolderResponse
import com.dravilor.mobile.screen.card.add.model.confirmcard.ConfirmCardRequest
import com.dravilor.mobile.screen.card.add.model.confirmcard.ConfirmCardResponse
import com.dravilor.mobile.screen.card.cards.uzcards.CardBranchResponse
import com.dravilor.mobile.screen.card.cards.uzcards.model.DeleteTokenRequest
import com.dravilor.mobile.screen.card.cards.uzcards.model.DeleteTokenResponse
import com.dravilor.mobile.screen.card.cards.uzcards.model.GetCardBranchRequest
import com.dravilor.mobile.screen.card.cards.uzcards.model.GetTokensRequest
import com.dravilor.mobile.screen.card.cards.uzcards.model.GetTokensResponse
import com.dravilor.mobile.screen.card.cards.uzcards.model.reissue.CardReissueInfoRequest
import com.dravilor.mobile.screen.card.cards.uzcards.model.reissue.CardReissueInfoResponse
import com.dravilor.mobile.screen.card.cards.uzcards.model.reset.ConfirmResetTryPasswordResponse
import com.dravilor.mobile.screen.card.cards.uzcards.model.reset.ResetTryPasswordRequest
import com.dravilor.mobile.screen.card.cards.uzcards.model.reset.SmsResponse
import com.dravilor.mobile.screen.card.cards.visas.fraud.model.countries.CountriesResponse
import com.dravilor.mobile.screen.card.cards.visas.fraud.model.get.GetFraudRequest
import com.dravilor.mobile.screen.card.cards.visas.fraud.model.get.GetFraudResponse
import com.dravilor.mobile.screen.card.cards.visas.fraud.model.set.SetFraudRequest
import com.dravilor.mobile.screen.card.cards.visas.fraud.model.set.SetFraudResponse
import com.dravilor.mobile.screen.card.identification.model.CheckIdentificationResponse
import com.dravilor.mobile.screen.card.identification.model.IdentificationRequest
import com.dravilor.mobile.screen.card.identification.model.IdentificationResponse
import com.dravilor.mobile.screen.card.ordercard.carddesign.model.CardDeclineRequest
import com.dravilor.mobile.screen.card.ordercard.carddesign.model.CardIssueTplsResponse
import com.dravilor.mobile.screen.card.ordercard.carddesign.model.DeclineCardAppResponse
import com.dravilor.mobile.screen.card.ordercarddetails.model.OrderCardRequest
import com.dravilor.mobile.screen.card.ordercarddetails.model.OrderCardResponse
import com.dravilor.mobile.screen.central.edit.model.SettingsResponse
import com.dravilor.mobile.screen.central.list.model.PersonalAccountInfoRequest
import com.dravilor.mobile.screen.central.list.model.PersonalAccountInfoResponse
import com.dravilor.mobile.screen.communication.chat.model.getmessages.request.MessagesRequestId
import com.dravilor.mobile.screen.communication.chat.model.getmessages.response.MessagesResponse
import com.dravilor.mobile.screen.communication.chat.model.postfile.PostFileResponse
import com.dravilor.mobile.screen.communication.chats.model.ChatsResponse
import com.dravilor.mobile.screen.communication.type.model.closechat.CloseChatResponse
import com.dravilor.mobile.screen.communication.type.model.gettypes.ChatTypeResponse
import com.dravilor.mobile.screen.communication.type.model.openchat.request.OpenChatRequest
import com.dravilor.mobile.screen.communication.type.model.openchat.response.OpenChatResponse
import com.dravilor.mobile.screen.exchange.rates.model.getexchangerates.request.ExchangeRateRequest
import com.dravilor.mobile.screen.goal.model.IconsRequest
import com.dravilor.mobile.screen.goal.model.IconsResponse
import com.dravilor.mobile.screen.history.addcategory.model.SetTagRequest
import com.dravilor.mobile.screen.history.addcategory.model.SetTagResponse
import com.dravilor.mobile.screen.history.model.HistoryTransferBillRequest
import com.dravilor.mobile.screen.home.model.banner.BannerResponse
import com.dravilor.mobile.screen.home.model.goal.GoalsResponse
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.model.CashByQrProblemDataItem
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.model.CashByQrProblemResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataResponse
import com.dravilor.mobile.screen.other.application.model.applications.ApplicationResponse
import com.dravilor.mobile.screen.other.application.model.internationaltransfer.ConfirmInternationalTransferRequest
import com.dravilor.mobile.screen.other.application.model.internationaltransfer.ConfirmInternationalTransferResponse
import com.dravilor.mobile.screen.other.branches.model.getbranches.BranchesRequest
import com.dravilor.mobile.screen.other.cardissue.model.CardIssueRequest
import com.dravilor.mobile.screen.other.cardissue.model.CardIssueResponse
import com.dravilor.mobile.screen.other.cardissue.model.CardReIssueRequest
import com.dravilor.mobile.screen.other.cardissue.model.ConfirmCardIssueResponse
import com.dravilor.mobile.screen.other.cardissue.model.UploadResponse
import com.dravilor.mobile.screen.other.setemailphone.model.SetContactConfirmRequest
import com.dravilor.mobile.screen.other.setemailphone.model.SetContactConfirmResponse
import com.dravilor.mobile.screen.other.setemailphone.model.SetContactResponse
import com.dravilor.mobile.screen.other.transferstatus.model.TransferStatusRequest
import com.dravilor.mobile.screen.other.transferstatus.model.TransferStatusResponse
import com.dravilor.mobile.screen.other.transferstatus.model2.InternationalTransferRequest
import com.dravilor.mobile.screen.other.transferstatus.model2.InternationalTransferResponse
import com.dravilor.mobile.screen.payment.addfavorite.model.AddFavoriteRequest
import com.dravilor.mobile.screen.payment.addfavorite.model.AddFavoriteResponse
import com.dravilor.mobile.screen.payment.deletefavorite.DeleteFavoriteRequest
import com.dravilor.mobile.screen.payment.deletefavorite.DeleteFavoriteResponse
import com.dravilor.mobile.screen.payment.map.model.MapSuppliersResponse
import com.dravilor.mobile.screen.payment.payment.model.friendpay.FriendPayResponse
import com.dravilor.mobile.screen.payment.paymentcategories.model.SearchRequest
import com.dravilor.mobile.screen.payment.paymentcategories.model.categories.PaymentCategoriesResponse
import com.dravilor.mobile.screen.payment.suppliers.model.SuppliersRequest
import com.dravilor.mobile.screen.pushnotifications.model.PushRequest
import com.dravilor.mobile.screen.sessions.model.ActiveSessionResponse
import com.dravilor.mobile.screen.sessions.model.TerminateRequest
import com.dravilor.mobile.screen.sessions.model.TerminateSessionsResponse
import com.dravilor.mobile.screen.transfer.commission.list.model.CommissionsResponse
import com.dravilor.mobile.screen.transfer.express.model.confirm.ExpressConfirmRequest
import com.dravilor.mobile.screen.transfer.express.model.confirm.ExpressConfirmResponse
import com.dravilor.mobile.screen.transfer.express.model.create.ExpressCreateRequest
import com.dravilor.mobile.screen.transfer.express.model.create.ExpressCreateResponse
import com.dravilor.mobile.screen.transfer.express.model.info.ExpressInfoRequest
import com.dravilor.mobile.screen.transfer.express.model.info.ExpressInfoResponse
import com.dravilor.mobile.screen.transfer.express.model.use.ExpressUseRequest
import com.dravilor.mobile.screen.transfer.express.model.use.ExpressUseResponse
import com.dravilor.mobile.screen.transfer.fundraising.create.model.FundraisingCreateRequest
import com.dravilor.mobile.screen.transfer.fundraising.create.model.FundraisingCreateResponse
import com.dravilor.mobile.screen.transfer.fundraising.details.model.DeleteFundraingResponse
import com.dravilor.mobile.screen.transfer.fundraising.details.model.FundraisingDeleteRequest
import com.dravilor.mobile.screen.transfer.fundraising.list.model.FundraisingSearchRequest
import com.dravilor.mobile.screen.transfer.fundraising.list.model.FundraisingsResponse
import com.dravilor.mobile.screen.transfer.receivers.model.ReceiverDeleteRequest
import com.dravilor.mobile.screen.transfer.receivers.model.ReceiversDeleteResponse
import com.dravilor.mobile.screen.transfer.receivers.model.ReceiversResponse
import com.dravilor.mobile.screen.transfer.transfer.model.fundraising.FundraisingInfoRequest
import com.dravilor.mobile.screen.transfer.transfer.model.fundraising.FundraisingInfoResponse
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.model.VisaDirectCountriesResponse
import com.dravilor.mobile.screen.transfer.transferme.model.TransferCross
import com.dravilor.mobile.screen.vehicle.model.AddVehicleRequest
import com.dravilor.mobile.screen.vehicle.model.AddVehicleResponse
import com.dravilor.mobile.screen.vehicle.model.ConfirmVehicleRequest
import com.dravilor.mobile.screen.vehicle.model.ConfirmVehicleResponse
import com.dravilor.mobile.screen.vehicle.model.DeleteVehicleRequest
import com.dravilor.mobile.screen.vehicle.model.DeleteVehicleResponse
import com.dravilor.mobile.screen.vehicle.model.EditVehicleRequest
import com.dravilor.mobile.screen.vehicle.model.EditVehicleResponse
import com.dravilor.mobile.screen.vehicle.model.GetVehiclesResponse
import com.dravilor.mobile.screen.vehicle.model.ReactivateVehicleRequest
import com.dravilor.mobile.screen.vehicle.model.ReactivateVehicleResponse
import com.dravilor.mobile.service.firebase.model.PushTokenRequest
import com.dravilor.mobile.service.firebase.model.PushTokenResponse
import com.dravilor.mobile.view.statement.model.deposit.DepositStatementRequest
import com.dravilor.mobile.view.statement.model.uzcard.CardHistoryRequest
import com.dravilor.mobile.view.statement.model.uzcard.CardHistoryResponse
import com.dravilor.mobile.view.statement.model.visa.ReissueCardResponse
import com.dravilor.mobile.view.statement.model.visa.ReissueRequest
import com.dravilor.mobile.view.statement.model.visa.VisaAuthorizationResponse
import com.dravilor.mobile.view.statement.model.visa.VisaHistoryRequest
import com.dravilor.mobile.view.statement.model.visa.VisaHistoryResponse

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit reads these annotations when it first builds a method's call, so a missing, duplicated
 * or conflicting annotation fails at run time on that first call rather than at compile time.
 */
interface Api {

    /**
     * First of a two-step pair with confirmCard, whose path extends this one; the request object
     * is serialized by whatever converter the Retrofit instance was built with.
     */
    @POST("cards/add/")
    fun addCard(@Body addCardRequest: AddCardRequest): Observable<AddCardResponse>

    /**
     * Kotlin callers get a compile warning that carries this message, but the endpoint is still
     * wired and behaves exactly as before.
     */
    @Deprecated(message = "Use GetBranchedUseCase")
    @POST("branches/")
    fun branches(@Body branchesRequest: BranchesRequest): Observable<BranchResponse>

    /**
     * Each subscription to the returned Observable sends a new POST, so resubscribing, for example
     * through a retry operator, repeats the password change request.
     */
    @POST("password/change/")
    fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): Observable<ChangePasswordResponse>

    /**
     * Because the return type is the body type rather than Response, a non-2xx status reaches
     * subscribers as an HttpException error, not as a CheckLoginResponse.
     */
    @POST("login/check/")
    fun checkLogin(@Body checkLoginRequest: CheckLoginRequest): Observable<CheckLoginResponse>

    @POST("cards/add/confirm/")
    fun confirmCard(@Body confirmCardRequest: ConfirmCardRequest): Observable<ConfirmCardResponse>

    /**
     * Takes the same ActivationRequest and returns the same LoginResponse as activate below; only
     * the path differs, so the caller selects the flow by choosing the method.
     */
    @POST("login/confirm/")
    fun loginConfirm(@Body activationRequest: ActivationRequest): Observable<LoginResponse>

    @POST("activation/")
    fun activate(@Body activationRequest: ActivationRequest): Observable<LoginResponse>

    /**
     * Replies are parsed as RegistrationResponse, the same type that register returns, so one
     * handler can process both.
     */
    @POST("activation/resend/")
    fun resendActivationCode(@Body activationCodeRequest: ResendActivationCodeRequest): Observable<RegistrationResponse>

    @POST("user/devices/")
    fun getActiveSessions(): Observable<ActiveSessionResponse>

    @Deprecated(message = "Use GetBannersUseCase")
    @POST("banners/")
    fun getBanners(): Observable<BannerResponse>

    /**
     * The leading slash makes this path replace whatever path the base URL carries, so the request
     * goes to api-live/partners/banners/ at the host root; the other partner calls below that
     * start with a slash behave the same way.
     */
    @POST("/api-live/partners/banners/")
    fun getBannersTSP(): Observable<BannerResponse>

    @POST("card/byphone/")
    fun getCardByPhone(@Body request: CardByPhoneRequest): Observable<CardByPhoneResponse>

    /**
     * addFavorites and editFavorites send the same AddFavoriteRequest type and get the same
     * response type; the operation performed is selected only by the path.
     */
    @POST("favorites/add/")
    fun addFavorites(@Body request: AddFavoriteRequest): Observable<AddFavoriteResponse>

    @POST("favorites/edit/")
    fun editFavorites(@Body request: AddFavoriteRequest): Observable<AddFavoriteResponse>

    @POST("favorites/delete/")
    fun deleteFavorites(@Body request: DeleteFavoriteRequest): Observable<DeleteFavoriteResponse>

    /**
     * Lists utility accounts; the single-account info, add, edit and delete calls further down use
     * paths under the same utility/accounts prefix.
     */
    @POST("utility/accounts/")
    fun getPersonalAccounts(): Observable<PersonalAccountsResponse>

    /**
     * Shares HistoryRequest and HistoryResponse with getCompanyHistory, so one parser handles both
     * the personal and the company history lists.
     */
    @POST("history/")
    fun getHistory(@Body historyRequest: HistoryRequest): Observable<HistoryResponse>

    @Deprecated(message = "Use GetTransferHistoryUseCase")
    @POST("history/transfer/")
    fun getTransferHistory(@Body request: TransferHistroyRequest): Observable<TransferHistoryResponse>

    /**
     * Posts a tag assignment for a history entry; the reply arrives as SetTagResponse.
     */
    @POST("history/tag/set/")
    fun setTag(@Body request: SetTagRequest): Observable<SetTagResponse>

    /**
     * Uses the same request and response types as getHistory; only the companies/ prefix differs.
     */
    @POST("companies/history/")
    fun getCompanyHistory(@Body historyRequest: HistoryRequest): Observable<HistoryResponse>

    @POST("icons/")
    fun getIcons(@Body iconsRequest: IconsRequest): Observable<IconsResponse>

    /**
     * Retrofit passes the full generic return type to the converter, so the converter has to build
     * the ApiResponse wrapper together with its List of AccountProduct elements, not an untyped
     * list.
     */
    @POST("account/products/")
    fun getAccountProducts(): Observable<ApiResponse<List<AccountProduct>>>

    @POST("memorial/account/info/")
    fun getAccountInfo(@Body request: AccountInfoRequest): Observable<AccountInfoResponse>

    /**
     * Opens an account from an OrderAccountRequest; the reply is OrderAccountResponse, which is
     * distinct from the generic ApiResponse wrapper used by getAccountProducts.
     */
    @POST("account/open/")
    fun openNewAccount(@Body request: OrderAccountRequest): Observable<OrderAccountResponse>

    /**
     * Decodes into CardsProductsResponse, the same type getLoanProducts uses, so card and loan
     * product lists share one model.
     */
    @POST("cards/products/")
    fun cardsProducts(): Observable<CardsProductsResponse>

    @Deprecated(message = "Use GetLoanProductsUseCase")
    @POST("loans/products/")
    fun getLoanProducts(): Observable<CardsProductsResponse>

    /**
     * No body is sent; the server's answer is parsed into CheckCreditResponse.
     */
    @POST("applications/credit/check/")
    fun checkCredit(): Observable<CheckCreditResponse>

    /**
     * First step of the loan application flow; the follow-up calls below use paths under the same
     * applications/credit prefix for confirm, decline and accept.
     */
    @Deprecated(message = "Use ApplyToLoanUseCase")
    @POST("applications/credit/")
    fun applyToLoan(@Body request: ApplyToLoanRequest): Observable<LoanAmountResponse>

    @Deprecated(message = "Use GetLoanGraphUseCase")
    @POST("loans/graphic/")
    fun getLoanGraph(@Body loanGraphRequest: LoanGraphRequest): Observable<LoanGraphResponse>

    @Deprecated(message = "Use ConfirmApplyToLoanUseCase")
    @POST("applications/credit/confirm/")
    fun confirmApplyToLoan(@Body request: ApplyToLoanConfirmRequest): Observable<ApplyToLoanConfirmResponse>

    /**
     * declineToLoan and acceptToLoan both take DeclineToLoanRequest and both return
     * ApplyToLoanConfirmResponse; only the last path segment tells the server which action is
     * meant.
     */
    @Deprecated(message = "Use DeclineToLoanUseCase")
    @POST("applications/credit/decline/")
    fun declineToLoan(@Body request: DeclineToLoanRequest): Observable<ApplyToLoanConfirmResponse>

    @Deprecated(message = "Use AcceptToLoanUseCase")
    @POST("applications/credit/accept/")
    fun acceptToLoan(@Body request: DeclineToLoanRequest): Observable<ApplyToLoanConfirmResponse>

    /**
     * Returns the user's applications with no request body.
     */
    @POST("applications/")
    fun getApplication(): Observable<ApplicationResponse>

    @Deprecated(message = "Use GetLoanHistoryUseCase")
    @POST("loans/statement/")
    fun getLoanHistory(@Body loanHistoryRequest: LoanHistoryRequest): Observable<LoanHistoryResponse>

    /**
     * Vehicle calls: list, add, edit, confirm, delete and reactivate, each with its own request
     * and response pair under the vehicles prefix.
     */
    @POST("vehicles/")
    fun getVehicles(): Observable<GetVehiclesResponse>

    @POST("vehicles/add/")
    fun addVehicle(@Body request: AddVehicleRequest): Observable<AddVehicleResponse>

    @POST("vehicles/edit/")
    fun vehicleEdit(@Body request: EditVehicleRequest): Observable<EditVehicleResponse>

    /**
     * Confirms a vehicle operation with a separate ConfirmVehicleRequest; the reply type is also
     * distinct from the add and edit replies.
     */
    @POST("vehicles/confirm/")
    fun vehicleConfirm(@Body request: ConfirmVehicleRequest): Observable<ConfirmVehicleResponse>

    @POST("vehicles/delete/")
    fun vehicleDelete(@Body request: DeleteVehicleRequest): Observable<DeleteVehicleResponse>

    @POST("vehicles/reactivate/")
    fun vehicleReactivate(@Body request: ReactivateVehicleRequest): Observable<ReactivateVehicleResponse>


    /**
     * The v1/ segment is part of the relative path, so it resolves under the base URL's path like
     * the unversioned calls.
     */
    @POST("v1/favorites/")
    fun getFavorites(@Body data: IsMyHomeRequest): Observable<FavoritesResponse>

    /**
     * CardHolderRequest and CardHolderResponse are reused by getVDPanInfo and getUpMePanInfo,
     * which post the same body to other paths.
     */
    @POST("card/holder/")
    fun getCardHolder(@Body request: CardHolderRequest): Observable<CardHolderResponse>

    /**
     * Posts to applications/add/, the same path as transferStatus; the server receives the
     * serialized form of whichever request type is passed, and the reply is parsed into this
     * method's OrderCardResponse.
     */
    @POST("applications/add/")
    fun ordercard(@Body data: OrderCardRequest): Observable<OrderCardResponse>

    @POST("card/branch/")
    fun getCardBranch(@Body request: GetCardBranchRequest): Observable<CardBranchResponse>

    /**
     * Same path as ordercard; here the body is a TransferStatusRequest and the reply is parsed as
     * TransferStatusResponse.
     */
    @POST("applications/add/")
    fun transferStatus(@Body data: TransferStatusRequest): Observable<TransferStatusResponse>

    /**
     * issueCard and confirmCardIssue send the same CardIssueRequest; the confirm path extends this
     * one and its reply type differs.
     */
    @POST("applications/cardissue/")
    fun issueCard(@Body request: CardIssueRequest): Observable<CardIssueResponse>

    @POST("applications/cardissue/confirm/")
    fun confirmCardIssue(@Body request: CardIssueRequest): Observable<ConfirmCardIssueResponse>

    /**
     * Posts to the same path as uzcardReissue with the same request and response types, so the two
     * calls send identical requests.
     */
    @POST("uzcard/reissue/")
    fun confirmReIssueUzcard(@Body request: CardReIssueRequest): Observable<ConfirmCardIssueResponse>

    /**
     * Fetches card issue templates with no body.
     */
    @POST("applications/cardissue/tpls/")
    fun getCardIssueTpls(): Observable<CardIssueTplsResponse>

    /**
     * Declines a card application; the reply is parsed as DeclineCardAppResponse.
     */
    @POST("applications/cardissue/decline/")
    fun declineCardIssue(@Body request: CardDeclineRequest): Observable<DeclineCardAppResponse>

    @POST("targets/")
    fun getGoals(): Observable<GoalsResponse>

    /**
     * The Settings model itself is serialized as the body; there is no separate request wrapper.
     */
    @POST("user/settings/set/")
    fun saveSettings(@Body settings: Settings): Observable<SettingsResponse>

    /**
     * Replies are parsed as LoginResponse, the same type returned by loginConfirm and activate.
     */
    @POST("login/")
    fun login(@Body loginRequest: LoginRequest): Observable<LoginResponse>

    @POST("cards/available/")
    fun getAvailableCards(): Observable<AvailableCardsResponse>

    @POST("suppliers/categories/")
    fun getPaymentCategories(): Observable<PaymentCategoriesResponse>

    /**
     * Looks up one supplier; getSuppliers and searchSuppliers return a list type instead.
     */
    @POST("suppliers/byid/")
    fun getSupplier(@Body supplierRequest: SupplierRequest): Observable<SupplierResponse>

    @POST("suppliers/")
    fun getSuppliers(@Body suppliersRequest: SuppliersRequest): Observable<SuppliersResponse>

    /**
     * payment and prepayment take the same PaymentRequest but decode into different response
     * types; qrPayment and qrPrepayment repeat this pairing under the qr prefix.
     */
    @POST("suppliers/payment/")
    fun payment(@Body paymentRequest: PaymentRequest): Observable<PaymentResponse>

    @POST("suppliers/prepayment/")
    fun prepayment(@Body paymentRequest: PaymentRequest): Observable<PrepaymentResponse>

    /**
     * Its RegistrationResponse is also the reply type of resendActivationCode.
     */
    @POST("registration/")
    fun register(@Body registrationRequest: RegistrationRequest): Observable<RegistrationResponse>

    /**
     * Deprecated; callers see the warning but the endpoint still works.
     */
    @Deprecated(message = "Use GetRatesUseCase")
    @POST("rates/")
    fun getRates(@Body request: ExchangeRateRequest): Observable<ExchangeRateResponse>

    /**
     * The push calls share PushRequest and PushResponse except getNotificationsCount, which sends
     * no body and decodes a count response.
     */
    @Deprecated(message = "Use GetNotificationsUseCase")
    @POST("push/")
    fun getNotifications(@Body request: PushRequest): Observable<PushResponse>

    @Deprecated(message = "Use GetNotificationsCountUseCase")
    @POST("push/new/count/")
    fun getNotificationsCount(): Observable<NotificationsCountResponse>

    @Deprecated(message = "Use GetCommonPushUseCase")
    @POST("push/new/mass/")
    fun getCommonPush(@Body request: PushRequest): Observable<PushResponse>

    /**
     * Same request and response types as getCommonPush; only the personal versus mass path segment
     * differs.
     */
    @Deprecated(message = "Use GetPrivatePushUseCase")
    @POST("push/new/personal/")
    fun getPrivatePush(@Body request: PushRequest): Observable<PushResponse>

    /**
     * Fetches secret questions for the given QuestionsRequest.
     */
    @POST("secret_questions/")
    fun getSecretQuestions(@Body questionsRequest: QuestionsRequest): Observable<QuestionsResponse>

    /**
     * Sends an empty POST; nothing here clears local session state, which stays with the caller.
     */
    @POST("logout/")
    fun logout(): Observable<LogoutResponse>

    @POST("updates/")
    fun getUpdates(): Observable<UpdatesResponse>

    /**
     * Returns UserInfoResponse, the same type that getTspAccounts and getTspServices decode into.
     */
    @Deprecated(message = "Use GetUserInfoUseCase")
    @POST("user/info/")
    fun getUserInfo(): Observable<UserInfoResponse>

    /**
     * Both path values are URL-encoded by Retrofit, so a slash inside transferType or endpoint is
     * sent as %2F rather than adding a level; for example ("a", "b") posts to a/b/ under the base
     * path. Use the overload with endpoint2 for a third segment.
     */
    @POST("{transferType}/{endpoint}/")
    fun transfer(@Path("transferType") transferType: String, @Path("endpoint") endpoint: String, @Body request: TransferRequest): Observable<TransferResponse>

    /**
     * Kotlin picks between the two transfer overloads by argument count; this one posts to three
     * segments, for example ("a", "b", "c") to a/b/c/.
     */
    @POST("{transferType}/{endpoint}/{endpoint2}/")
    fun transfer(@Path("transferType") transferType: String, @Path("endpoint") endpoint: String, @Path("endpoint2") endpoint2: String, @Body request: TransferRequest): Observable<TransferResponse>

    /**
     * Uses the same path template as the two-segment transfer but decodes
     * TransferPrepaymentResponse; it needs its own name because Kotlin overloads cannot differ
     * only in return type.
     */
    @POST("{transferType}/{endpoint}/")
    fun transferPrepayment(@Path("transferType") transferType: String, @Path("endpoint") endpoint: String, @Body request: TransferRequest): Observable<TransferPrepaymentResponse>

    /**
     * Takes the same TransferRequest as the transfer calls and returns the same type as
     * transferPrepayment.
     */
    @POST("transfer/commission/")
    fun getCommissionInfo(@Body request: TransferRequest): Observable<TransferPrepaymentResponse>

    @POST("commissions/list/")
    fun getCommissions(): Observable<CommissionsResponse>

    /**
     * The v2v and p2p receiver lists and their delete calls share ReceiversResponse and
     * ReceiverDeleteRequest, so one delete model works for both.
     */
    @POST("transfer/v2v/receivers/")
    fun getV2VReceivers(): Observable<ReceiversResponse>

    @POST("transfer/v2v/receivers/delete/")
    fun deleteV2VReceiver(@Body request: ReceiverDeleteRequest): Observable<ReceiversDeleteResponse>

    @POST("transfer/p2p/receivers/")
    fun getReceivers(): Observable<ReceiversResponse>

    @POST("transfer/p2p/receivers/delete/")
    fun deleteP2PReceiver(@Body request: ReceiverDeleteRequest): Observable<ReceiversDeleteResponse>

    /**
     * The vd and me receiver lists decode into the same ReceiversResponse as the v2v and p2p
     * lists.
     */
    @POST("vd/receivers/")
    fun getVDReceivers(): Observable<ReceiversResponse>

    @POST("me/receivers/")
    fun getUpMeReceivers(): Observable<ReceiversResponse>

    @POST("vd/countries/")
    fun getVdCountries(): Observable<VisaDirectCountriesResponse>

    /**
     * Reuses the card holder request and response models under the vd path; getUpMePanInfo does
     * the same under the me path.
     */
    @POST("vd/paninfo/")
    fun getVDPanInfo(@Body request: CardHolderRequest): Observable<CardHolderResponse>

    @POST("me/paninfo/")
    fun getUpMePanInfo(@Body request: CardHolderRequest): Observable<CardHolderResponse>


    /**
     * This useExpress takes a FundraisingCreateRequest and posts to fundraising/create/; the other
     * useExpress takes an ExpressUseRequest, and Kotlin picks between them by argument type.
     */
    @POST("fundraising/create/")
    fun useExpress(@Body request: FundraisingCreateRequest): Observable<FundraisingCreateResponse>

    /**
     * The full list and searchFundraisingList both decode into FundraisingsResponse, so the same
     * list code can show either result.
     */
    @POST("fundraising/list/")
    fun getFundraisingList(): Observable<FundraisingsResponse>

    @POST("fundraising/search/")
    fun searchFundraisingList(@Body search: FundraisingSearchRequest): Observable<FundraisingsResponse>

    @POST("fundraising/info/")
    fun getFundraisingInfo(@Body request: FundraisingInfoRequest): Observable<FundraisingInfoResponse>

    /**
     * Posts to fundraising/complete/; the reply is parsed as DeleteFundraingResponse.
     */
    @POST("fundraising/complete/")
    fun deleteFundraising(@Body request: FundraisingDeleteRequest): Observable<DeleteFundraingResponse>

    /**
     * Card history takes a CardHistoryRequest; visa history below uses its own request and
     * response models.
     */
    @POST("cards/history/")
    fun getCardHistory(@Body cardHistoryRequest: CardHistoryRequest): Observable<CardHistoryResponse>

    @POST("visas/statement/")
    fun getVisaHistory(@Body request: VisaHistoryRequest): Observable<VisaHistoryResponse>

    @POST("phone/data/")
    fun getPhoneNumbers(): Observable<KoronaPayPhoneDataResponse>

    @POST("suppliers/map/")
    fun getMapSuppliers(): Observable<MapSuppliersResponse>

    /**
     * The problem item itself is the body; the reply is CashByQrProblemResponse.
     */
    @POST("cbqr/transfer/problems/")
    fun sendCBQRProblem(@Body problemDataItem: CashByQrProblemDataItem): Observable<CashByQrProblemResponse>

    // Chat endpoints are served by the admin host and need the legacy header.
    @POST("https://{baseUrl}:81/api/message/get-messages/")
    fun getChats(@Path("baseUrl") baseUrl: String = "chat.bank.example",
                 @Header(LEGACY_ADMIN_HEADER_KEY) legacyHeader: String = LEGACY_ADMIN_HEADER_VALUE): Observable<ChatsResponse>

    /**
     * A full URL with a scheme makes Retrofit ignore the base URL: the baseUrl path value fills
     * the host and port 81 is fixed in the template. The default arguments are filled in by Kotlin
     * before the proxy runs, so Kotlin callers may pass only the body while Java callers must pass
     * every argument.
     */
    @POST("https://{baseUrl}:81/api/message/get-messages/")
    fun getMessages(@Body id: MessagesRequestId, @Path("baseUrl") baseUrl: String = "chat.bank.example",
                    @Header(LEGACY_ADMIN_HEADER_KEY) legacyHeader: String = LEGACY_ADMIN_HEADER_VALUE): Observable<MessagesResponse>

    /**
     * Like every chat call, it attaches the header built from the companion constants; passing a
     * different legacyHeader value replaces it for this request only.
     */
    @POST("https://{baseUrl}:81/api/message/get-message-types/")
    fun getTypes(@Path("baseUrl") baseUrl: String = "chat.bank.example",
                 @Header(LEGACY_ADMIN_HEADER_KEY) legacyHeader: String = LEGACY_ADMIN_HEADER_VALUE): Observable<ChatTypeResponse>

    /**
     * A suspend function, unlike the rest: Retrofit returns the decoded body directly, must be
     * called from a coroutine, and throws HttpException in that coroutine on a non-2xx status.
     */
    @POST("https://{baseUrl}:81/api/message/open-new-message")
    suspend fun openNewMessage(@Body openChatRequest: OpenChatRequest, @Path("baseUrl") baseUrl: String = "chat.bank.example",
                               @Header(LEGACY_ADMIN_HEADER_KEY) legacyHeader: String = LEGACY_ADMIN_HEADER_VALUE): OpenChatResponse

    /**
     * No body and no chat identifier are sent; the request carries only the host path value and
     * the header.
     */
    @POST("https://{baseUrl}:81/api/message/close-message/")
    fun closeMessage(@Path("baseUrl") baseUrl: String = "chat.bank.example",
                     @Header(LEGACY_ADMIN_HEADER_KEY) legacyHeader: String = LEGACY_ADMIN_HEADER_VALUE): Observable<CloseChatResponse>

    @Multipart
    @POST("https://{baseUrl}:81/api/message/set-message-file")
    fun postFile(
        @Part("chat_id") chat_id: RequestBody,
        @Part uploadFile: MultipartBody.Part,
        @Path("baseUrl") baseUrl: String = "chat.bank.example",
        @Header(LEGACY_ADMIN_HEADER_KEY) legacyHeader: String = LEGACY_ADMIN_HEADER_VALUE
    ): Observable<PostFileResponse>

    @Streaming
    @GET("https://{baseUrl}:81/uploads/files/{file}")
    fun downloadFile(@Path("file") file: String, @Path("baseUrl") baseUrl: String = "chat.bank.example",
                     @Header(LEGACY_ADMIN_HEADER_KEY) legacyHeader: String = LEGACY_ADMIN_HEADER_VALUE): Observable<Response<ResponseBody>>

    @GET
    fun downloadFile2(@Url fileUrl: String): Observable<ResponseBody>

    /**
     * Lists card tokens for the given request; deleteCardToken removes one under the extended
     * path.
     */
    @POST("card/tokens/")
    fun getCardTokens(@Body request: GetTokensRequest): Observable<GetTokensResponse>

    @POST("card/tokens/remove/")
    fun deleteCardToken(@Body request: DeleteTokenRequest): Observable<DeleteTokenResponse>

    /**
     * Retrofit skips null part values, so cardType and productCode can be passed as null and are
     * then left out of the multipart body, while file is always required.
     */
    @Multipart
    @POST("user/image/load/")
    fun uploadImage(@Part file: MultipartBody.Part, @Part cardType: MultipartBody.Part?, @Part productCode: MultipartBody.Part?): Observable<UploadResponse>

    /**
     * Sends only the image part; no card type or product code part is included.
     */
    @Multipart
    @POST("user/ident/image/load/")
    fun uploadIDentImage(@Part file: MultipartBody.Part): Observable<UploadResponse>

    /**
     * Posts the same CardReIssueRequest to the same path as preReissueUzcard, so the two calls
     * send identical requests and decode the same reply type.
     */
    @POST("uzcard/prereissue/")
    fun preUzcardReissue(@Body request: CardReIssueRequest): Observable<CardIssueResponse>

    @POST("uzcard/prereissue/")
    fun preReissueUzcard(@Body request: CardReIssueRequest): Observable<CardIssueResponse>

    @POST("uzcard/reissue/")
    fun uzcardReissue(@Body request: CardReIssueRequest): Observable<ConfirmCardIssueResponse>

    /**
     * Mirrors payment under the qr prefix with the same request and response types.
     */
    @POST("qr/payment/")
    fun qrPayment(@Body request: PaymentRequest): Observable<PaymentResponse>

    @POST("qr/prepayment/")
    fun qrPrepayment(@Body request: PaymentRequest): Observable<PrepaymentResponse>

    /**
     * sendFriendPayRequest and sendFriendTransferRequest post to friendpay/ with a PaymentRequest
     * or a TransferRequest; the body shape tells the server which kind it got, and both replies
     * are FriendPayResponse.
     */
    @POST("friendpay/")
    fun sendFriendPayRequest(@Body request: PaymentRequest): Observable<FriendPayResponse>

    @POST("friendpay/")
    fun sendFriendTransferRequest(@Body request: TransferRequest): Observable<FriendPayResponse>

    /**
     * Returns SuppliersResponse, so search results can be handled like the getSuppliers list.
     */
    @POST("suppliers/search/")
    fun searchSuppliers(@Body data: SearchRequest): Observable<SuppliersResponse>

    /**
     * Takes the transfer request model and decodes the prepayment response model, both shared with
     * other calls.
     */
    @POST("applications/stmt/")
    fun requestInquiry(@Body request: TransferRequest): Observable<PrepaymentResponse>

    @POST("accounts/statement/")
    fun getAccountStatement(@Body request: AccountStatementRequest): Observable<AccountStatementResponse>

    @POST("deposits/statement/")
    fun getDepositStatement(@Body request: DepositStatementRequest): Observable<DepositStatementResponse>

    /**
     * As with getAccountProducts, the converter must build the ApiResponse wrapper together with
     * its List element type from the declared generic return type.
     */
    @POST("rates/cross/")
    fun getRatesCross(): Observable<ApiResponse<List<TransferCross>>>

    /**
     * First of the PIN reset pair; confirmResetTryPassword sends the same ResetTryPasswordRequest
     * to the extended confirm path.
     */
    @POST("card/pin/reset/")
    fun resetTryPassword(@Body request: ResetTryPasswordRequest): Observable<ApiResponse<SmsResponse>>

    @POST("countries/list/")
    fun getCountriesList(): Observable<ApiResponse<CountriesResponse>>

    /**
     * getFraud and setFraud read and write visa fraud settings through separate request and
     * response models.
     */
    @POST("visas/fraud/get/")
    fun getFraud(@Body request: GetFraudRequest): Observable<GetFraudResponse>

    @POST("visas/fraud/set/")
    fun setFraud(@Body request: SetFraudRequest): Observable<SetFraudResponse>

    /**
     * Reuses the reset request model; the reply is wrapped in ApiResponse around
     * ConfirmResetTryPasswordResponse.
     */
    @POST("card/pin/reset/confirm/")
    fun confirmResetTryPassword(@Body request: ResetTryPasswordRequest): Observable<ApiResponse<ConfirmResetTryPasswordResponse>>

    /**
     * Express calls: info, use, create and create confirm, each with its own request and response
     * pair.
     */
    @POST("express/info/")
    fun getExpressInfo(@Body request: ExpressInfoRequest): Observable<ExpressInfoResponse>

    @POST("express/use/")
    fun useExpress(@Body request: ExpressUseRequest): Observable<ExpressUseResponse>

    /**
     * createExpress is followed by confirmExpress, whose path extends this one.
     */
    @POST("express/create/")
    fun createExpress(@Body request: ExpressCreateRequest): Observable<ExpressCreateResponse>

    @POST("express/create/confirm/")
    fun confirmExpress(@Body request: ExpressConfirmRequest): Observable<ExpressConfirmResponse>

    /**
     * Ends one session identified by the TerminateRequest; terminateAllSessions sends no body and
     * targets the others path.
     */
    @POST("user/devices/terminate/")
    fun terminateOneSession(@Body terminateRequest: TerminateRequest): Observable<TerminateSessionsResponse>

    @POST("user/devices/terminate/others/")
    fun terminateAllSessions(): Observable<TerminateSessionsResponse>

    /**
     * The path has no trailing slash and Retrofit sends it exactly as written; the same holds for
     * the utility account calls below.
     */
    @POST("utility/transfer/bill")
    fun getPDFInfo(@Body body: HistoryTransferBillRequest): Observable<HistoryTransferBillResponse>

    @POST("utility/accounts/info")
    fun getPersonalAccountInfo(@Body request: PersonalAccountInfoRequest): Observable<PersonalAccountInfoResponse>

    @POST("utility/accounts/add")
    fun addPersonalAccount(@Body request: AddPersonalAccountRequest): Observable<AddPersonalAccountResponse>

    /**
     * Edit and delete both send PersonalAccountInfoRequest and both decode
     * AddPersonalAccountResponse, the same reply type as addPersonalAccount.
     */
    @POST("utility/accounts/edit")
    fun editPersonalAccountInfo(@Body request: PersonalAccountInfoRequest): Observable<AddPersonalAccountResponse>

    @POST("utility/accounts/delete")
    fun deletePersonalAccountInfo(@Body request: PersonalAccountInfoRequest): Observable<AddPersonalAccountResponse>

    /**
     * The leading slash resolves this at the host root under api-live, as with loginTSP, whose
     * path this one extends.
     */
    @POST("/api-live/partners/login/confirm/")
    fun confirmTSP(@Body request: ConfirmTspRequest): Observable<ApiResponse<ConfirmTSP>>

    /**
     * No leading slash, so unlike the other partner calls this resolves under the base URL's own
     * path.
     */
    @POST("partners/supplier/")
    fun getTspSupplier(): Observable<ApiResponse<Supplier>>

    @POST("/api-live/partners/login/")
    fun loginTSP(@Body request: LoginTspRequest): Observable<ApiResponse<LoginTSP>>

    /**
     * getTspAccounts and getTspServices both decode into UserInfoResponse, like getUserInfo.
     */
    @POST("/api-live/partners/accounts/")
    fun getTspAccounts(): Observable<UserInfoResponse>

    @POST("/api-live/partners/services/")
    fun getTspServices(): Observable<UserInfoResponse>

    /**
     * The check takes a CheckProductRequest; the save call below takes an IdentificationRequest.
     */
    @POST("noclient/passport/check/")
    fun checkIdentification(@Body request: CheckProductRequest) : Observable<CheckIdentificationResponse>

    @POST("noclient/passport/save/")
    fun identification(@Body request: IdentificationRequest) : Observable<IdentificationResponse>

    /**
     * setContact and setContactConfirm send the same SetContactConfirmRequest type and differ in
     * path and reply type.
     */
    @POST("contacts/set/")
    fun setContact(@Body setContactConfirmRequest: SetContactConfirmRequest) : Observable<SetContactResponse>

    @POST("contacts/set/confirm/")
    fun setContactConfirm(@Body setContactConfirmRequest: SetContactConfirmRequest) : Observable<SetContactConfirmResponse>

    /**
     * Fetches reissue details for the card identified in the CardReissueInfoRequest.
     */
    @POST("card/reissue/info/")
    fun getCardReissueInfo(@Body cardId: CardReissueInfoRequest): Observable<CardReissueInfoResponse>

    /**
     * Each visa reissue path has two methods: one with ReissueRequest and one with
     * CardReIssueRequest, whose replies decode into different types.
     */
    @POST("visas/prereissue/")
    fun prereissueCard(@Body request: ReissueRequest): Observable<CardIssueResponse>

    @POST("visas/prereissue/")
    fun preVisaReissue(@Body request: CardReIssueRequest): Observable<CardIssueResponse>

    @POST("visas/reissue/")
    fun reissueCard(@Body request: ReissueRequest): Observable<ReissueCardResponse>

    @POST("visas/reissue/")
    fun visaReissue(@Body request: CardReIssueRequest): Observable<ConfirmCardIssueResponse>

    /**
     * requestInternationalTransfer and confirmInternationalTransfer use their own request and
     * response models, with the confirm path extending this one.
     */
    @POST("applications/mdp/")
    fun requestInternationalTransfer(@Body request: InternationalTransferRequest): Observable<InternationalTransferResponse>

    @POST("applications/mdp/confirm/")
    fun confirmInternationalTransfer(@Body request: ConfirmInternationalTransferRequest): Observable<ConfirmInternationalTransferResponse>

    /**
     * Reuses VisaHistoryRequest, so the same request built for a visa statement can fetch its
     * authorizations.
     */
    @POST("visas/autorizations/")
    fun getVisaAuthorizations(@Body request: VisaHistoryRequest): Observable<VisaAuthorizationResponse>

    /**
     * Phone change: setNewPhone, then setNewPhoneConfirm with an OtpConfirmRequest; every phone
     * and email step decodes SetPhoneResponse.
     */
    @POST("contacts/set/phone/")
    fun setNewPhone(@Body request: SetPhoneRequest) : Observable<SetPhoneResponse>

    @POST("contacts/set/phone/confirm/")
    fun setNewPhoneConfirm(@Body request: OtpConfirmRequest) : Observable<SetPhoneResponse>

    /**
     * Email change runs setEmail, setEmailPreConfirm and setEmailConfirm, the last two both
     * sending an OtpConfirmRequest.
     */
    @POST("contacts/set/email/")
    fun setEmail(@Body request: SetEmailRequest) : Observable<SetPhoneResponse>

    @POST("contacts/set/email/pre/confirm/")
    fun setEmailPreConfirm(@Body request: OtpConfirmRequest) : Observable<SetPhoneResponse>

    @POST("contacts/set/email/confirm/")
    fun setEmailConfirm(@Body request: OtpConfirmRequest) : Observable<SetPhoneResponse>

    /**
     * Registers the device push token; the reply is PushTokenResponse.
     */
    @POST("push/set/")
    fun setPushToken(@Body pushTokenRequest: PushTokenRequest): Observable<PushTokenResponse>

    companion object {
        private const val ADMIN_URL_PORT = "81"
        // Header name attached to every chat call; changing it changes all of them at once.
        private const val LEGACY_ADMIN_HEADER_KEY = "X-MobileApp"
        private const val LEGACY_ADMIN_HEADER_VALUE = "IYMobile"
    }
}
