/*
 * Groups payment category items under one name and can be serialized.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import java.io.Serializable

data class MyHomeCategoryModel(
    val name: String,
    val items: List<PaymentCategoryModel>
) : Serializable
