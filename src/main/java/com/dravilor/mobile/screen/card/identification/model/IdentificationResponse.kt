/*
 * Adds a nullable IdentificationData payload to the fields inherited from BaseResponse.
 */
package com.dravilor.mobile.screen.card.identification.model

import com.dravilor.mobile.data.datasource.BaseResponse

data class IdentificationResponse(
        val data: IdentificationData?
) : BaseResponse()
