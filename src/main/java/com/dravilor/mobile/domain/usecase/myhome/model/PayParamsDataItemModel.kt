/*
 * Integer id with string value, serializable through kotlinx.serialization and
 * java.io.Serializable.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import kotlinx.serialization.Serializable

@Serializable
data class PayParamsDataItemModel(val id: Int, val value: String): java.io.Serializable
