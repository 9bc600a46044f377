/*
 * Passes a WesternUnionModifyDataItem to api.modifyConfirm through a suspend extension on
 * KoronaPayUseCaseImp.
 */
package com.dravilor.mobile.usecase.zk

import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.model.WesternUnionModifyDataItem
import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.model.WesternUnionModifyResponse
import retrofit2.Response

/**
 * The Response is returned untouched, and nothing here checks success.
 */
suspend fun KoronaPayUseCaseImp.modifyConfirmResult(
    item: WesternUnionModifyDataItem): Response<WesternUnionModifyResponse> = api.modifyConfirm(item)
