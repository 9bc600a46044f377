/*
 * Converts a certificate response to the domain model, passing both nullable fields through
 * unchanged.
 */
package com.dravilor.inquiry.impl.data.model

import com.dravilor.inquiry.impl.domain.model.CertificateData

fun CertificateDataResponse.toDomain(): CertificateData {
    return CertificateData(file, ttl)
}
