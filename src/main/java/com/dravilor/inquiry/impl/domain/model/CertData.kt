/*
 * Models the two certificate request kinds; turnover adds a begin and an end date.
 */
package com.dravilor.inquiry.impl.domain.model

import com.aldavik.app.AppLanguage

sealed interface CertData {

    data class RemainCertData(
        val cardId: Long,
        val language: AppLanguage
    ) : CertData

    data class TurnoverCertData(
        val cardId: Long,
        val language: AppLanguage,
        val beginDate: String,
        val endDate: String
    ) : CertData

    /**
     * The when covers every sealed subtype, so a new subtype won't compile until it gets a string
     * here.
     */
    fun getType():String {
        return when(this) {
            is RemainCertData -> "remainder"
            is TurnoverCertData -> "turnover"
        }
    }

}
