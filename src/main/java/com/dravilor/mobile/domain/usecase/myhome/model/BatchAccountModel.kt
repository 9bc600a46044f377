/*
 * Wraps a list of batch account entries with BaseDataModel status fields.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import kotlinx.serialization.Serializable

@Serializable
data class BatchAccountModel(
    val data: List<BatchAccountDataModel>
) : BaseDataModel()
