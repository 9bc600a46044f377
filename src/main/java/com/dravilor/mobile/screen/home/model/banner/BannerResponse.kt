package com.dravilor.mobile.screen.home.model.banner

import com.dravilor.mobile.data.datasource.BaseResponse

data class BannerResponse(val data: List<Banner>?=null): BaseResponse()
