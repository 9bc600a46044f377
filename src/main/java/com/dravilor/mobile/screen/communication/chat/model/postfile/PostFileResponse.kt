/*
 * Wraps a single PostFileData as the data field of a BaseResponse.
 */
package com.dravilor.mobile.screen.communication.chat.model.postfile

import com.dravilor.mobile.data.datasource.BaseResponse

data class PostFileResponse(val data: PostFileData) : BaseResponse()
