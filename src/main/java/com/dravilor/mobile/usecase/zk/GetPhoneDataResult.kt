/*
 * Forwards transferType unchanged to api.getPhoneData through a suspend extension on
 * KoronaPayUseCaseImp.
 */
package com.dravilor.mobile.usecase.zk

import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataResponse
import retrofit2.Response

suspend fun KoronaPayUseCaseImp.getPhoneDataResult(
    transferType: String): Response<KoronaPayPhoneDataResponse> = api.getPhoneData(transferType)
