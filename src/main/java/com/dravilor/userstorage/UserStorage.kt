/*
 * A contract for a mutable store of the current user's fields, which can be filled in one call or
 * cleared.
 */
package com.dravilor.userstorage

interface UserStorage {
    var userPhone: String
    var userEmail: String
    var userLogin: String
    var userType: String
    var id: String
    var secretQuestionEnabled: Boolean

    suspend fun setUserInfo(userInfo: UserInfoData)

    fun clear()
}
