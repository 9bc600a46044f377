/*
 * Wraps one config string as the payload of a config item.
 */
package com.dravilor.mobile.domain.usecase.config.model

data class UserConfigItemModel(
    val config: String
)
