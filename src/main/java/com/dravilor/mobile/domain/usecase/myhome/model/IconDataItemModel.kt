/*
 * Describes one icon entry with its links, type and nested icon resource.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import java.io.Serializable

data class IconDataItemModel(
    val id: String,
    val name: String,
    val link: String,
    val cloudLink: String,
    val type: String,
    var isSelected: Boolean = false,
    val iconResource: IconResourceModel
) : Serializable
