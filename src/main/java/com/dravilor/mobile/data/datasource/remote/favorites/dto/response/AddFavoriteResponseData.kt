/*
 * Payload holding one numeric id, marked java.io.Serializable so Java serialization can write it.
 */
package com.dravilor.mobile.data.datasource.remote.favorites.dto.response

import java.io.Serializable

data class AddFavoriteResponseData(val id: Long): Serializable
