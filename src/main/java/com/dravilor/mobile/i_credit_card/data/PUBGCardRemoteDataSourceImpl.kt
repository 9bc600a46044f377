package com.dravilor.mobile.i_credit_card.data

import com.google.gson.Gson
import com.dravilor.mobile.i_credit_card.data.request.PUBGCardIdRequest
import com.dravilor.mobile.i_credit_card.data.request.PUBGOfferRequest
import com.dravilor.mobile.i_credit_card.data.request.PUBGTopUpHistoryRequest
import com.dravilor.mobile.i_credit_card.data.request.toRequest
import com.dravilor.mobile.i_credit_card.data.response.toDomain
import com.dravilor.mobile.i_credit_card.domain.PUBGCardRemoteDataSource
import com.dravilor.mobile.i_credit_card.domain.PUBGSetUidParam
import com.dravilor.mobile.i_credit_card.domain.PUBGTopUpParam
import com.dravilor.mobile.i_credit_card.domain.model.PUBGCashbackInfoModel
import com.dravilor.mobile.i_credit_card.domain.model.PUBGHistoryItemModel
import com.dravilor.mobile.i_credit_card.domain.model.PUBGOfferModel
import com.dravilor.mobile.i_credit_card.domain.model.PUBGPackageModel
import javax.inject.Inject

/**
 * Реализация [PUBGCardRemoteDataSource]
 *
 * @see PUBGCardRemoteDataSource
 * @see PUBGCardApi
 */
class PUBGCardRemoteDataSourceImpl @Inject constructor(
    private val api: PUBGCardApi,
    private val gson: Gson
) : PUBGCardRemoteDataSource {

    override suspend fun getPUBGCashbackInfo(id: Long): PUBGCashbackInfoModel {
        return api.getCashbackInfo(PUBGCardIdRequest(id)).toDomain()
    }

    override suspend fun setUid(pubgSetUidParam: PUBGSetUidParam) {
        api.setUid(pubgSetUidParam.toRequest())
    }

    override suspend fun getPUBGOffer(): List<PUBGOfferModel> {
        // The offer type is fixed to "pubg_cashback", so only that kind of offer is ever
        // requested.
        return api.getOffer(PUBGOfferRequest("pubg_cashback")).map { it.toDomain() }
    }

    override suspend fun getPUBGPackages(): List<PUBGPackageModel> {
        // Items are mapped one by one, so an empty API list yields an empty result.
        return api.getPackageList().map { item -> item.toDomain() }
    }

    override suspend fun topUp(param: PUBGTopUpParam): String {
        // Whatever topUp returns is turned back into raw JSON, leaving its parsing to the caller.
        return gson.toJson(api.topUp(param.toRequest()))
    }

    override suspend fun getTopUpHistory(id: Long, page: Int): List<PUBGHistoryItemModel> {
        // The page number is passed through unchanged, with no range check here.
        return api.getTopUpHistory(PUBGTopUpHistoryRequest(id, page)).map { it.toDomain() }
    }
}
