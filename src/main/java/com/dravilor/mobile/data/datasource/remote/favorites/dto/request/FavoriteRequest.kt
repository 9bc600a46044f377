/*
 * Request body that names one favorite by its numeric id, sent as favorite_id.
 */
package com.dravilor.mobile.data.datasource.remote.favorites.dto.request

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteRequest(val favorite_id: Long)
