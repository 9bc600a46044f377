/*
 * Holds four read-only strings and can be serialized through both kotlinx.serialization and Java's
 * Serializable interface.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import java.io.Serializable

@kotlinx.serialization.Serializable
data class GniDataModel(
    val linkQr: String,
    val fiscalSign: String,
    val terminalId: String,
    val message: String
) : Serializable
