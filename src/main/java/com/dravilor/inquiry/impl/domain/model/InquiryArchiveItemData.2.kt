package com.dravilor.inquiry.impl.domain.model

/**
 * A null type gives an empty string. Since this when has no else, a new CertTypeData case needs
 * its own branch here.
 */
public val CertTypeData?.type: String
    get() = when (this) {
        null -> ""
        CertTypeData.Remain -> "remainder"
        CertTypeData.Turnover -> "turnover"
    }
