package com.dravilor.mobile.service.firebase.model

import com.dravilor.mobile.data.datasource.BaseResponse

/**
 * Only the envelope is read: code 0 means the token was stored.
 */
class PushTokenResponse : BaseResponse()
