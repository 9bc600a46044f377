/*
 * Implements the SMS info remote data source: each operation wraps the card id in a request body,
 * calls the matching SmsInfoApi endpoint and maps the response with SmsInfoDtoMapper.
 */
package com.dravilor.mobile.data.datasource.remote.smsinfo

import com.dravilor.mobile.data.datasource.remote.smsinfo.dto.request.SmsInfoRequest
import com.dravilor.mobile.domain.usecase.myhome.SmsInfoRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.SmsInfoDataModel
import javax.inject.Inject

class SmsInfoRemoteDataSourceImpl @Inject constructor(private val smsInfoApi: SmsInfoApi) :
    SmsInfoRemoteDataSource {

    override suspend fun getSmsInfoState(cardId: Int): SmsInfoDataModel {
        with(SmsInfoDtoMapper) {
            SmsInfoRequest(id = cardId).let {
                return smsInfoApi.getSmsInfoState(it).toDomain()
            }
        }
    }

    /**
     * Returns the full SmsInfoDataModel typed as BaseDataModel, so callers see only the base
     * fields.
     */
    override suspend fun bindSmsInfo(cardId: Int): BaseDataModel {
        with(SmsInfoDtoMapper) {
            SmsInfoRequest(id = cardId).let {
                return smsInfoApi.bindSmsInfo(it).toDomain()
            }
        }
    }

    override suspend fun unBindSmsInfo(cardId: Int): BaseDataModel {
        with(SmsInfoDtoMapper) {
            SmsInfoRequest(id = cardId).let {
                return smsInfoApi.unBindSmsInfo(it).toDomain()
            }
        }
    }
}
