/*
 * Declares the suspending call that fetches the user info domain model.
 */
package iyb.alfainvest.insurance_app.remote.userInfo.client

import iyb.alfainvest.insurance_app.domain.userInfo.UserInfoModel

interface UserInfoClient{
    suspend fun getUserInfo(): UserInfoModel
}
