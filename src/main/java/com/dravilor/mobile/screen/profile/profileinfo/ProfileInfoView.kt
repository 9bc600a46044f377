/*
 * Profile info screen contract that adds display of nullable user info to BaseView.
 */
package com.dravilor.mobile.screen.profile.profileinfo

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.data.datasource.remote.info.dto.response.UserInfo

interface ProfileInfoView : BaseView {
    fun setUserInfo(userInfo: UserInfo?)
}
