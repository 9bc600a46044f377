/*
 * Document lookup parameters for kotlinx serialization, keyed by the property names date, number
 * and subject.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import kotlinx.serialization.Serializable

@Serializable
data class DocParamRequest(
    val date: String? = null,
    val number: String? = null,
    val subject: String? = null
)
