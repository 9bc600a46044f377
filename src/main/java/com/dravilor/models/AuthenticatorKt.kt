/*
 * Maps each Gson authenticator response to a domain Authenticator, copying type, value and default
 * flag one to one; list order and size are kept, so an empty list stays empty.
 */
@file:JvmName("AuthenticatorKt")

package com.dravilor.models

import com.dravilor.auth.api.models.Authenticator

internal fun List<AuthenticatorResponse>.mapToDomain(): List<Authenticator> =
    map { authenticatorResponse ->
        Authenticator(
            type = authenticatorResponse.type,
            value = authenticatorResponse.value,
            isDefault = authenticatorResponse.isDefault
        )
    }
