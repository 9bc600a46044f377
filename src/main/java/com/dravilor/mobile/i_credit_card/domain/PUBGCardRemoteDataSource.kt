/*
 * Declares the suspending remote calls for the PUBG card: cashback info by id, offer and package
 * lists, paged top-up history, setting a uid, and a top-up that returns a String. The cashback,
 * offer and package use cases each forward to one of these calls.
 */
package com.dravilor.mobile.i_credit_card.domain

import com.dravilor.mobile.i_credit_card.domain.model.PUBGCashbackInfoModel
import com.dravilor.mobile.i_credit_card.domain.model.PUBGHistoryItemModel
import com.dravilor.mobile.i_credit_card.domain.model.PUBGOfferModel
import com.dravilor.mobile.i_credit_card.domain.model.PUBGPackageModel

interface PUBGCardRemoteDataSource {

    suspend fun getPUBGCashbackInfo(id: Long): PUBGCashbackInfoModel

    suspend fun getPUBGOffer(): List<PUBGOfferModel>

    suspend fun getPUBGPackages(): List<PUBGPackageModel>

    /**
     * page picks which slice of the history for this id is returned.
     */
    suspend fun getTopUpHistory(id: Long, page: Int): List<PUBGHistoryItemModel>

    suspend fun setUid(pubgSetUidParam: PUBGSetUidParam)

    suspend fun topUp(param: PUBGTopUpParam): String
}
