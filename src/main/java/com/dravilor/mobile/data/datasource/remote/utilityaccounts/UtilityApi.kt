/*
 * Describes the utility account endpoints as a Retrofit interface. Every call is a suspend POST
 * whose response body is parsed into the declared response class. Info, delete and edit share one
 * request type, and add, delete and edit share one response type.
 */
package com.dravilor.mobile.data.datasource.remote.utilityaccounts

import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.PersonalAccountInfoRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PersonalAccountInfoResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PersonalAccountsResponse
import com.dravilor.mobile.data.datasource.remote.utilityaccounts.dto.request.AddPersonalAccountRequest
import com.dravilor.mobile.data.datasource.remote.utilityaccounts.dto.response.AddPersonalAccountResponse
import com.dravilor.mobile.data.datasource.remote.utilityaccounts.dto.response.BankServiceResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface UtilityApi {
    /**
     * No request body is sent, even though the method is POST.
     */
    @POST("bank/services/")
    suspend fun getBankServices(): BankServiceResponse

    /**
     * Also sent without a body, and returns the account list type from the myhome package.
     */
    @POST("utility/accounts/")
    suspend fun getPersonalAccounts(): PersonalAccountsResponse

    @POST("utility/accounts/add")
    suspend fun addPersonalAccount(@Body request: AddPersonalAccountRequest): AddPersonalAccountResponse

    @POST("utility/accounts/info")
    suspend fun getPersonalAccountInfo(@Body request: PersonalAccountInfoRequest): PersonalAccountInfoResponse

    /**
     * Uses the same request class as the info call and returns the same response class as the add
     * call.
     */
    @POST("utility/accounts/delete")
    suspend fun deletePersonalAccountInfo(@Body request: PersonalAccountInfoRequest): AddPersonalAccountResponse

    @POST("utility/accounts/edit")
    suspend fun editPersonalAccountInfo(@Body request: PersonalAccountInfoRequest): AddPersonalAccountResponse
}
