/*
 * Retrofit interface for the account endpoints. Every call is a suspending POST that Retrofit
 * turns into an HTTP request, and it deserializes each reply into the declared response type. A
 * call sends a body only when it has a @Body parameter.
 */
package com.dravilor.mobile.data.datasource.remote.accounts

import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountInfoRequest
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountInfoResponse
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountProductsResponse
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountStatementRequest
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountStatementResponse
import com.dravilor.mobile.data.datasource.remote.accounts.model.OrderAccountRequest
import com.dravilor.mobile.data.datasource.remote.accounts.model.OrderAccountResponse
import com.dravilor.mobile.data.datasource.remote.accounts.model.UserAccountsResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface AccountsApi {

    /**
     * Sends a POST with no body and returns the user's account list.
     */
    @POST("accounts/")
    suspend fun getAccounts(): UserAccountsResponse

    /**
     * The request object is serialized as the JSON body.
     */
    @POST("accounts/statement/")
    suspend fun getAccountStatement(
        @Body request: AccountStatementRequest
    ): AccountStatementResponse

    /**
     * This path starts with account/ rather than accounts/. It takes no body and lists products
     * that can be ordered.
     */
    @POST("account/products/")
    suspend fun getAccountProducts(): AccountProductsResponse

    @POST("account/open/")
    suspend fun openNewAccount(
        @Body request: OrderAccountRequest
    ): OrderAccountResponse

    /**
     * Sends the account and branch pair under the memorial/ path.
     */
    @POST("memorial/account/info/")
    suspend fun getAccountInfo(
        @Body request: AccountInfoRequest
    ): AccountInfoResponse

}
