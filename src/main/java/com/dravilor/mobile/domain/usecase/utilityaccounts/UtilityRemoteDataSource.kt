/*
 * Declares the suspending remote calls for utility personal accounts: add one from supplier
 * parameters, edit, delete or read one by a shared set of optional fields, list all accounts, and
 * list bank services. The use case implementations call these inside flows and turn the returned
 * models into Result values.
 */
package com.dravilor.mobile.domain.usecase.utilityaccounts

import com.dravilor.mobile.domain.usecase.myhome.model.PaymentSupplierParameterModel
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountInfoModel
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountsModel
import com.dravilor.mobile.domain.usecase.utilityaccounts.model.AddPersonalAccountModel
import com.dravilor.mobile.domain.usecase.utilityaccounts.usecase.model.BankServiceModel

interface UtilityRemoteDataSource {

    /**
     * All four arguments are required, and the add use case passes them straight from
     * AddPersonalAccountParam in this order.
     */
    suspend fun addPersonalAccount(
        title: String,
        supplierParams: List<PaymentSupplierParameterModel>,
        supplierId: String,
        supplierMenuId: String
    ): AddPersonalAccountModel

    suspend fun editPersonalAccountInfo(
        accountId: String? = null,
        title: String? = null,
        account: String? = null,
        supplierMenuId: String? = null,
        subdivisionId: String? = null,
        supplierParameters: List<PaymentSupplierParameterModel>? = null,
        amount: String? = ""
    ): AddPersonalAccountModel

    /**
     * Takes the same optional fields as edit and returns the same model type, so the delete use
     * case can check its state the same way.
     */
    suspend fun deletePersonalAccountInfo(
        accountId: String? = null,
        title: String? = null,
        account: String? = null,
        supplierMenuId: String? = null,
        subdivisionId: String? = null,
        supplierParameters: List<PaymentSupplierParameterModel>? = null,
        amount: String? = ""
    ): AddPersonalAccountModel

    suspend fun getPersonalAccounts(): PersonalAccountsModel

    suspend fun getPersonalAccountInfo(
        accountId: String? = null,
        title: String? = null,
        account: String? = null,
        supplierMenuId: String? = null,
        subdivisionId: String? = null,
        supplierParameters: List<PaymentSupplierParameterModel>? = null,
        amount: String? = ""
    ): PersonalAccountInfoModel

    suspend fun getBankServices(): BankServiceModel
}
