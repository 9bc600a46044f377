package com.dravilor.i_soft_identification.impl.data

import com.dravilor.i_soft_identification.impl.data.converter.toDomain
import com.dravilor.i_soft_identification.impl.data.model.IdentificationConfirmRequest
import com.dravilor.i_soft_identification.impl.domain.SoftIdentificationDataSource
import com.dravilor.i_soft_identification.impl.domain.model.IdentificationStartDataModel
import javax.inject.Inject

internal class SoftIdentificationDataSourceImpl @Inject constructor(
    private val api: SoftIdentificationApi
) : SoftIdentificationDataSource {

    override suspend fun identificationStart(sessionId: String?): IdentificationStartDataModel {
        return api.identificationStart(sessionId).toDomain()
    }

    override suspend fun identificationConfirm(
        key: String,
        code: String,
        sessionId: String?
    ): IdentificationStartDataModel {
        // Key and code are wrapped into the JSON body. The call has no try/catch, so network or
        // parsing exceptions reach the caller.
        return api.identificationConfirm(sessionId, IdentificationConfirmRequest(key, code))
            .toDomain()
    }
}
