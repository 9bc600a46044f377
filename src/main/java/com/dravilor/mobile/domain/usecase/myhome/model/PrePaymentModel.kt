package com.dravilor.mobile.domain.usecase.myhome.model

/**
 * Implements PrePaymentAncestor so it can be passed around through that shared type.
 */
data class PrePaymentModel(
    val data: PrepaymentDataModel
) : BaseDataModel(), PrePaymentAncestor
