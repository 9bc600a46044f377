/*
 * A named group of payment categories; a missing items key gives null, not an empty list.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PaymentCategoryData(
    val name : String? = null,
    val items: List<PaymentCategory>? = null,
) : java.io.Serializable
