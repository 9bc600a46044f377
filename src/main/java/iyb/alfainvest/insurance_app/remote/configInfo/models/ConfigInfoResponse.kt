/*
 * Wraps the JSON object found under the "data" key of the config response and turns it into a
 * ConfigInfoModel, so the HTTP client can return a domain model instead of the raw response.
 */
package iyb.alfainvest.insurance_app.remote.configInfo.models

import iyb.alfainvest.insurance_app.core.remote.helper.DataConvertor
import iyb.alfainvest.insurance_app.core.remote.provider.Extensions
import iyb.alfainvest.insurance_app.domain.config.ConfigInfoModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigInfoResponse(

    @SerialName("data")
    var responseData: ConfigInfoData? = null

): DataConvertor<ConfigInfoModel> {

    override fun toDomain(): ConfigInfoModel {
        // The nullable responseData goes straight to the mapToDomain extension brought into scope
        // from Extensions, and whatever that returns becomes the model's only constructor
        // argument.
        return ConfigInfoModel(with(Extensions) { responseData.mapToDomain() })
    }
}
