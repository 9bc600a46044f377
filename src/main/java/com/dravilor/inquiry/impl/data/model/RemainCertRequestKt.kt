/*
 * Converts Remain certificate domain data to its request body, sending the language as its
 * langCode.
 */
package com.dravilor.inquiry.impl.data.model

import com.dravilor.inquiry.impl.domain.model.CertData

fun CertData.RemainCertData.toRequest(): RemainCertRequest {
    return RemainCertRequest(
        cardId = cardId,
        language = language.langCode,
    )
}
