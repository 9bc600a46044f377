/*
 * Response wrapper whose notification counts payload may be absent and defaults to null.
 */
package com.dravilor.mobile.domain.usecase.info.push.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class NotificationsCountModel(
    val data: NotificationsCountDataModel? = null
) : BaseDataModel()
