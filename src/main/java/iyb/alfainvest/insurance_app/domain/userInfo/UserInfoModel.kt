/*
 * Wraps one UserInfoDataModel under data and adds no fields or behaviour.
 */
package iyb.alfainvest.insurance_app.domain.userInfo

data class UserInfoModel(
    val data: UserInfoDataModel
)
