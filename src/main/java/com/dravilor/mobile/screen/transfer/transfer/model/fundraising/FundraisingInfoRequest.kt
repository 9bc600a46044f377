/*
 * Gson request body sending the fundraising code under the key fundraising_code.
 */
package com.dravilor.mobile.screen.transfer.transfer.model.fundraising

import com.google.gson.annotations.SerializedName

data class FundraisingInfoRequest(

    @field:SerializedName("fundraising_code")
	val fundraisingCode: String? = null,

)
