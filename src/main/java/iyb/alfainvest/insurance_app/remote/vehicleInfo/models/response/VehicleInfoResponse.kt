/*
 * Holds the deserialized vehicle info reply and converts it into the domain model; data defaults
 * to null when the JSON omits it.
 */
package iyb.alfainvest.insurance_app.remote.vehicleInfo.models.response

import iyb.alfainvest.insurance_app.core.remote.helper.DataConvertor
import iyb.alfainvest.insurance_app.core.remote.provider.Extensions
import iyb.alfainvest.insurance_app.domain.vehicleInfo.VehicleInfoModel
import kotlinx.serialization.Serializable

@Serializable
data class VehicleInfoResponse(
    val data: VehicleInfoData? = null
): DataConvertor<VehicleInfoModel> {
    override fun toDomain(): VehicleInfoModel {
        // with(Extensions) puts mapToDomain in scope for the nullable data field.
        return VehicleInfoModel(
            data = with(Extensions) { data.mapToDomain() }
        )
    }
}
