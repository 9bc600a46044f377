/*
 * Wraps a single user-info record in a BaseDataModel subtype, where the record may be null.
 */
package com.dravilor.mobile.domain.usecase.info.common.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class UserInfoModel(
        val data: UserInfoPojo?
) : BaseDataModel()
