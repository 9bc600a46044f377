/*
 * Extends BaseResponse and carries its payload in a non-null data field.
 */
package com.dravilor.mobile.screen.payment.addfavorite.model

import com.dravilor.mobile.data.datasource.BaseResponse

data class AddFavoriteResponse(val data : AddFavoriteResponseData) : BaseResponse()
