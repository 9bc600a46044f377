/*
 * Request body holding an optional offer code, sent under the property name "code".
 */
package com.dravilor.mobile.data.datasource.remote.info.dto.request

data class OfferRequest(
    val code: String? = null
)
