/*
 * Pairs an optional service data payload with the inherited base response fields.
 */
package com.dravilor.mobile.data.datasource.remote.utilityaccounts.dto.response

import com.dravilor.mobile.data.datasource.BaseResponse

data class BankServiceResponse(
  val data: BankServiceDataResponse? = null
): BaseResponse()
