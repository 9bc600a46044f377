/*
 * Request attaching favorites, utility accounts or a transfer to a home; only home_id is required.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import kotlinx.serialization.Serializable

@Serializable
data class AddAccountFromFavoriteRequest(
    val home_id: Long,
    val favorite_ids: List<Long>? = null,
    val utility_account_ids: List<Long>? = null,
    val transfer_id: Long? = null
)
