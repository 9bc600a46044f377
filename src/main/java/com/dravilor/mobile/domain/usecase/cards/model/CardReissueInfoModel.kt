/*
 * Holds reissue permissions and their fees; only branch is mutable, and it stays null unless set.
 */
package com.dravilor.mobile.domain.usecase.cards.model

data class CardReissueInfoModel(
    val canReissue: Boolean,
    val reissueFee: Long,
    val canReissueByDesign: Boolean,
    val reissueByDesignFee: Long,
    val reasonMessage: String,
    var branch: String? = null
)
