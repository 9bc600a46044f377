package iyb.alfainvest.insurance_app.remote.cardsInfo.model

import iyb.alfainvest.insurance_app.core.remote.helper.DataConvertor
import iyb.alfainvest.insurance_app.domain.cardsInfo.CardsInfoModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user's cards as cards/all/ returns them under "data".
 */
@Serializable
data class CardsInfoResponse(
    @SerialName("data")
    val data: List<CardsInfoData>? = null
) : DataConvertor<CardsInfoModel> {
    // A missing or null "data" field yields an empty list.
    override fun toDomain(): CardsInfoModel = CardsInfoModel(data?.map { it.toDomain() } ?: emptyList())
}
