/*
 * Response wrapper listing push notifications alongside a separate list of integer ids.
 */
package com.dravilor.mobile.domain.usecase.info.push.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class PushModel(
    val data: List<PushDataModel>,
    val lastIds: List<Int>
) : BaseDataModel()
