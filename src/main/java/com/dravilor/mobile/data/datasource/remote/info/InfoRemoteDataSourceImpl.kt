package com.dravilor.mobile.data.datasource.remote.info

import com.dravilor.mobile.data.datasource.remote.info.dto.InfoDtoMapper
import com.dravilor.mobile.data.datasource.remote.info.dto.request.OfferRequest
import com.dravilor.mobile.data.datasource.remote.info.dto.request.PushNewsRequest
import com.dravilor.mobile.data.datasource.remote.info.dto.request.RatesRequest
import com.dravilor.mobile.data.datasource.remote.info.dto.request.TransferHistroyRequest
import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeDtoMapper
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.BranchesRequest
import com.dravilor.mobile.domain.usecase.info.InfoRemoteDataSource
import com.dravilor.mobile.domain.usecase.info.common.model.ExchangeRateModel
import com.dravilor.mobile.domain.usecase.info.common.model.UserInfoModel
import com.dravilor.mobile.domain.usecase.info.offer.model.OfferCode
import com.dravilor.mobile.domain.usecase.info.push.model.NotificationsCountModel
import com.dravilor.mobile.domain.usecase.info.push.model.PushModel
import com.dravilor.mobile.domain.usecase.info.push.model.TransferHistoryModel
import com.dravilor.mobile.domain.usecase.myhome.model.BranchModel
import javax.inject.Inject

class InfoRemoteDataSourceImpl @Inject constructor(
    private val infoApi: InfoApi
) : InfoRemoteDataSource {

    /**
     * Uses MyHomeDtoMapper instead of InfoDtoMapper, because BranchResponse comes from the myhome
     * package.
     */
    override suspend fun branches(filter: String): BranchModel =
        with(MyHomeDtoMapper) { infoApi.branches(BranchesRequest(filter)).toDomain() }

    override suspend fun getRates(filter: List<String>): ExchangeRateModel =
        with(InfoDtoMapper) { infoApi.getRates(RatesRequest(filter)).toDomain() }

    override suspend fun getUserInfo(): UserInfoModel =
        with(InfoDtoMapper) { infoApi.getUserInfo().toDomain() }

    /**
     * The page number goes into PushNewsRequest without any range check here, so any paging limits
     * are left to the server.
     */
    override suspend fun getCommonPush(page: Int): PushModel =
        with(InfoDtoMapper) { infoApi.getCommonPush(PushNewsRequest(page)).toDomain() }

    override suspend fun getPrivatePush(page: Int): PushModel =
        with(InfoDtoMapper) { infoApi.getPrivatePush(PushNewsRequest(page)).toDomain() }

    override suspend fun getTransferHistory(transferId: String): TransferHistoryModel =
        with(InfoDtoMapper) { infoApi.getTransferHistory(TransferHistroyRequest(transferId)).toDomain() }

    override suspend fun getNotifications(page: Int): PushModel =
        with(InfoDtoMapper) { infoApi.getNotifications(PushNewsRequest(page)).toDomain() }

    override suspend fun getNotificationsCount(): NotificationsCountModel =
        with(InfoDtoMapper) { infoApi.getNotificationsCount().toDomain() }

    /**
     * Maps the offer response to its domain form, then keeps only entries whose file has a
     * non-null urlFullPath and returns those paths in order. For example, entries with paths "a",
     * a null file and a null path give ["a"]. If no entry qualifies, the result is an empty list.
     */
    override suspend fun getOfferByCode(code: OfferCode): List<String> {
        return with(InfoDtoMapper) { infoApi.getOfferByCode(OfferRequest(code.code)).toDomain() }
            .data.filter { it.file?.urlFullPath != null }
            .map { it.file?.urlFullPath ?: "" }
    }
}
