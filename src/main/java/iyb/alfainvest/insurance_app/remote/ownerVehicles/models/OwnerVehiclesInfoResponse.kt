/*
 * Wraps the serialized data envelope and turns it into the domain model through the DataConvertor
 * contract.
 */
package iyb.alfainvest.insurance_app.remote.ownerVehicles.models

import iyb.alfainvest.insurance_app.core.remote.helper.DataConvertor
import iyb.alfainvest.insurance_app.core.remote.provider.Extensions
import iyb.alfainvest.insurance_app.domain.ownerVehicles.OwnerVehiclesInfoModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OwnerVehiclesInfoResponse(
    @SerialName("data")
    val data: OwnerVehiclesInfoData? = null
) : DataConvertor<OwnerVehiclesInfoModel> {
    /**
     * The payload may be null; it is handed as is to the mapToDomain extension from Extensions,
     * which produces the model's data field.
     */
    override fun toDomain(): OwnerVehiclesInfoModel {
        return OwnerVehiclesInfoModel(
            data = with(Extensions) { data.mapToDomain() }
        )
    }
}
