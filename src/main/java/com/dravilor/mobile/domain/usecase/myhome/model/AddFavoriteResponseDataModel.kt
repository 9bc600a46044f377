/*
 * Holds a single numeric id and is Serializable, so Java serialization can write it.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import java.io.Serializable

data class AddFavoriteResponseDataModel(
    val id: Long
) : Serializable
