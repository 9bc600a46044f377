/*
 * Declares one Retrofit call that POSTs to wallets/ without a body and returns the parsed
 * WalletsResponse.
 */
package com.dravilor.mobile.data.datasource.remote.wallets

import com.dravilor.mobile.data.datasource.remote.wallets.dto.response.WalletsResponse
import retrofit2.http.POST

interface WalletService {

    @POST("wallets/")
    suspend fun getWalletsList(): WalletsResponse
}
