package com.dravilor.mobile.screen.mvvm.cashbyqr.success.model

import com.dravilor.mobile.data.datasource.BaseResponse

//dynamic type
data class CashByQrProblemResponse(
    val data: Any
) : BaseResponse()
