/*
 * Holds a nullable id and value pair for a payment supplier.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import java.io.Serializable

data class PaymentSupplierParameterModel(
    val id: String?,
    val value:String?
): Serializable
