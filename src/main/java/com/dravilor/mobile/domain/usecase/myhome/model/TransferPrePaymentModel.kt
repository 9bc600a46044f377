/*
 * Wraps transfer prepayment data as a BaseDataModel that can also be used as a PrePaymentAncestor.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

data class TransferPrePaymentModel(
    val data: TransferPrepaymentDataModel
) : BaseDataModel(), PrePaymentAncestor
