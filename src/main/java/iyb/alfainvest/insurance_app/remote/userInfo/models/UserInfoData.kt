/*
 * Describes a user's profile record that kotlinx.serialization decodes from a key-value payload,
 * mapping each source key, such as "Id_Client" or "user_email", to a Kotlin property through
 * @SerialName.
 */
package iyb.alfainvest.insurance_app.remote.userInfo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a payload missing a key still decodes and
 * that field stays null. availBranches may be null or hold null entries, and remoteAuth is the
 * only integer field.
 */
@Serializable
data class UserInfoData (
    @SerialName("Avail_Branches")
    val availBranches: List<String?>? = null,
    @SerialName("Birthday")
    val birthday: String? = null,
    @SerialName("Branch")
    val branch: String? = null,
    @SerialName("Family")
    val family: String? = null,
    @SerialName("First_Name")
    val firstName: String? = null,
    @SerialName("Id_Client")
    val idClient: String? = null,
    @SerialName("Name")
    val name: String? = null,
    @SerialName("Number_Tax_Registration")
    val numberTaxRegistration: String? = null,
    @SerialName("P_Post_Address")
    val pPostAddress: String? = null,
    @SerialName("Passport_Number")
    val passportNumber: String? = null,
    @SerialName("Passport_Place_Registration")
    val passportPlaceRegistration: String? = null,
    @SerialName("Passport_Serial")
    val passportSerial: String? = null,
    @SerialName("Patronymic")
    val patronymic: String? = null,
    @SerialName("Remote_Auth")
    val remoteAuth: Int? = null,
    @SerialName("user_email")
    val userEmail: String? = null,
    @SerialName("user_login")
    val userLogin: String? = null,
    @SerialName("user_phone")
    val userPhone: String? = null
)
