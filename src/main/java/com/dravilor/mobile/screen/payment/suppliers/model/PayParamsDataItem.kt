/*
 * Holds an integer id paired with a string value, Java-serializable.
 */
package com.dravilor.mobile.screen.payment.suppliers.model

import java.io.Serializable

data class PayParamsDataItem (
    val id: Int,
    val value: String
) : Serializable
