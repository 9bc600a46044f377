/*
 * Suspending data contract used by both use cases. Start takes an optional session id; confirm
 * takes key, code and an optional session id, and may return null.
 */
package com.dravilor.i_soft_identification.impl.domain

import com.dravilor.i_soft_identification.impl.domain.model.IdentificationStartDataModel

internal interface SoftIdentificationDataSource {
    suspend fun identificationStart(sessionId: String?): IdentificationStartDataModel
    suspend fun identificationConfirm(
        key: String,
        code: String,
        sessionId: String?
    ): IdentificationStartDataModel?
}
