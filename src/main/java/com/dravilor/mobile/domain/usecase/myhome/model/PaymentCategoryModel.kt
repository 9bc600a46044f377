/*
 * Immutable payment-category record with no defaults, so every field is required; it implements
 * java.io.Serializable but carries no kotlinx.serialization annotation.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import java.io.Serializable

data class PaymentCategoryModel(
    val name: String,
    val displayOrder: String,
    val id: String,
    val iconName: String,
    val color: String,
    val total: Int,
    val categoryId: String,
    val iconResourceModel: IconResourceModel,
    val provider: String,
    val transferType: String
) : Serializable
