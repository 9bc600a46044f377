/*
 * Holds the serializable user info response and converts it into the domain model; the optional
 * data field defaults to null when the payload omits it.
 */
package iyb.alfainvest.insurance_app.remote.userInfo.models

import iyb.alfainvest.insurance_app.core.remote.helper.DataConvertor
import iyb.alfainvest.insurance_app.core.remote.provider.Extensions.mapToDomain
import iyb.alfainvest.insurance_app.domain.userInfo.UserInfoModel

import kotlinx.serialization.Serializable

@Serializable
data class UserInfoResponse(val data: UserInfoData? = null) : DataConvertor<UserInfoModel> {
    /**
     * The nullable data is handed to mapToDomain as is, with no null check here.
     */
    override fun toDomain(): UserInfoModel = UserInfoModel(
        data = data.mapToDomain()
    )
}
