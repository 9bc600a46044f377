/*
 * Copies turnover domain data into the request body unchanged, except the language, which becomes
 * its langCode string.
 */
package com.dravilor.inquiry.impl.data.model

import com.dravilor.inquiry.impl.domain.model.CertData

fun CertData.TurnoverCertData.toRequest(): TurnoverCertRequest {
    return TurnoverCertRequest(
        cardId = cardId,
        language = language.langCode,
        beginDate = beginDate,
        endDate = endDate,
    )
}
