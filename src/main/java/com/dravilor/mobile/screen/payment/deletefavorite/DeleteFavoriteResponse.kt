/*
 * Extends BaseResponse with an optional DeleteFavoriteData payload for deletions.
 */
package com.dravilor.mobile.screen.payment.deletefavorite

import com.dravilor.mobile.data.datasource.BaseResponse

data class DeleteFavoriteResponse(
    val data: DeleteFavoriteData? = null
): BaseResponse() {
}
