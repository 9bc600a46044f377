/*
 * Declares the suspending operations for a card alias: initialising, checking, pre-binding,
 * binding and deactivating, each returning a Flow of ResultData. checkAlias, preBindCard and
 * bindCard all take the same VisaAliasCheckRequest, so one request object can be passed to each of
 * them.
 */
package com.dravilor.mobile.usecase.visaalias

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard.model.alias.VisaAliasInitResponse
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard.model.aliascheck.VisaAliasCheckRequest
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard.model.aliascheck.VisaAliasCheckResponse
import com.dravilor.mobile.screen.other.setemailphone.model.SetContactResponse

import kotlinx.coroutines.flow.Flow

interface VisaAliasUseCase {

    suspend fun initAlias(): Flow<ResultData<VisaAliasInitResponse>>

    suspend fun checkAlias(
        request: VisaAliasCheckRequest
    ): Flow<ResultData<VisaAliasCheckResponse>>

    suspend fun preBindCard(
        request: VisaAliasCheckRequest
    ): Flow<ResultData<SetContactResponse>>

    suspend fun bindCard(
        request: VisaAliasCheckRequest
    ): Flow<ResultData<VisaAliasInitResponse>>

    /**
     * Takes no input and, like initAlias and bindCard, yields a VisaAliasInitResponse, so one
     * handler can process all three results.
     */
    suspend fun deactivateCard(): Flow<ResultData<VisaAliasInitResponse>>
}
