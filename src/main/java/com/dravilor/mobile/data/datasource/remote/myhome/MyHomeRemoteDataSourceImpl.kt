package com.dravilor.mobile.data.datasource.remote.myhome

import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeDtoMapper.toDomain
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.AccountIdRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.AddAccountFromFavoriteRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.AddAccountLoanRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.AddAccountRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.AddAccountTuitRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.BatchAccountsRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.BranchesRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.CardByPhoneRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.CardHolderRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.DocParamRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.HistoryRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.HistoryTransferBillRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.IconsRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.IsMyHomeRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.LoanGraphRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.LoanInfoRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.LoanParametersRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.MyHomeIdRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.MyHomeRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.PaymentRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.PersonalAccountInfoRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.PhoneNumberRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.SearchRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.SupplierParametersRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.SupplierRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.SupplierTuitParametersRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.SuppliersRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.UpdateAccountLoanRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.UpdateAccountRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.UpdateAccountTuitRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.UpdateMyHomeRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.MemorderDocument
import com.dravilor.mobile.domain.usecase.loans.model.LoanGraphModel
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.AccountDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.AllPaymentsDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.AllPaymentsModel
import com.dravilor.mobile.domain.usecase.myhome.model.BatchAccountModel
import com.dravilor.mobile.domain.usecase.myhome.model.BranchModel
import com.dravilor.mobile.domain.usecase.myhome.model.CardByPhoneModel
import com.dravilor.mobile.domain.usecase.myhome.model.CardHolderModel
import com.dravilor.mobile.domain.usecase.myhome.model.CreateMyHomeModel
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryModel
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryTransferBillModel
import com.dravilor.mobile.domain.usecase.myhome.model.IconsModel
import com.dravilor.mobile.domain.usecase.myhome.model.LoanInfoModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomePaymentCategoriesModel
import com.dravilor.mobile.domain.usecase.myhome.model.PartialsModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentSupplierParameterModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentType
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentType.AMO
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentType.P2L
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentType.P2P
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentType.P2S
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentType.PMO
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentType.WMO
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountInfoModel
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountsModel
import com.dravilor.mobile.domain.usecase.myhome.model.PrePaymentAncestor
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel
import com.dravilor.mobile.domain.usecase.myhome.model.SuppliersListModel

import javax.inject.Inject

/**
 * The only state is the injected MyHomeApi, so the methods can be called in any order and
 * concurrently. Apart from transferPayment's fallback branch, every method makes exactly one API
 * call and does no caching or retrying.
 */
class MyHomeRemoteDataSourceImpl @Inject constructor(
    private val myHomeApi: MyHomeApi
) : MyHomeRemoteDataSource {

    /**
     * Sends no request body and maps the home list response directly.
     */
    override suspend fun getMyHomeList(): MyHomeModel =
        myHomeApi.getMyHomeList().toDomain()

    /**
     * The return type is inferred from the mapper for the create response. Here iconId is a
     * String, while updateMyHome takes it as a Long. Neither name nor iconId is checked before
     * sending.
     */
    override suspend fun createMyHome(name: String, iconId: String) =
            myHomeApi.createMyHome(MyHomeRequest(name, iconId)).toDomain()

    /**
     * Both the id and the isFavorite flag go into MyHomeIdRequest, which deleteMyHome also uses.
     */
    override suspend fun getMyHomeById(id: Long, isFavorite: Boolean): CreateMyHomeModel =
        myHomeApi.getMyHomeById(MyHomeIdRequest(id, isFavorite)).toDomain()

    /**
     * Fills only homeId, so isFavorite keeps the request's default. It returns a MyHomeModel, the
     * same type as getMyHomeList, so callers can use the result without fetching the list again.
     */
    override suspend fun deleteMyHome(id: Long): MyHomeModel =
        myHomeApi.deleteMyHome(MyHomeIdRequest(homeId = id)).toDomain()

    /**
     * Every argument is nullable and is forwarded unchanged in positional order. This layer does
     * not fill in missing fields, so the caller decides which fields are sent as null.
     */
    override suspend fun updateMyHome(
        homeId: Long?,
        name: String?,
        iconId: Long?,
        isBalanceHidden: Boolean?
    ): CreateMyHomeModel =
        myHomeApi.updateMyHome(UpdateMyHomeRequest(homeId, name, iconId, isBalanceHidden)).toDomain()

    /**
     * The account id goes into the id field of AccountIdRequest. Like deleteMyHome, it returns a
     * MyHomeModel.
     */
    override suspend fun deleteAccountFromMyHome(id: Long): MyHomeModel =
        myHomeApi.deleteAccountFromMyHome(AccountIdRequest(id = id)).toDomain()

    /**
     * The ids are sent as favorite_ids, and transferId may be null.
     */
    override suspend fun addAccountFromFavorite(
        ids: List<Long>,
        homeId: Long,
        transferId: Long?
    ): MyHomeModel =
        myHomeApi.addAccountFromFavorite(
            AddAccountFromFavoriteRequest(
                home_id = homeId,
                favorite_ids = ids,
                transfer_id = transferId
            )
        ).toDomain()

    /**
     * Reuses the favorite endpoint. The ids go into utility_account_ids instead of favorite_ids, and
     * transferId keeps the request's default.
     */
    override suspend fun addAccountFromUtilityAccount(ids: List<Long>, homeId: Long): MyHomeModel =
        myHomeApi.addAccountFromFavorite(
            AddAccountFromFavoriteRequest(
                home_id = homeId,
                utility_account_ids = ids
            )
        ).toDomain()

    /**
     * Converts each domain SupplierParameterModel into a SupplierParametersRequest and keeps the
     * list order. An empty list is sent as an empty supplierParameters.
     */
    override suspend fun addAccount(
        supplierId: Long,
        homeId: Long,
        supplierMenuId: Long,
        supplierParameters: List<SupplierParameterModel>
    ): MyHomeModel =
        myHomeApi.addAccount(
            AddAccountRequest(
                homeId = homeId,
                supplierId = supplierId,
                supplierMenuId = supplierMenuId,
                supplierParameters = supplierParameters.map {
                    // Only id and value reach the request, taken as they are. The tuition
                    // updateAccount overload is different: it replaces nulls with empty strings.
                    SupplierParametersRequest(it.id, it.value)
                }
            )
        ).toDomain()

    /**
     * purpose fills both the document subject and the purpose field, and the to argument is sent as
     * account.
     */
    override suspend fun addTuitAccount(
        supplierId: Long,
        homeId: Long,
        supplierMenuId: Long,
        purpose: String,
        inn: String,
        accountName: String,
        mfo: String,
        to: String,
        isBudget: Boolean
    ): MyHomeModel =
        myHomeApi.addTuitAccount(
            AddAccountTuitRequest(
                homeId = homeId,
                supplierId = supplierId,
                supplierMenuId = supplierMenuId,
                supplierParameters = SupplierTuitParametersRequest(
                    doc = DocParamRequest(subject = purpose),
                    account = to,
                    mfo = mfo,
                    is_budget = isBudget,
                    inn = inn,
                    account_name = accountName,
                    purpose = purpose
                )
            )
        ).toDomain()

    /**
     * The loan fields go positionally into LoanParametersRequest in the order loanId, loanMfo,
     * early. accountGenerateLoan and the loan updateAccount overload use the same order, so any
     * change to that constructor must be made in all three places.
     */
    override suspend fun addLoanAccount(
        supplierId: Long,
        homeId: Long,
        supplierMenuId: Long,
        loanId: String,
        loanMfo: String,
        early: Boolean
    ): MyHomeModel =
        myHomeApi.addLoanAccount(
            AddAccountLoanRequest(
                homeId = homeId,
                supplierId = supplierId,
                supplierMenuId = supplierMenuId,
                supplierParameters = LoanParametersRequest(loanId, loanMfo, early)
            )
        ).toDomain()

    /**
     * The filter string is wrapped in IconsRequest without changes.
     */
    override suspend fun getIcons(filter: String): IconsModel =
        myHomeApi.getIcons(IconsRequest(filter)).toDomain()

    /**
     * IsMyHomeRequest is built with all of its defaults, so callers cannot set any field of it.
     */
    override suspend fun getPaymentCategories(): MyHomePaymentCategoriesModel =
        myHomeApi.getPaymentCategories(IsMyHomeRequest()).toDomain()

    /**
     * categoryId and isHome go into SuppliersRequest positionally.
     */
    override suspend fun getSuppliers(categoryId: String, isHome: Boolean): SuppliersListModel =
        myHomeApi.getSuppliers(SuppliersRequest(categoryId, isHome)).toDomain()

    /**
     * Calls the getSupplierById endpoint. The supplierId string is sent as it is.
     */
    override suspend fun getSupplierId(supplierId: String): SupplierDataModel =
        myHomeApi.getSupplierById(SupplierRequest(supplierId)).toDomain()

    /**
     * Maps each element of the response's data list separately. When data is null the result is an
     * empty list, so the caller gets the same value for no matches and for a missing payload.
     */
    override suspend fun searchSuppliers(text: String, isHome: Boolean): List<SupplierModel> =
        myHomeApi.searchSuppliers(SearchRequest(text, isHome)).data?.map { it.toDomain() } ?: emptyList()

    /**
     * Only amount is required. The other fields may be null and are forwarded. The
     * supplierParameters domain models go into the request as they are, with no conversion to
     * SupplierParametersRequest.
     */
    override suspend fun getPersonalAccountInfo(
        accountId: String?,
        title: String?,
        account: String?,
        supplierMenuId: String?,
        subdivisionId: String?,
        supplierParameters: List<PaymentSupplierParameterModel>?,
        amount: String
    ): PersonalAccountInfoModel =
        myHomeApi.getPersonalAccountInfo(
            PersonalAccountInfoRequest(
                account_id = accountId,
                title = title,
                account = account,
                supplier_menu_id = supplierMenuId,
                subdivision_id = subdivisionId,
                supplier_parameters = supplierParameters,
                amount = amount
            )
        ).toDomain()

    /**
     * Both request objects are built before type is checked, whatever the type. The when at the
     * end then sends only one of them, so only the branch for the given type reaches the network.
     */
    override suspend fun getPrepaymentDetails(
        cardId: String,
        amount: String,
        supplierId: String,
        supplierMenuId: String,
        receiver: String,
        partials: PartialsModel?,
        type: PaymentType,
        mfo: String?,
        to: String?,
        parameters: List<PaymentSupplierParameterModel>,
        isSendOtp: Boolean,
        isBudget: Boolean?,
        accountName: String?,
        fromMfo: String?
    ): PrePaymentAncestor {
        // Each parameter is rebuilt from its id and value alone, so the request holds new objects
        // and not the caller's instances.
        val params = parameters.map {
            PaymentSupplierParameterModel(it.id, it.value)
        }
        // Prepayment passes null where transferPayment passes code, and it has no paymentId.
        // isSendOtp is set only on prepayment requests, never on the transfer ones.
        val paymentRequest = PaymentRequest(
            amount,
            null,
            "",
            supplierMenuId = supplierMenuId,
            supplierParameters = params,
            from = cardId,
            supplierId = supplierId,
            is_send_otp = isSendOtp
        )

        // This base request carries to = receiver, mfo and isSendOtp for every type. So P2L and
        // P2P prepayments send mfo, while the matching transferPayment requests do not.
        val transferRequest =
            TransferRequest(
                amount = amount,
                from = cardId,
                to = receiver,
                fromMfo = when (type) {
                    // For P2L the sender MFO is empty when cardId has fewer than 9 characters.
                    // Otherwise it is fromMfo, falling back to partials' loan_mfo, as in
                    // getFromMfo used by transferPayment. For example, an 8-character cardId gives
                    // "", and a 16-character one gives fromMfo or loan_mfo, or null if neither is
                    // set.
                    P2L -> if (cardId.length < 9) "" else (fromMfo ?: partials?.additionalData?.loan_mfo)
                    // PMO, AMO and WMO forward fromMfo unchanged, even when it is null. Every
                    // other type, including P2P and P2S, gets "". getFromMfo applies the same
                    // rules for transferPayment, so the two must be changed together.
                    PMO, AMO, WMO -> fromMfo
                    else -> ""
                },
                mfo = mfo,
                loanEarlyRepayment = partials?.additionalData?.early,
                loanId = partials?.additionalData?.loan_id,
                loanMfo = partials?.additionalData?.loan_mfo,
                isSendOtp = isSendOtp,
            )

        // Only P2S is sent as a PaymentRequest. P2L and P2P send the transfer request unchanged.
        // Every remaining type, not only PMO, AMO and WMO, goes to p2MOPrepayment. That copy
        // writes the to argument into to, account and inn alike and takes purpose from
        // partials.value. Unlike transferPayment, it attaches no MemorderDocument.
        return when {
            (type == P2L) -> myHomeApi.p2lPrepayment(transferRequest).toDomain()
            (type == P2P) -> myHomeApi.p2pPrepayment(transferRequest).toDomain()
            (type == P2S) -> myHomeApi.p2sPrepayment(paymentRequest).toDomain()
            else -> myHomeApi.p2MOPrepayment(transferRequest.copy(
                to = to,
                account = to,
                mfo = mfo,
                accountName = accountName,
                purpose = partials?.value,
                isBudget = isBudget,
                inn = to
            )).toDomain()
        }
    }

    /**
     * Follows the same routing as getPrepaymentDetails, with two differences: it adds code and the
     * payment id to the requests, and it names PMO, AMO and WMO explicitly. Any other type gets a
     * locally built result and no request is sent.
     */
    override suspend fun transferPayment(
        cardId: String,
        amount: String,
        code: String,
        supplierId: String,
        supplierMenuId: String,
        receiver: String,
        partials: PartialsModel?,
        type: PaymentType,
        mfo: String?,
        to: String?,
        id: String?,
        parameters: List<PaymentSupplierParameterModel>,
        isBudget: Boolean?,
        accountName: String?,
        fromMfo: String?
    ): AllPaymentsModel {
        // As in prepayment, each parameter is copied from its id and value alone.
        val params = parameters.map {
            PaymentSupplierParameterModel(it.id, it.value)
        }

        // Used only for P2S. It carries code in the second positional slot and the id argument as
        // paymentId. Unlike the prepayment version, it sets no is_send_otp.
        val paymentRequest = PaymentRequest(
            amount,
            code,
            "",
            supplierMenuId = supplierMenuId,
            supplierParameters = params,
            from = cardId,
            supplierId = supplierId,
            paymentId = id
        )
        // Carries code and paymentId, and takes fromMfo from getFromMfo. It sets neither mfo nor
        // isSendOtp, so P2L and P2P transfers send neither field. Only the P2MO copy adds mfo.
        val transferRequest = TransferRequest(
            amount = amount,
            from = cardId,
            to = receiver,
            fromMfo = getFromMfo(type, cardId, fromMfo, partials),
            loanId = partials?.additionalData?.loan_id,
            loanMfo = partials?.additionalData?.loan_mfo,
            loanEarlyRepayment = partials?.additionalData?.early,
            code = code,
            paymentId = id,
        )

        // The fallback branch covers any PaymentType not listed. It returns an AllPaymentsModel
        // holding empty strings, an empty list, null, false and 0L, and calls no endpoint, so
        // callers get a normal-looking result with no transfer behind it.
        return when (type) {
            (P2L) -> myHomeApi.transferP2L(transferRequest).toDomain()
            (P2P) -> myHomeApi.transferP2P(transferRequest).toDomain()
            (P2S) -> myHomeApi.transferP2S(paymentRequest).toDomain()
            // As in prepayment, to fills to, account and inn. partials.value is sent
            // twice: as purpose and inside the MemorderDocument.
            PMO, AMO, WMO ->
                myHomeApi.transferP2MO(
                transferRequest.copy(
                    to = to,
                    account = to,
                    mfo = mfo,
                    accountName = accountName,
                    purpose = partials?.value,
                    doc = MemorderDocument(
                        subject = partials?.value
                    ),
                    isBudget = isBudget,
                    inn = to
                )
            ).toDomain()
            else -> AllPaymentsModel(AllPaymentsDataModel("", emptyList(), null, false, "", 0L))
        }
    }

    /**
     * The filter is wrapped in BranchesRequest and sent to the branches endpoint.
     */
    override suspend fun getBranches(filter: String): BranchModel =
        myHomeApi.branches(BranchesRequest(filter)).toDomain()

    /**
     * The phone string is sent unformatted in CardByPhoneRequest.
     */
    override suspend fun getCardByPhone(phone: String): CardByPhoneModel =
        myHomeApi.getCardByPhone(CardByPhoneRequest(phone)).toDomain()

    /**
     * The pan argument goes into CardHolderRequest as given.
     */
    override suspend fun getCardHolder(pan: String): CardHolderModel =
        myHomeApi.getCardHolder(CardHolderRequest(pan)).toDomain()

    /**
     * Passes customerId, loanId and loanAmount positionally. The response maps to the loans
     * module's LoanGraphModel, not a myhome model.
     */
    override suspend fun getLoanGraph(customerId: String, loanId: Int, loanAmount: Long): LoanGraphModel =
        myHomeApi.getLoanGraph(LoanGraphRequest(customerId, loanId, loanAmount)).toDomain()

    /**
     * Wraps transferId in HistoryTransferBillRequest and returns the mapped bill model.
     */
    override suspend fun getPDFInfo(transferId: String): HistoryTransferBillModel =
        myHomeApi.getPDFInfo(HistoryTransferBillRequest(transferId)).toDomain()

    /**
     * Picks the sender MFO for transferPayment. For example, P2L with an 8-character cardId gives
     * "". P2L with a longer cardId, fromMfo null and loan_mfo set gives that loan_mfo. PMO with
     * fromMfo null gives null. P2S gives "".
     */
    private fun getFromMfo(
        state: PaymentType,
        cardId: String,
        fromMfo: String?,
        partials: PartialsModel?
    ) = when (state) {
        (P2L) -> if (cardId.length < 9) "" else (fromMfo ?: partials?.additionalData?.loan_mfo)
        (PMO), (AMO), (WMO) -> fromMfo
        else -> ""
    }

    /**
     * The loan id is an Int here, while the loan account methods take it as a String.
     */
    override suspend fun getLoansInfo(
        loanId: Int,
        loanMfo: String
    ): LoanInfoModel =
        myHomeApi.getLoansInfo(LoanInfoRequest(loanId, loanMfo)).toDomain()

    /**
     * The map is wrapped as it is in BatchAccountsRequest. An empty map is still sent.
     */
    override suspend fun setBatchAccounts(batch: Map<String, Int>): BatchAccountModel =
        myHomeApi.setBatchAccounts(BatchAccountsRequest(batch)).toDomain()

    /**
     * The date bounds, homeId and page are forwarded even when null. allHome is sent under the
     * name allHomes, and filter is forwarded as given.
     */
    override suspend fun getMyHistory(
        startDate: String?,
        endDate: String?,
        filter: List<String>,
        allHome: Boolean,
        homeId: Long?,
        page: Long?
    ): HistoryModel =
        myHomeApi.getMyHistory(HistoryRequest(startDate, endDate, filter, allHomes = allHome, homeId = homeId, page = page)).toDomain()

    /**
     * Sends the phone in PhoneNumberRequest and gets back the same SupplierDataModel that
     * getSupplierId returns.
     */
    override suspend fun getSupplierByPhone(phone: String): SupplierDataModel =
        myHomeApi.getSupplierByPhone(PhoneNumberRequest(phone)).toDomain()

    /**
     * No request body. The personal accounts response is mapped directly.
     */
    override suspend fun getPersonalAccounts(): PersonalAccountsModel =
        myHomeApi.getPersonalAccounts().toDomain()

    /**
     * Builds the same AddAccountRequest that addAccount uses, but with no homeId and with the
     * caller's transferType. The response is an AccountDataModel, not the home list.
     */
    override suspend fun accountGenerate(
        supplierId: Long,
        supplierMenuId: Long,
        supplierParameters: List<SupplierParameterModel>,
        transferType: String
    ): AccountDataModel =
        myHomeApi.accountGenerate(
            AddAccountRequest(
                supplierId = supplierId,
                supplierMenuId = supplierMenuId,
                supplierParameters = supplierParameters.map { SupplierParametersRequest(it.id, it.value) },
                transferType = transferType
            )
        ).toDomain()

    /**
     * Uses the shared accountGenerate endpoint with the loan parameter order of addLoanAccount.
     * transferType is fixed as "p2l", so callers cannot change it.
     */
    override suspend fun accountGenerateLoan(
        supplierId: Long,
        supplierMenuId: Long,
        loanId: String,
        loanMfo: String,
        early: Boolean
    ): AccountDataModel =
        myHomeApi.accountGenerate(
            AddAccountLoanRequest(
                supplierId = supplierId,
                supplierMenuId = supplierMenuId,
                supplierParameters = LoanParametersRequest(loanId, loanMfo, early),
                transferType = "p2l"
            )
        ).toDomain()

    /**
     * Sets no homeId, and transferType is always "pmo". The fields are mapped as in
     * addTuitAccount: purpose twice, and to as account.
     */
    override suspend fun accountGenerateTuit(
        supplierId: Long,
        supplierMenuId: Long,
        purpose: String,
        inn: String,
        accountName: String,
        mfo: String,
        to: String,
        isBudget: Boolean
    ): AccountDataModel =
        myHomeApi.accountGenerate(
            AddAccountTuitRequest(
                supplierId = supplierId,
                supplierMenuId = supplierMenuId,
                supplierParameters = SupplierTuitParametersRequest(
                    doc = DocParamRequest(subject = purpose),
                    account = to,
                    mfo = mfo,
                    is_budget = isBudget,
                    inn = inn,
                    account_name = accountName,
                    purpose = purpose
                ),
                transferType = "pmo"
            )
        ).toDomain()

    /**
     * Unlike addAccount, this overload replaces a null id or value with "" before sending. A
     * parameter with neither set is sent as a pair of empty strings.
     */
    override suspend fun updateAccount(
        accountId: Long,
        supplierId: Long,
        homeId: Long,
        supplierMenuId: Long,
        supplierParameters: List<SupplierParameterModel>
    ): MyHomeModel =
        myHomeApi.updateAccount(
            UpdateAccountRequest(
                accountId = accountId,
                supplierId = supplierId,
                homeId = homeId,
                supplierMenuId = supplierMenuId,
                supplierParameters = supplierParameters.map { SupplierParametersRequest(it.id ?: "", it.value ?: "") }
            )
        ).toDomain()

    /**
     * Sends the tuition fields in the same layout as addTuitAccount: purpose as both the document
     * subject and purpose, and to as account. The accountId identifies which account to change.
     */
    override suspend fun updateAccount(
        accountId: Long,
        supplierId: Long,
        homeId: Long,
        supplierMenuId: Long,
        purpose: String,
        inn: String,
        accountName: String,
        mfo: String,
        to: String,
        isBudget: Boolean
    ): MyHomeModel =
        myHomeApi.updateAccount(
            UpdateAccountTuitRequest(
                accountId = accountId,
                supplierId = supplierId,
                homeId = homeId,
                supplierMenuId = supplierMenuId,
                supplierParameters = SupplierTuitParametersRequest(
                    doc = DocParamRequest(subject = purpose),
                    account = to,
                    mfo = mfo,
                    is_budget = isBudget,
                    inn = inn,
                    account_name = accountName,
                    purpose = purpose
                )
            )
        ).toDomain()

    /**
     * This loan overload sends the same LoanParametersRequest as addLoanAccount plus accountId.
     * The three updateAccount overloads differ only in the request type handed to
     * myHomeApi.updateAccount.
     */
    override suspend fun updateAccount(
        accountId: Long,
        supplierId: Long,
        homeId: Long,
        supplierMenuId: Long,
        loanId: String,
        loanMfo: String,
        early: Boolean
    ): MyHomeModel =
        myHomeApi.updateAccount(
            UpdateAccountLoanRequest(
                accountId = accountId,
                supplierId = supplierId,
                homeId = homeId,
                supplierMenuId = supplierMenuId,
                supplierParameters = LoanParametersRequest(loanId, loanMfo, early)
            )
        ).toDomain()

}
