package iyb.alfainvest.insurance_app.remote.cardsInfo.model

import iyb.alfainvest.insurance_app.core.remote.helper.DataConvertor
import iyb.alfainvest.insurance_app.core.remote.provider.Extensions
import iyb.alfainvest.insurance_app.domain.cardsInfo.CardsInfoDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so a payload that leaves out any key still deserializes. Keys
 * such as is_main are mapped to camelCase names through SerialName.
 */
@Serializable
data class CardsInfoData(
    @SerialName("balance")
    val balance: Long? = null,
    @SerialName("currency")
    val currency: String? = null,
    @SerialName("id")
    val id: Int? = null,
    @SerialName("is_main")
    val isMain: Int? = null,
    @SerialName("is_virtual")
    val isVirtual: Boolean? = null,
    @SerialName("pan")
    val pan: String? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("type")
    val type: String? = null
) : DataConvertor<CardsInfoDataModel> {
    override fun toDomain(): CardsInfoDataModel = with(Extensions) {
        // Besides filling in nulls, two fields change type. The Long balance becomes a Double, and
        // the numeric isMain flag becomes its decimal text, so 1 turns into "1".
        return CardsInfoDataModel(
            balance = balance.orZero().toDouble(),
            currency = currency.orEmpty(),
            id = id.orZero(),
            isMain = isMain.orZero().toString(),
            isVirtual = isVirtual.orFalse(),
            pan = pan.orEmpty(),
            title = title.orEmpty(),
            type = type.orEmpty()
        )
    }
}
