/*
 * Pairs payment data with the status fields inherited from BaseDataModel.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

data class AllPaymentsModel(
    val data: AllPaymentsDataModel,
) : BaseDataModel()
