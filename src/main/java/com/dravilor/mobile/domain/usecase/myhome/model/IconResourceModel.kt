/*
 * Icon resource record whose fields all have defaults, so it can be built with no arguments.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import java.io.Serializable

/**
 * Annotated for kotlinx serialization while also implementing java.io.Serializable.
 */
@kotlinx.serialization.Serializable
data class IconResourceModel(
    val id: Int = 0,
    val name: String = "",
    val type: String = "",
    val links: LinksModel = LinksModel()
) : Serializable
