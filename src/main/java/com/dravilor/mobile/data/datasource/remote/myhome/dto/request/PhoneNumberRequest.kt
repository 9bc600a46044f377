/*
 * Wraps one required phone string in a request body that kotlinx.serialization can encode.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import kotlinx.serialization.Serializable

@Serializable
data class PhoneNumberRequest(val phone: String)
