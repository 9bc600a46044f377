/*
 * Remote response whose data field carries one user config item.
 */
package com.dravilor.mobile.domain.usecase.config.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class UserConfigRemoteModel(
    val data: UserConfigItemModel
) : BaseDataModel()
