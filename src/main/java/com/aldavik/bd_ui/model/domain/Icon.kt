/*
 * Icon data whose id, name and type default to null, while links must always be supplied.
 */
package com.aldavik.bd_ui.model.domain

data class Icon(
    val id: Int? = null,
    val name: String? = null,
    val type: String? = null,
    val links: IconLinks
)
