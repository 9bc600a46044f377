/*
 * Maps ResetPasswordResponse to ResetPasswordResult, passing the nullable session id through
 * unchanged and mapping the authenticators.
 */
@file:JvmName("ResetPasswordResponseKt")

package com.dravilor.models

import com.dravilor.auth.api.models.ResetPasswordResult

fun ResetPasswordResponse.mapToDomain() = ResetPasswordResult(
        myidSessionId = myIdSessionId,
        authenticators = authenticators.mapToDomain()
    )
