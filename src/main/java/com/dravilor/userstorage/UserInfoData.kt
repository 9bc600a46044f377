/*
 * Groups a user's passport, tax, branch and contact details into one immutable value, the argument
 * taken by UserStorage.setUserInfo.
 */
package com.dravilor.userstorage

/**
 * Dates are plain strings and remoteAuth is an Int, so nothing here checks formats or ranges.
 */
data class UserInfoData(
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
    val userLogin: String,
)
