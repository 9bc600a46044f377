/*
 * Contract for the remote account service, covering five suspend calls. It loads the user's
 * accounts, one account's details, a statement between two bounds and the products on offer, and
 * it submits a request to open an account.
 */
package com.dravilor.mobile.domain.usecase.accounts

import com.dravilor.mobile.domain.usecase.accounts.model.AccountInfoDataModel
import com.dravilor.mobile.domain.usecase.accounts.model.AccountProductsModel
import com.dravilor.mobile.domain.usecase.accounts.model.AccountStatementModel
import com.dravilor.mobile.domain.usecase.accounts.model.OrderAccountModel
import com.dravilor.mobile.domain.usecase.accounts.model.UserAccountsModel

interface AccountsRemoteDataSource {

    suspend fun getAccounts(): UserAccountsModel

    suspend fun getAccountInfo(account: String?, branch: String?): AccountInfoDataModel

    suspend fun getAccountStatement(
        mfo: String?,
        from: String?,
        to: String?,
        account: String?,
    ): AccountStatementModel

    suspend fun getAccountProducts(): AccountProductsModel

    /**
     * Unlike the lookups above, both arguments are non-null, so a product id and a branch must be
     * known before calling.
     */
    suspend fun openNewAccount(
        accProductId: Int,
        branch: String,
    ): OrderAccountModel

}
