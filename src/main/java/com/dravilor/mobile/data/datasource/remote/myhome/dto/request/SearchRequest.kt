/*
 * Holds the required search text; is_home is false when the caller omits it.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

data class SearchRequest(
    val text: String,
    val is_home: Boolean = false
)
