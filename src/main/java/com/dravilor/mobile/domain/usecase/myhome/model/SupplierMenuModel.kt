/*
 * Supplier menu entry with parameters and amount field, serializable by both kotlinx.serialization
 * and Java.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import kotlinx.serialization.Serializable

@Serializable
data class SupplierMenuModel(
    val id: String,
    val title: String,
    val parameters: List<SupplierParameterModel>,
    val menuAmountField: String
): java.io.Serializable
