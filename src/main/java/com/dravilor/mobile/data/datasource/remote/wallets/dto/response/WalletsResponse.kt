/*
 * Gson envelope holding a nullable list of wallet records plus BaseResponse fields.
 */
package com.dravilor.mobile.data.datasource.remote.wallets.dto.response

import com.dravilor.mobile.data.datasource.BaseResponse

data class WalletsResponse(

    val data: List<WalletDataResponse>? = null

) : BaseResponse()
