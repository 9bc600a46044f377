/*
 * Record usable with both kotlinx.serialization and java.io.Serializable; every property has a
 * default, so it can be constructed with any fields omitted.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import java.io.Serializable

@kotlinx.serialization.Serializable
data class PartialsModel(
    val title: String = "",
    val name: String = "",
    val value: String = "",
    val amounts: List<Long> = listOf(),
    val iconResourceModel: IconResourceModel = IconResourceModel(),
    val additionalData: AdditionalDataModel = AdditionalDataModel()
): Serializable
