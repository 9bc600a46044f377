package com.dravilor.mobile.data.datasource.remote.accounts

import com.dravilor.mobile.data.datasource.remote.accounts.mapper.AccountsResponseMapper
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountInfoRequest
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountStatementRequest
import com.dravilor.mobile.data.datasource.remote.accounts.model.OrderAccountRequest
import com.dravilor.mobile.data.datasource.remote.accounts.model.toDomain
import com.dravilor.mobile.domain.usecase.accounts.AccountsRemoteDataSource
import com.dravilor.mobile.domain.usecase.accounts.model.AccountInfoDataModel
import com.dravilor.mobile.domain.usecase.accounts.model.AccountProductsModel
import com.dravilor.mobile.domain.usecase.accounts.model.AccountStatementModel
import com.dravilor.mobile.domain.usecase.accounts.model.OrderAccountModel
import com.dravilor.mobile.domain.usecase.accounts.model.UserAccountsModel

import javax.inject.Inject

class AccountsRemoteDataSourceImpl @Inject constructor(
    private val accountsApi: AccountsApi
) : AccountsRemoteDataSource {

    override suspend fun getAccounts(): UserAccountsModel {
        val accounts = accountsApi.getAccounts()
        return with(AccountsResponseMapper) { accounts.toDomain() }
    }

    override suspend fun getAccountStatement(
        mfo: String?,
        from: String?,
        to: String?,
        account: String?,
    ): AccountStatementModel {

        // checkNotNull throws IllegalStateException before any network call when account is null.
        // The values mfo, from and to are passed through as given, even when null.
        val request = AccountStatementRequest(
            mfo = mfo, from = from, to = to, account = checkNotNull(account)
        )

        return accountsApi.getAccountStatement(request).toDomain()
    }

    override suspend fun getAccountProducts(): AccountProductsModel {
        val products = accountsApi.getAccountProducts()
        return with(AccountsResponseMapper) { products.toDomain() }
    }

    override suspend fun openNewAccount(
        accProductId: Int,
        branch: String
    ): OrderAccountModel {
        // The arguments are passed by position, so their order must match OrderAccountRequest's
        // constructor.
        val request = OrderAccountRequest(accProductId, branch)

        val response = accountsApi.openNewAccount(request)
        return response.toDomain()
    }

    /**
     * Both arguments are forwarded even when null. Unlike getAccountStatement, this method does
     * not check them first.
     */
    override suspend fun getAccountInfo(account:String? ,branch:String?): AccountInfoDataModel {
        val request = AccountInfoRequest(account, branch)
        return with(AccountsResponseMapper) { accountsApi.getAccountInfo(request).toDomain() }
    }
}
