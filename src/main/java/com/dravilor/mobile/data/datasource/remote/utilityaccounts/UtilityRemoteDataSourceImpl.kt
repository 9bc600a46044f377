package com.dravilor.mobile.data.datasource.remote.utilityaccounts

import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeDtoMapper
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.PersonalAccountInfoRequest
import com.dravilor.mobile.data.datasource.remote.utilityaccounts.dto.request.AddPersonalAccountRequest
import com.dravilor.mobile.data.datasource.remote.utilityaccounts.dto.response.toDomain
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentSupplierParameterModel
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountInfoModel
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountsModel
import com.dravilor.mobile.domain.usecase.utilityaccounts.UtilityRemoteDataSource
import com.dravilor.mobile.domain.usecase.utilityaccounts.model.AddPersonalAccountModel
import com.dravilor.mobile.domain.usecase.utilityaccounts.usecase.model.BankServiceModel

import javax.inject.Inject

class UtilityRemoteDataSourceImpl @Inject constructor(
    private val utilityApi: UtilityApi
) : UtilityRemoteDataSource {
    override suspend fun getBankServices(): BankServiceModel =
        utilityApi.getBankServices().toDomain()

    override suspend fun getPersonalAccounts(): PersonalAccountsModel =
        with(MyHomeDtoMapper) { utilityApi.getPersonalAccounts().toDomain() }

    override suspend fun addPersonalAccount(
        title: String,
        supplierParams: List<PaymentSupplierParameterModel>,
        supplierId: String,
        supplierMenuId: String
    ): AddPersonalAccountModel {
        // The request is built from positional arguments. Title, supplierId and supplierMenuId are
        // all String, so reordering the AddPersonalAccountRequest constructor would swap values
        // without a compile error.
        return with(MyHomeDtoMapper) {
            // The response has the same type that delete and edit return, so all three map to
            // AddPersonalAccountModel.
            utilityApi.addPersonalAccount(
                AddPersonalAccountRequest(
                    title,
                    supplierParams,
                    supplierId,
                    supplierMenuId
                )
            ).toDomain()
        }
    }

    /**
     * All seven arguments are nullable and passed through unchanged. A null arrives in the request
     * as null, and whether it is written to the JSON body depends on the configured converter.
     */
    override suspend fun getPersonalAccountInfo(
        accountId: String?,
        title: String?,
        account: String?,
        supplierMenuId: String?,
        subdivisionId: String?,
        supplierParameters: List<PaymentSupplierParameterModel>?,
        amount: String?
    ): PersonalAccountInfoModel {
        return with(MyHomeDtoMapper) {
            // Named arguments tie each parameter to its snake_case request field, so several
            // String? values cannot be swapped by reordering the constructor.
            utilityApi.getPersonalAccountInfo(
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
        }
    }

    /**
     * Builds the same request as getPersonalAccountInfo. Only the endpoint and the result mapping
     * differ.
     */
    override suspend fun deletePersonalAccountInfo(
        accountId: String?,
        title: String?,
        account: String?,
        supplierMenuId: String?,
        subdivisionId: String?,
        supplierParameters: List<PaymentSupplierParameterModel>?,
        amount: String?
    ): AddPersonalAccountModel {
        return with(MyHomeDtoMapper) {
            utilityApi.deletePersonalAccountInfo(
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
        }
    }

    /**
     * Matches delete in request shape and result type. The two differ only in the endpoint called.
     */
    override suspend fun editPersonalAccountInfo(
        accountId: String?,
        title: String?,
        account: String?,
        supplierMenuId: String?,
        subdivisionId: String?,
        supplierParameters: List<PaymentSupplierParameterModel>?,
        amount: String?
    ): AddPersonalAccountModel {
        return with(MyHomeDtoMapper) {
            utilityApi.editPersonalAccountInfo(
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
        }
    }

}
