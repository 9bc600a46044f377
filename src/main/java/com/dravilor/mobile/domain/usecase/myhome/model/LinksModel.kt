/*
 * Holds light and dark strings, both empty by default, serializable in both ways.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import java.io.Serializable

@kotlinx.serialization.Serializable
data class LinksModel(
    val light: String = "",
    val dark: String = ""
) : Serializable
