/*
 * Collects user fields; only twoFactor and userInfoData lack defaults, so every construction must
 * supply both, though userInfoData may be null.
 */
package com.dravilor.auth.api.models

import com.dravilor.userstorage.UserInfoData

data class UserDataResult(
    val sendTo: String? = null,
    val id: String? = null,
    val activation: Boolean? = null,
    val twoFactor: Boolean,
    val userType: String? = null,
    val userLogin: String? = null,
    val userPhone: String? = null,
    val userEmail: String? = null,
    val userInfoData: UserInfoData?
)
