/*
 * Declares the suspend calls a remote source must provide for homes, their accounts, suppliers,
 * payments, history and loans, so every call has to run inside a coroutine. Accounts come in three
 * argument shapes: a generic supplier parameter list, a loan id with MFO and early flag, or
 * purpose, inn, accountName, mfo, to and isBudget. Each shape has its own generate, add and update
 * call. Defaults declared here are the only ones implementations get, since Kotlin forbids an
 * override from restating them.
 */
package com.dravilor.mobile.domain.usecase.myhome

import com.dravilor.mobile.domain.usecase.loans.model.LoanGraphModel
import com.dravilor.mobile.domain.usecase.myhome.model.AccountDataModel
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
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountInfoModel
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountsModel
import com.dravilor.mobile.domain.usecase.myhome.model.PrePaymentAncestor
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel
import com.dravilor.mobile.domain.usecase.myhome.model.SuppliersListModel

interface MyHomeRemoteDataSource {

    suspend fun getIcons(filter: String): IconsModel

    suspend fun getMyHomeList(): MyHomeModel

    suspend fun createMyHome(name: String, iconId: String): CreateMyHomeModel

    /**
     * Every argument, homeId included, is nullable, so a caller may pass just the fields it
     * changes; what a null means is left to the implementation.
     */
    suspend fun updateMyHome(
        homeId: Long?,
        name: String?,
        iconId: Long?,
        isBalanceHidden: Boolean?,
    ): CreateMyHomeModel

    /**
     * Returns MyHomeModel, the type getMyHomeList yields, not the CreateMyHomeModel that create
     * and update return.
     */
    suspend fun deleteMyHome(id: Long): MyHomeModel

    /**
     * isFavorite defaults to false, so one-argument calls always send false.
     */
    suspend fun getMyHomeById(
        id: Long,
        isFavorite: Boolean = false
    ): CreateMyHomeModel

    suspend fun getCardHolder(pan: String): CardHolderModel

    suspend fun getCardByPhone(phone: String): CardByPhoneModel

    suspend fun getPaymentCategories(): MyHomePaymentCategoriesModel

    /**
     * Unlike searchSuppliers, isHome has no default here and must always be passed.
     */
    suspend fun getSuppliers(categoryId: String, isHome: Boolean): SuppliersListModel

    suspend fun getSupplierByPhone(phone: String): SupplierDataModel

    suspend fun getSupplierId(supplierId: String): SupplierDataModel

    /**
     * Returns a bare list rather than a wrapper model, and isHome defaults to true.
     */
    suspend fun searchSuppliers(text: String, isHome: Boolean = true): List<SupplierModel>

    /**
     * Takes addAccount's arguments without homeId, plus transferType, and answers with an
     * AccountDataModel instead of a home list.
     */
    suspend fun accountGenerate(
        supplierId: Long,
        supplierMenuId: Long,
        supplierParameters: List<SupplierParameterModel>,
        transferType: String
    ): AccountDataModel

    suspend fun addAccount(
        supplierId: Long,
        homeId: Long,
        supplierMenuId: Long,
        supplierParameters: List<SupplierParameterModel>
    ): MyHomeModel

    /**
     * Only transferId is optional; it defaults to null.
     */
    suspend fun addAccountFromFavorite(
        ids: List<Long>,
        homeId: Long,
        transferId: Long? = null
    ): MyHomeModel

    suspend fun addAccountFromUtilityAccount(
        ids: List<Long>,
        homeId: Long
    ): MyHomeModel

    suspend fun deleteAccountFromMyHome(
        id: Long
    ): MyHomeModel

    suspend fun setBatchAccounts(batch: Map<String, Int>): BatchAccountModel

    /**
     * Loan form of accountGenerate: loanId, loanMfo and early replace the supplier parameter list.
     */
    suspend fun accountGenerateLoan(
        supplierId: Long,
        supplierMenuId: Long,
        loanId: String,
        loanMfo: String,
        early: Boolean
    ): AccountDataModel

    suspend fun addLoanAccount(
        supplierId: Long,
        homeId: Long,
        supplierMenuId: Long,
        loanId: String,
        loanMfo: String,
        early: Boolean
    ): MyHomeModel

    /**
     * First of three updateAccount overloads that Kotlin tells apart by argument types; this one
     * takes addAccount's arguments plus accountId.
     */
    suspend fun updateAccount(
        accountId: Long,
        supplierId: Long,
        homeId: Long,
        supplierMenuId: Long,
        supplierParameters: List<SupplierParameterModel>
    ): MyHomeModel

    /**
     * Loan overload, matching addLoanAccount's arguments plus accountId.
     */
    suspend fun updateAccount(
        accountId: Long,
        supplierId: Long,
        homeId: Long,
        supplierMenuId: Long,
        loanId: String,
        loanMfo: String,
        early: Boolean
    ): MyHomeModel

    suspend fun getLoanGraph(customerId: String, loanId: Int, loanAmount: Long): LoanGraphModel

    /**
     * Shares every parameter with transferPayment except isSendOtp; fromMfo is the only one with a
     * default.
     */
    suspend fun getPrepaymentDetails(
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
        fromMfo: String? = null
    ): PrePaymentAncestor

    /**
     * Adds code and id to the getPrepaymentDetails arguments; id may be null, code may not.
     */
    suspend fun transferPayment(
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
        fromMfo: String? = null
    ): AllPaymentsModel

    /**
     * All arguments have defaults, so a bare call sends null dates, homeId and page, an empty
     * filter list and allHome false.
     */
    suspend fun getMyHistory(
        startDate: String? = null,
        endDate: String? = null,
        filter: List<String> = emptyList(),
        allHome: Boolean = false,
        homeId: Long? = null,
        page: Long? = null
    ): HistoryModel

    suspend fun getLoansInfo(
        loanId: Int,
        loanMfo: String
    ): LoanInfoModel

    suspend fun getBranches(filter: String): BranchModel
    /**
     * Every parameter is optional, and supplierParameters uses the payment parameter type, not the
     * SupplierParameterModel taken by account creation.
     */
    suspend fun getPersonalAccountInfo(
        accountId: String? = null,
        title: String? = null,
        account: String? = null,
        supplierMenuId: String? = null,
        subdivisionId: String? = null,
        supplierParameters: List<PaymentSupplierParameterModel>? = null,
        amount: String = ""
    ): PersonalAccountInfoModel

    suspend fun getPDFInfo(transferId: String): HistoryTransferBillModel

    /**
     * Third account shape; here isBudget is non-null, unlike in the two payment calls.
     */
    suspend fun accountGenerateTuit(
        supplierId: Long,
        supplierMenuId: Long,
        purpose: String,
        inn: String,
        accountName: String,
        mfo: String,
        to: String,
        isBudget: Boolean
    ): AccountDataModel

    suspend fun addTuitAccount(
        supplierId: Long,
        homeId: Long,
        supplierMenuId: Long,
        purpose: String,
        inn: String,
        accountName: String,
        mfo: String,
        to: String,
        isBudget: Boolean
    ): MyHomeModel

    /**
     * Overload matching addTuitAccount's arguments plus accountId.
     */
    suspend fun updateAccount(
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
    ): MyHomeModel

    suspend fun getPersonalAccounts(): PersonalAccountsModel
}
