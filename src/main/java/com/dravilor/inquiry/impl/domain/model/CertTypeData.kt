/*
 * Lists the two certificate kinds an archive entry can have.
 */
package com.dravilor.inquiry.impl.domain.model

enum class CertTypeData {
    Remain,
    Turnover
}
