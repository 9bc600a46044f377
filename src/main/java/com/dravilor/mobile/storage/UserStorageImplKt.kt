/*
 * Maps UserInfoData onto a UserInfoPojo, copying every listed field unchanged; the storage
 * implementation uses the result to choose what it saves.
 */
@file:JvmName("UserStorageImplKt")

package com.dravilor.mobile.storage

import com.dravilor.mobile.domain.usecase.info.common.model.UserInfoPojo
import com.dravilor.userstorage.UserInfoData

fun UserInfoData.toUserInfoPojo(): UserInfoPojo {
    // Arguments are positional, so their order must match the UserInfoPojo constructor; swapping
    // two String fields would compile and silently mix them up.
    return UserInfoPojo(
        passportSerial,
        passportPlaceRegistration,
        passportDateExpiration,
        birthday,
        passportType,
        idClient,
        numberTaxRegistration,
        name,
        passportNumber,
        firstName,
        passportDateRegistration,
        branch,
        family,
        patronymic,
        pPostAddress,
        remoteAuth,
        userPhone,
        userEmail,
        userLogin,
    )
}
