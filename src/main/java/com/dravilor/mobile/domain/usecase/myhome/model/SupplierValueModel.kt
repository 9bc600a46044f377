/*
 * Holds one supplier value and an optional nested parameter. It can be serialized by
 * kotlinx.serialization and by java.io.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import kotlinx.serialization.Serializable

@Serializable
data class SupplierValueModel(
    val display: String,
    val value: String,
    val amount: String,
    val subparam: SupplierParameterModel? = null,
    val key: String
) : java.io.Serializable
