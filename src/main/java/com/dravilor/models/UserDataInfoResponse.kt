/*
 * Gson model of a client's personal record: passport data, birthday, tax number, name parts,
 * branch, postal address, login contacts and a remote-auth flag. Gson fills each property from the
 * JSON key named in its SerializedName, so Kotlin names need not match the server's mixed-case
 * keys. Every property is nullable with a null default, so an absent key simply leaves that field
 * null.
 */
package com.dravilor.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing the class and its fields, which Gson reaches
 * by reflection. Dates stay raw strings and remoteAuth an Int, so parsing and meaning are left to
 * callers.
 */
@Keep
data class UserDataInfoResponse(
    @SerializedName("Passport_Serial")
    val passportSerial: String? = null,
    @SerializedName("Passport_Place_Registration")
    val passportPlaceRegistration: String? = null,
    @SerializedName("Passport_Date_Expiration")
    val passportDateExpiration: String? = null,
    @SerializedName("Birthday")
    val birthday: String? = null,
    @SerializedName("Passport_Type")
    val passportType: String? = null,
    @SerializedName("Id_Client")
    val idClient: String? = null,
    @SerializedName("Number_Tax_Registration")
    val numberTaxRegistration: String? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Passport_Number")
    val passportNumber: String? = null,
    @SerializedName("First_Name")
    val firstName: String? = null,
    @SerializedName("Passport_Date_Registration")
    val passportDateRegistration: String? = null,
    @SerializedName("Branch")
    val branch: String? = null,
    @SerializedName("Family")
    val family: String? = null,
    @SerializedName("Patronymic")
    val patronymic: String? = null,
    @SerializedName("P_Post_Address")
    val pPostAddress: String? = null,
    @SerializedName("Remote_Auth")
    val remoteAuth: Int? = null,
    @SerializedName("user_phone")
    val userPhone: String? = null,
    @SerializedName("user_email")
    val userEmail: String? = null,
    @SerializedName("user_login")
    val userLogin: String? = null,
)
