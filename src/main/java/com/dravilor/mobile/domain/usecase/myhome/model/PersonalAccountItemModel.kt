/*
 * Describes one personal account with its supplier details and balance; title and isSelected are
 * mutable, and changing them also changes this data class's equals and hashCode.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import java.io.Serializable

data class PersonalAccountItemModel(
    val id: String,
    val account: String,
    val serviceId: String,
    val subdivisionId: String,
    val userId: String,
    val createAt: String,
    var title: String,
    val icon: String,
    val supplierId: String,
    val supplierMenuId: String,
    val parameters: List<ParametersItemModel>,
    val balance: Double,
    val supplier: SupplierModel?,
    var isSelected: Boolean = false
) : Serializable
