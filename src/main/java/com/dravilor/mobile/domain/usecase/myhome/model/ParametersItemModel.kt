/*
 * String id and value pair, serializable through kotlinx.serialization and java.io.Serializable.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import java.io.Serializable

@kotlinx.serialization.Serializable
data class ParametersItemModel(val id: String, val value: String): Serializable
