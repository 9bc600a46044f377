/*
 * Block or unblock reply that adds no fields beyond those of BaseResponse.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.response

import com.dravilor.mobile.data.datasource.BaseResponse

class BlockUnblockResponse : BaseResponse()
