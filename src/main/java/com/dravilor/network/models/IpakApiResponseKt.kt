/*
 * Turns a response envelope into an IpakApiException, keeping errorText and code and dropping
 * data.
 */
@file:JvmName("IpakApiResponseKt")

package com.dravilor.network.models

internal fun <T> IpakApiResponse<T>.mapToException() = IpakApiException(
    message = errorText,
    code = code
)
