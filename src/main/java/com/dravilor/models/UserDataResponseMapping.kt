@file:JvmName("UserDataResponseKt")

package com.dravilor.models

import com.dravilor.auth.api.models.UserDataResult
import com.dravilor.userstorage.UserInfoData

/**
 * Extension function to map response data to Domain layer object
 */
internal fun UserDataResponse.mapToDomain() =
    UserDataResult(
        sendTo = sendTo.orEmpty(),
        id = id.orEmpty(),
        activation = activation ?: false,
        twoFactor = twoFactor,
        userType = userType,
        userPhone = userPhone.orEmpty(),
        userEmail = userEmail.orEmpty(),
        userLogin = userLogin.orEmpty(),
        userInfoData = userInfoResponse?.mapToDomain(
            userPhone = userPhone,
            userEmail = userEmail,
            userLogin = userLogin,
        )
    )

/**
 * Maps user info response data to Domain layer object
 */
internal fun UserDataInfoResponse.mapToDomain(
    userPhone: String?,
    userEmail: String?,
    userLogin: String?,
) = UserInfoData(
    passportSerial = passportSerial.orEmpty(),
    passportPlaceRegistration = passportPlaceRegistration.orEmpty(),
    passportDateExpiration = passportDateExpiration.orEmpty(),
    passportType = passportType.orEmpty(),
    passportDateRegistration = passportDateRegistration.orEmpty(),
    passportNumber = passportNumber.orEmpty(),
    birthday = birthday.orEmpty(),
    idClient = idClient.orEmpty(),
    pPostAddress = pPostAddress.orEmpty(),
    family = family.orEmpty(),
    firstName = firstName.orEmpty(),
    patronymic = patronymic.orEmpty(),
    numberTaxRegistration = numberTaxRegistration.orEmpty(),
    branch = branch.orEmpty(),
    name = name.orEmpty(),
    remoteAuth = remoteAuth ?: 0,

    userPhone = userPhone.orEmpty(),
    userEmail = userEmail.orEmpty(),
    userLogin = userLogin.orEmpty()
)
