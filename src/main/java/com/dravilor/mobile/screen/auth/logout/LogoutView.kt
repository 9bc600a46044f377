/*
 * Declares the logout screen's login-navigation and cookie-clearing actions beyond BaseView.
 */
package com.dravilor.mobile.screen.auth.logout

import com.dravilor.mobile.base.BaseView

interface LogoutView : BaseView {

    fun openLoginScreen()
    fun clearCookies()

}
