/*
 * Holds leading and trailing LeadTrelModel lists, serializable by both kotlinx and Java.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import kotlinx.serialization.Serializable

@Serializable
data class ComponentModel(
    val leading: List<LeadTrelModel>,
    val trailing: List<LeadTrelModel>
):java.io.Serializable
