/*
 * Deserializes a driver-info payload, treating an absent data field as null, and converts it to a
 * DriverInfoModel.
 */
package iyb.alfainvest.insurance_app.remote.driverInfo.models.response

import iyb.alfainvest.insurance_app.core.remote.helper.DataConvertor
import iyb.alfainvest.insurance_app.core.remote.provider.Extensions.mapToDomain
import iyb.alfainvest.insurance_app.domain.driverInfo.DriverInfoModel
import kotlinx.serialization.Serializable

@Serializable
data class DriverInfoResponse(
    val data: DriverInfoData? = null
) : DataConvertor<DriverInfoModel> {

    /**
     * Passes data, which may be null, to the mapToDomain extension.
     */
    override fun toDomain(): DriverInfoModel {
        return DriverInfoModel(
            data.mapToDomain()
        )
    }
}
