/*
 * Wraps one LoanInfoDataModel in a BaseDataModel subclass that kotlinx.serialization can handle.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import kotlinx.serialization.Serializable

@Serializable
data class LoanInfoModel(
    val data: LoanInfoDataModel
) : BaseDataModel()
