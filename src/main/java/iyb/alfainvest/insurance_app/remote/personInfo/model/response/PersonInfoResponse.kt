/*
 * Serializable response wrapper whose optional data field, defaulting to null, converts to
 * PersonInfoModel through the DataConvertor contract.
 */
package iyb.alfainvest.insurance_app.remote.personInfo.model.response

import iyb.alfainvest.insurance_app.core.remote.helper.DataConvertor
import iyb.alfainvest.insurance_app.core.remote.provider.Extensions
import iyb.alfainvest.insurance_app.domain.personInfo.PersonInfoModel
import kotlinx.serialization.Serializable

@Serializable
data class PersonInfoResponse(
    val data: PersonInfoData? = null
) : DataConvertor<PersonInfoModel> {

    override fun toDomain(): PersonInfoModel {
        // with(Extensions) brings the mapToDomain extension into scope so it applies to the
        // nullable data.
        return PersonInfoModel(with(Extensions) { data.mapToDomain() })
    }
}
