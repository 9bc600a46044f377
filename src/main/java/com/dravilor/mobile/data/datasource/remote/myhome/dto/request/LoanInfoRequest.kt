/*
 * Request body naming a loan by its integer loan_id and its loan_mfo string.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import kotlinx.serialization.Serializable

@Serializable
data class LoanInfoRequest(val loan_id: Int, val loan_mfo: String)
