/*
 * Response body whose optional AllFundDataItem list stays null when absent.
 */
package com.dravilor.mobile.screen.home.model.allfund

import com.dravilor.mobile.data.datasource.BaseResponse

data class AllFundsResponse(
    val data:List<AllFundDataItem>?=null,
):BaseResponse()
