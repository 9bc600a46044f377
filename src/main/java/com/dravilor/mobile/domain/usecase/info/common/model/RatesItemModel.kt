/*
 * Describes one rate by type, type name, integer scale and course text.
 */
package com.dravilor.mobile.domain.usecase.info.common.model

data class RatesItemModel(
    val courseType: String,
    val courseTypeName: String,
    val scale: Int,
    val course: String
)
