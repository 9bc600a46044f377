/*
 * Holds one account identifier, which may be null or absent.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import kotlinx.serialization.Serializable

@Serializable
class BatchAccountsItem(
    val id: String? = null
): java.io.Serializable
