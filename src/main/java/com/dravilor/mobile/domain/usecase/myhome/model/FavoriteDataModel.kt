/*
 * Holds one favorite entry as a flat record of mostly string values plus nested supplier,
 * parameter, memorder, partials and icon models. It is marked for kotlinx serialization and also
 * implements Java object serialization, so one instance can go through either mechanism.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import kotlinx.serialization.Serializable

/**
 * isSelected is the only mutable property, and it takes part in equals, hashCode and copy. Its
 * default lets decoded input leave it out.
 */
@Serializable
data class FavoriteDataModel(
    val amount: String,
    val period: String,
    val autopay: String,
    val receiver: String,
    val icon: String,
    val title: String,
    val type: String,
    val receiverMfo: String,
    val defaultAmount: String,
    val amountType: String,
    val fromMfo: String,
    val userId: String,
    val supplier: SupplierModel?,
    val supplierMenuId: String,
    val from: String,
    val id: String,
    val retryPercent: String,
    val supplierId: String,
    val parameters: List<ParametersItemModel>,
    val vdParametersItem: VDParametersItemModel?,
    val periodType: String,
    val retry: String,
    val memorderDetails: MemorderDetailsModel?,
    val account: String,
    val partials: PartialsModel,
    val hasDetails: Boolean,
    var isSelected: Boolean = false,
    val iconResourceModel: IconResourceModel?
) : java.io.Serializable
