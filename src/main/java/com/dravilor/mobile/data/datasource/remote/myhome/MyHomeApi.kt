/*
 * Declares the Retrofit endpoints for the my-home grouping of accounts and for the supplier, loan,
 * transfer, payment and history calls around it. Every method is a suspend POST: the argument is
 * written as the JSON body, and the response body is converted into the declared type. Callers
 * therefore run these calls inside a coroutine, and a network failure or non-2xx status reaches
 * them as an exception. Several methods post to one path with different body types, so the server
 * tells the cases apart only by body content. Payments come in prepayment and payment pairs that
 * take one shared request type.
 */
package com.dravilor.mobile.data.datasource.remote.myhome

import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.AccountDataResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.AccountIdRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.AddAccountFromFavoriteRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.AddAccountLoanRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.AddAccountRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.AddAccountTuitRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.BatchAccountsRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.BranchesRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.CardByPhoneRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.CardHolderRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.HistoryRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.HistoryTransferBillRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.IconsRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.IsMyHomeRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.LoanGraphRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.LoanInfoRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.MyHomeIdRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.MyHomeRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.PaymentRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.PersonalAccountInfoRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.PhoneNumberRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.SearchRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.SupplierRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.SuppliersRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.UpdateAccountLoanRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.UpdateAccountRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.UpdateAccountTuitRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.UpdateMyHomeRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BatchAccountsResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.CardByPhoneResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.CardHolderResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.CreateMyHomeResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.HistoryResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.HistoryTransferBillResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.IconsResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.LoanGraphResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.LoanInfoResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.MyHomePaymentCategoriesResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.MyHomeResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PersonalAccountInfoResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PersonalAccountsResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PrepaymentResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.SupplierResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.SuppliersResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface MyHomeApi {
    @POST("mh/group/list/")
    suspend fun getMyHomeList(): MyHomeResponse

    /**
     * createMyHome, updateMyHome and getMyHomeById all return CreateMyHomeResponse, so a single
     * group is parsed the same way whether it was made, changed or fetched.
     */
    @POST("mh/group/add/")
    suspend fun createMyHome(
        @Body body: MyHomeRequest
    ): CreateMyHomeResponse

    @POST("mh/group/update/")
    suspend fun updateMyHome(
        @Body body: UpdateMyHomeRequest
    ): CreateMyHomeResponse

    /**
     * Read and delete both take MyHomeIdRequest, and only the path decides whether the group is
     * fetched or removed.
     */
    @POST("mh/group/read/")
    suspend fun getMyHomeById(
        @Body body: MyHomeIdRequest
    ): CreateMyHomeResponse

    @POST("mh/group/delete/")
    suspend fun deleteMyHome(
        @Body body: MyHomeIdRequest
    ): MyHomeResponse

    /**
     * Four methods post to mh/accounts/add/ with different body types. The server can tell a
     * plain, favorite, loan or tuit account apart only from the fields each request object writes.
     */
    @POST("mh/accounts/add/")
    suspend fun addAccount(
        @Body body: AddAccountRequest
    ): MyHomeResponse

    @POST("mh/accounts/add/")
    suspend fun addAccountFromFavorite(
        @Body body: AddAccountFromFavoriteRequest
    ): MyHomeResponse

    @POST("mh/accounts/add/")
    suspend fun addLoanAccount(
        @Body body: AddAccountLoanRequest
    ): MyHomeResponse

    @POST("mh/accounts/add/")
    suspend fun addTuitAccount(
        @Body body: AddAccountTuitRequest
    ): MyHomeResponse

    /**
     * Three updateAccount overloads share one path. Kotlin picks one from the argument's static
     * type at compile time, and each stays a separate Retrofit method.
     */
    @POST("mh/accounts/update/")
    suspend fun updateAccount(
        @Body request: UpdateAccountRequest
    ): MyHomeResponse

    @POST("mh/accounts/update/")
    suspend fun updateAccount(
        @Body body: UpdateAccountLoanRequest
    ): MyHomeResponse

    @POST("mh/accounts/update/")
    suspend fun updateAccount(
        @Body body: UpdateAccountTuitRequest
    ): MyHomeResponse

    /**
     * Removes one account by AccountIdRequest. The group itself is removed through deleteMyHome.
     */
    @POST("mh/accounts/delete/")
    suspend fun deleteAccountFromMyHome(
        @Body body: AccountIdRequest
    ): MyHomeResponse

    /**
     * Sends several accounts in one BatchAccountsRequest and reads back BatchAccountsResponse
     * rather than MyHomeResponse.
     */
    @POST("mh/accounts/batch/update/")
    suspend fun setBatchAccounts(
        @Body body: BatchAccountsRequest
    ): BatchAccountsResponse

    @POST("branches/")
    suspend fun branches(
            @Body branchesRequest: BranchesRequest
    ): BranchResponse

    @POST("card/byphone/")
    suspend fun getCardByPhone(@Body request: CardByPhoneRequest): CardByPhoneResponse

    @POST("card/holder/")
    suspend fun getCardHolder(@Body request: CardHolderRequest): CardHolderResponse

    /**
     * Each prepayment takes the same request type as its payment counterpart, so one built request
     * object can be posted to both paths. The loan, p2p and memorial pairs use TransferRequest,
     * and the supplier pair uses PaymentRequest.
     */
    @POST("loans/prepayment/")
    suspend fun p2lPrepayment(
        @Body body: TransferRequest
    ): TransferPrepaymentResponse

    @POST("transfer/prepayment/")
    suspend fun p2pPrepayment(
        @Body body: TransferRequest
    ): TransferPrepaymentResponse

    @POST("memorial/prepayment/")
    suspend fun p2MOPrepayment(
        @Body body: TransferRequest
    ): TransferPrepaymentResponse

    /**
     * Unlike the three transfer prepayments, this one returns PrepaymentResponse, not
     * TransferPrepaymentResponse.
     */
    @POST("suppliers/prepayment/")
    suspend fun p2sPrepayment(
        @Body body: PaymentRequest
    ): PrepaymentResponse

    @POST("icons/")
    suspend fun getIcons(
            @Body iconsRequest: IconsRequest
    ): IconsResponse

    @POST("loans/payment/")
    suspend fun transferP2L(
        @Body request: TransferRequest
    ): TransferResponse

    @POST("memorial/payment/")
    suspend fun transferP2MO(
        @Body request: TransferRequest
    ): TransferResponse

    /**
     * The p2p payment path is transfer/p2p/ rather than transfer/payment/, so it does not mirror
     * its prepayment path by name.
     */
    @POST("transfer/p2p/")
    suspend fun transferP2P(
        @Body request: TransferRequest
    ): TransferResponse

    /**
     * The supplier payment returns PaymentResponse, while the three TransferRequest payments
     * return TransferResponse.
     */
    @POST("suppliers/payment/")
    suspend fun transferP2S(
        @Body request: PaymentRequest
    ): PaymentResponse

    @POST("loans/graphic/")
    suspend fun getLoanGraph(
        @Body loanGraphRequest: LoanGraphRequest
    ): LoanGraphResponse

    /**
     * Three accountGenerate overloads reuse the add-account body types on mh/accounts/generate/. A
     * request built for addTuitAccount, addLoanAccount or addAccount can also be sent here, and
     * AccountDataResponse is read back.
     */
    @POST("mh/accounts/generate/")
    suspend fun accountGenerate(
        @Body body: AddAccountTuitRequest
    ): AccountDataResponse

    @POST("mh/accounts/generate/")
    suspend fun accountGenerate(
        @Body body: AddAccountLoanRequest
    ): AccountDataResponse

    @POST("mh/accounts/generate/")
    suspend fun accountGenerate(
        @Body body: AddAccountRequest
    ): AccountDataResponse

    @POST("history/")
    suspend fun getMyHistory(
        @Body body: HistoryRequest
    ): HistoryResponse

    /**
     * getSuppliers and searchSuppliers both parse into SuppliersResponse, so callers handle listed
     * and searched suppliers with one type.
     */
    @POST("suppliers/")
    suspend fun getSuppliers(
            @Body suppliersRequest: SuppliersRequest
    ): SuppliersResponse

    @POST("suppliers/search/")
    suspend fun searchSuppliers (
        @Body data: SearchRequest
    ): SuppliersResponse

    /**
     * Categories are requested with an IsMyHomeRequest body.
     */
    @POST("suppliers/categories/")
    suspend fun getPaymentCategories (
        @Body isMyHome:IsMyHomeRequest
    ): MyHomePaymentCategoriesResponse

    /**
     * Lookup by id and lookup by phone both yield SupplierResponse.
     */
    @POST("suppliers/byid/")
    suspend fun getSupplierById (
        @Body supplierRequest: SupplierRequest
    ): SupplierResponse

    @POST("suppliers/by_phone/")
    suspend fun getSupplierByPhone(
        @Body body: PhoneNumberRequest
    ): SupplierResponse

    @POST("loans/get/info/")
    suspend fun getLoansInfo(
        @Body body: LoanInfoRequest
    ): LoanInfoResponse

    /**
     * This path and getPDFInfo's have no trailing slash, unlike the others. Retrofit resolves each
     * one against the base URL exactly as written.
     */
    @POST("utility/accounts/info")
    suspend fun getPersonalAccountInfo(
            @Body request: PersonalAccountInfoRequest
    ): PersonalAccountInfoResponse

    /**
     * Posts with no body, like getMyHomeList, and returns the account list as
     * PersonalAccountsResponse.
     */
    @POST("utility/accounts/")
    suspend fun getPersonalAccounts(): PersonalAccountsResponse


    /**
     * Posts a HistoryTransferBillRequest. The declared result is a parsed
     * HistoryTransferBillResponse object, not a raw byte stream.
     */
    @POST("utility/transfer/bill")
    suspend fun getPDFInfo(
            @Body body:HistoryTransferBillRequest
    ): HistoryTransferBillResponse
}
