/*
 * Wraps an add-account reply as an untyped key-value map that defaults to null.
 */
package com.dravilor.mobile.data.datasource.remote.utilityaccounts.dto.response

import com.dravilor.mobile.data.datasource.BaseResponse

data class AddPersonalAccountResponse(
  val data:  HashMap<String, Any>? = null
): BaseResponse()
