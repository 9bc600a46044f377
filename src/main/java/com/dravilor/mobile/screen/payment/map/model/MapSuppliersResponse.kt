package com.dravilor.mobile.screen.payment.map.model

import com.dravilor.mobile.data.datasource.BaseResponse

/**
 * Answer of suppliers/map/; only the common state, error text and code are read.
 */
class MapSuppliersResponse : BaseResponse()
