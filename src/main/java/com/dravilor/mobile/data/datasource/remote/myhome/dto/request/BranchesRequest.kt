/*
 * Request body carrying a single filter string, sent under the key filter.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

data class BranchesRequest(
    val filter: String
)
