/*
 * Wraps one required bill path, usable with kotlinx.serialization and Java serialization.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import kotlinx.serialization.Serializable

@Serializable
data class UtilityInvoicePdfItemModel(
    val pathToBill: String
) : java.io.Serializable
