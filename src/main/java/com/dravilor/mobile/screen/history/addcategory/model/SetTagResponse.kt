/*
 * Tag-request response that adds an id to the shared base response fields.
 */
package com.dravilor.mobile.screen.history.addcategory.model

import com.dravilor.mobile.data.datasource.BaseResponse

data class SetTagResponse(
    val id: Int
):BaseResponse()
