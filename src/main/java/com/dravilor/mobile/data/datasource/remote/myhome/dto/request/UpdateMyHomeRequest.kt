/*
 * Body for updating a home's name, icon and balance visibility; every field is nullable.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import kotlinx.serialization.Serializable

/**
 * The snake_case property names serve directly as JSON keys.
 */
@Serializable
data class UpdateMyHomeRequest(
    val home_id: Long?,
    val name: String?,
    val icon_id: Long?,
    val is_balance_hidden: Boolean?
)
