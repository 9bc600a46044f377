/*
 * Implements UserStorage on top of Prefs and LocalDataSource. Every property getter and setter
 * reads or writes the matching Prefs value directly, with nothing cached. setUserInfo converts the
 * incoming data with toUserInfoPojo, stores part of it in prefs, and then records in
 * localDataSource whether the user is identified.
 */
package com.dravilor.mobile.storage

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.userstorage.UserInfoData
import com.dravilor.userstorage.UserStorage
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject

class UserStorageImpl @Inject constructor(
    private val prefs: Prefs,
    private val localDataSource: LocalDataSource,
) : UserStorage {

    override suspend fun setUserInfo(userInfo: UserInfoData) {
        userInfo?.toUserInfoPojo()?.let {
            // Only six of the converted fields are written here: client id, the three name parts,
            // remote auth and login.
            prefs.setUserInfo(
                idClient = it.idClient,
                family = it.family,
                firstName = it.firstName,
                patronymic = it.patronymic,
                remoteAuth = it.remoteAuth,
                userLogin = it.userLogin
            )
        }

        // Runs after the prefs write. The flag is true only for a non-empty idClient, so an empty
        // string gives false.
        localDataSource.setUserIdentified(!userInfo?.idClient.isNullOrEmpty())
    }

    override var id: String
        get() = prefs.id
        set(value) {
            prefs.id = value
        }

    override var userType: String
        get() = prefs.userType
        set(value) {
            prefs.userType = value
        }

    override var userLogin: String
        get() = prefs.userLogin
        set(value) {
            prefs.userLogin = value
        }

    override var userEmail: String
        get() = prefs.userEmail
        set(value) {
            prefs.userEmail = value
        }

    override var userPhone: String
        get() = prefs.userPhone
        set(value) {
            prefs.userPhone = value
        }

    override var secretQuestionEnabled: Boolean
        get() = prefs.secretQuestionEnabled
        set(value) {
            prefs.secretQuestionEnabled = value
        }

    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "Метод удаляет все данные пользователя. После вынесения логики в отдельный модуль, необходимо изменить поведение для контроля удаления данных.",
        replaceWith = ReplaceWith(expression = "Логика в отдельном модуле"),
    )
    /**
     * Delegates to prefs.clearAfterLogout, which the deprecation message says wipes all user data.
     */
    override fun clear() = prefs.clearAfterLogout()
}
