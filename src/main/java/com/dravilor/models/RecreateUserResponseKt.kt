/*
 * Maps RecreateUserResponse to RecreateUserResult through the shared authenticator list mapper.
 */
@file:JvmName("RecreateUserResponseKt")

package com.dravilor.models

import com.dravilor.auth.api.models.RecreateUserResult

fun RecreateUserResponse.mapToDomain() = RecreateUserResult(
    authenticators = authenticators.mapToDomain()
)
