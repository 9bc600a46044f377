/*
 * Describes one supplier input field with length limits, type, mask and order kept as strings,
 * plus an editable value and an optional list of choices.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import kotlinx.serialization.Serializable

@Serializable
data class SupplierParameterModel(
    val minLength: String,
    val length: String,
    val id: String,
    val title: String,
    val type: String,
    val mandatory: String,
    val mask: String,
    val order: String,
    var value: String,
    var values: List<SupplierValueModel>? = null,
    val components: ComponentModel? = null,
) : java.io.Serializable
