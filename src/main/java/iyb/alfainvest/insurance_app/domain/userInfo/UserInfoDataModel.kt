/*
 * Immutable user record of six required, non-null strings, compared field by field.
 */
package iyb.alfainvest.insurance_app.domain.userInfo

data class UserInfoDataModel(
    val passportNumber: String,
    val passportSerial: String,
    val userEmail: String,
    val userPhone: String,
    val birthday: String,
    val name: String
)
