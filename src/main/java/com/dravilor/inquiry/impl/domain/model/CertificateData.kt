/*
 * Holds a certificate response; a field that isn't given stays null.
 */
package com.dravilor.inquiry.impl.domain.model

data class CertificateData(
    val file: String? = null,
    val ttl: Int? = null
)
