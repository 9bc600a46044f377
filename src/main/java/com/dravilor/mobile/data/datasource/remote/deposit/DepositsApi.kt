/*
 * Retrofit interface of suspend POST calls for deposit operations: listing deposits and products,
 * the open, close, refill and withdrawal actions, and statements. Each action has a "pre"-prefixed
 * path and a plain path, and both take a DepositRequestParams body and return DepositsResponse.
 */
package com.dravilor.mobile.data.datasource.remote.deposit

import com.dravilor.mobile.data.datasource.remote.deposit.dto.request.DepositRequestParams
import com.dravilor.mobile.data.datasource.remote.deposit.dto.response.DepositResponse
import com.dravilor.mobile.data.datasource.remote.deposit.dto.response.DepositStatementResponse
import com.dravilor.mobile.data.datasource.remote.deposit.dto.response.DepositsProductsResponse
import com.dravilor.mobile.data.datasource.remote.deposit.dto.response.DepositsResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface DepositsApi {
    /**
     * Sends a POST with no body and returns DepositResponse, which is a different type from the
     * DepositsResponse returned by the action calls.
     */
    @POST("deposits/")
    suspend fun getDeposits(): DepositResponse
    @POST("deposits/products/")
    suspend fun getDepositsProducts(): DepositsProductsResponse
    /**
     * Uses the same request type and response type as openDeposit; only the endpoint path differs.
     */
    @POST("deposits/preopen/")
    suspend fun preOpenDeposit(@Body request: DepositRequestParams): DepositsResponse
    @POST("deposits/open/")
    suspend fun openDeposit(@Body request: DepositRequestParams): DepositsResponse
    @POST("deposits/preclose/")
    suspend fun preCloseDeposit(@Body request: DepositRequestParams): DepositsResponse
    @POST("deposits/close/")
    suspend fun closeDeposit(@Body request: DepositRequestParams): DepositsResponse
    @POST("deposits/prerefill/")
    suspend fun preRefillDeposit(@Body request: DepositRequestParams): DepositsResponse
    @POST("deposits/refill/")
    suspend fun refillDeposit(@Body request: DepositRequestParams): DepositsResponse
    @POST("deposits/prewithdrawal/")
    suspend fun preWithdrawalDeposit(@Body request: DepositRequestParams): DepositsResponse
    @POST("deposits/withdrawal/")
    suspend fun withdrawalDeposit(@Body request: DepositRequestParams): DepositsResponse
    /**
     * Reuses the action request type but is the only call that returns DepositStatementResponse.
     */
    @POST("deposits/statement/")
    suspend fun getDepositStatement(@Body request: DepositRequestParams): DepositStatementResponse
}
