package com.dravilor.mobile.domain.usecase.myhome.model

import kotlinx.serialization.Serializable

/**
 * One account of a batch request, mapped from BatchAccountsItem; id is empty when the item had none.
 */
@Serializable
data class BatchAccountDataModel(
    val id: String
) : java.io.Serializable
