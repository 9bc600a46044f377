/*
 * Wraps the parsed country list, read from the data key, together with whatever BaseResponse adds;
 * the list may be null.
 */
package com.dravilor.mobile.screen.transfer.transfer.vdcountries.model

import com.dravilor.mobile.data.datasource.BaseResponse

data class VisaDirectCountriesResponse(
    val data: List<VisaDirectCountriesDataItem>?
) : BaseResponse()
