/*
 * Response body whose "data" object parses into AddCardData, alongside whatever BaseResponse
 * declares.
 */
package com.dravilor.mobile.screen.card.add.model.addcard

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class AddCardResponse(

  @SerializedName("data")
  val data: AddCardData? = null

) : BaseResponse()
