/*
 * Response that adds no fields of its own, so only what BaseResponse declares is read.
 */
package com.dravilor.mobile.data.datasource.remote.favorites.dto.response

import com.dravilor.mobile.data.datasource.BaseResponse

class EmptyResponse: BaseResponse()
