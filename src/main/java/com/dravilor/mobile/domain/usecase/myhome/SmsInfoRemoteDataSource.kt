/*
 * Declares three suspend calls keyed by an Int card id: one reads the SMS info state, and the
 * other two bind or unbind it.
 */
package com.dravilor.mobile.domain.usecase.myhome

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.SmsInfoDataModel

interface SmsInfoRemoteDataSource {
    suspend fun getSmsInfoState(cardId: Int): SmsInfoDataModel

    suspend fun bindSmsInfo(cardId: Int): BaseDataModel

    suspend fun unBindSmsInfo(cardId: Int): BaseDataModel
}
