/*
 * Holds an icon, an action and a text, serializable by kotlinx.serialization and by Java
 * serialization.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import kotlinx.serialization.Serializable

@Serializable
data class LeadTrelModel(
    val icon: IconResourceModel,
    val action: String,
    val text: String
) : java.io.Serializable
