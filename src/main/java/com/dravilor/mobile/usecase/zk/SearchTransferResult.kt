/*
 * Looks up a transfer by passing the SearchTransferRequest to api.getWesternUnionTransfer.
 */
package com.dravilor.mobile.usecase.zk

import com.dravilor.mobile.screen.mvvm.westernreceive.collect.model.SearchTransferRequest
import com.dravilor.mobile.screen.mvvm.westernreceive.collect.model.SearchTransferResponse
import retrofit2.Response

/**
 * Takes no transferType, unlike the refund calls, and returns the Response unchecked.
 */
internal suspend fun KoronaPayUseCaseImp.searchTransferResult(
    request: SearchTransferRequest
): Response<SearchTransferResponse> = api.getWesternUnionTransfer(request)
