/*
 * Contract for the remote calls behind the info use cases. Every call is suspend and returns a
 * model whose stateItem the use cases check for success or error. The three push listings take a
 * page number that defaults to 0. The branch, rates and user-info use cases each call one method
 * here once per collection.
 */
package com.dravilor.mobile.domain.usecase.info

import com.dravilor.mobile.domain.usecase.info.common.model.ExchangeRateModel
import com.dravilor.mobile.domain.usecase.info.common.model.UserInfoModel
import com.dravilor.mobile.domain.usecase.info.offer.model.OfferCode
import com.dravilor.mobile.domain.usecase.info.push.model.NotificationsCountModel
import com.dravilor.mobile.domain.usecase.info.push.model.PushModel
import com.dravilor.mobile.domain.usecase.info.push.model.TransferHistoryModel
import com.dravilor.mobile.domain.usecase.myhome.model.BranchModel

interface InfoRemoteDataSource {
    suspend fun branches(filter: String): BranchModel

    suspend fun getUserInfo(): UserInfoModel

    suspend fun getRates(filter: List<String>): ExchangeRateModel

    suspend fun getPrivatePush(page: Int = 0): PushModel

    suspend fun getNotifications(page: Int = 0): PushModel

    suspend fun getNotificationsCount(): NotificationsCountModel

    suspend fun getTransferHistory(transferId: String): TransferHistoryModel

    suspend fun getCommonPush(page: Int = 0): PushModel

    suspend fun getOfferByCode(code: OfferCode): List<String>
}
