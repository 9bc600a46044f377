/*
 * Holds a client's identity document, tax, address, contact and login details as one immutable
 * value, with the equality and copy that data classes provide.
 */
package com.dravilor.mobile.domain.usecase.info.common.model

/**
 * Dates are kept as unparsed strings, and every field except the Int remoteAuth is a non-null
 * String.
 */
data class UserInfoPojo(
        val passportSerial: String,
        val passportPlaceRegistration: String,
        val passportDateExpiration: String,
        val birthday: String,
        val passportType: String,
        val idClient: String,
        val numberTaxRegistration: String,
        val name: String,
        val passportNumber: String,
        val firstName: String,
        val passportDateRegistration: String,
        val branch: String,
        val family: String,
        val patronymic: String,
        val pPostAddress: String,
        val remoteAuth: Int,
        val userPhone: String,
        val userEmail: String,
        val userLogin: String
)
