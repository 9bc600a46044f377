/*
 * Passes a WesternUnionModifyDataItem to api.modify through a suspend extension on
 * KoronaPayUseCaseImp.
 */
package com.dravilor.mobile.usecase.zk

import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.model.WesternUnionModifyDataItem
import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.model.WesternUnionModifyResponse
import retrofit2.Response

/**
 * The Response is returned as is, so the caller reads its status.
 */
suspend fun KoronaPayUseCaseImp.modifyResult(
    item: WesternUnionModifyDataItem): Response<WesternUnionModifyResponse> = api.modify(item)
