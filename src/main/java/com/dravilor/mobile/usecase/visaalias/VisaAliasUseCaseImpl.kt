/*
 * Exposes alias operations on VisaTransfersService as flows: every method builds a flow with
 * flowOnIo that emits exactly one ResultData, produced by passing the matching service call to
 * apiRequest inherited from SafeApiRequest. No state is kept between calls, so any ordering such
 * as checking before binding is left to callers.
 */
package com.dravilor.mobile.usecase.visaalias

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.SafeApiRequest
import com.dravilor.mobile.data.api.coroutine.service.VisaTransfersService
import com.dravilor.mobile.ext.flowOnIo
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard.model.alias.VisaAliasInitResponse
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard.model.aliascheck.VisaAliasCheckRequest
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard.model.aliascheck.VisaAliasCheckResponse
import com.dravilor.mobile.screen.other.setemailphone.model.SetContactResponse
import kotlinx.coroutines.flow.Flow

/**
 * The service is the only dependency and stays publicly readable through api.
 */
class VisaAliasUseCaseImpl(
    val api: VisaTransfersService
) : SafeApiRequest(), VisaAliasUseCase {

    override suspend fun initAlias(): Flow<ResultData<VisaAliasInitResponse>> = flowOnIo {
        emit(apiRequest {
            api.init()
        })
    }

    override suspend fun checkAlias(request: VisaAliasCheckRequest): Flow<ResultData<VisaAliasCheckResponse>> = flowOnIo {
        emit(apiRequest {
            api.check(request)
        })
    }

    /**
     * Takes the same request type as checkAlias and bindCard but yields a SetContactResponse
     * rather than an alias response.
     */
    override suspend fun preBindCard(request: VisaAliasCheckRequest): Flow<ResultData<SetContactResponse>> = flowOnIo {
        emit(apiRequest {
            api.preBind(request)
        })
    }

    override suspend fun bindCard(request: VisaAliasCheckRequest): Flow<ResultData<VisaAliasInitResponse>> = flowOnIo {
        emit(apiRequest {
            api.bind(request)
        })
    }

    /**
     * Like initAlias, this passes no request argument to the service.
     */
    override suspend fun deactivateCard(): Flow<ResultData<VisaAliasInitResponse>> = flowOnIo {
        emit(apiRequest {
            api.deactivate()
        })
    }
}
