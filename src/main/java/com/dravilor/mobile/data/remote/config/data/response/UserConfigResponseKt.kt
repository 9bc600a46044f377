/*
 * Maps a possibly null config response into domain models and never returns null: the payload goes
 * through the item mapper, and error text, state and code are copied onto the result.
 */
@file:JvmName("UserConfigResponseKt")

package com.dravilor.mobile.data.remote.config.data.response

import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.config.model.UserConfigItem
import com.dravilor.mobile.domain.usecase.config.model.UserConfigItemModel
import com.dravilor.mobile.domain.usecase.config.model.UserConfigRemoteModel

fun UserConfigResponse?.toDomain(): UserConfigRemoteModel {
    return UserConfigRemoteModel(
        this?.data.toDomain()
    )
        .apply {
            errorTextItem = this@toDomain?.errorText
            stateItem = this@toDomain?.state
            codeItem = this@toDomain?.code.orZero()
        }
}

fun UserConfigItem?.toDomain(): UserConfigItemModel {
    // A null item or null config still yields a model, because the value goes through orEmpty.
    return UserConfigItemModel(this?.config.orEmpty())
}
