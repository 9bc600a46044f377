/*
 * Screen shown while logging out: onCreate sets the layout and removes the user session from the
 * anti-fraud SDK, while LogoutPresenter calls back into clearCookies and openLoginScreen.
 */
package com.dravilor.mobile.screen.auth.logout

import android.content.Intent
import android.os.Bundle
import com.dravilor.app.databinding.ActivityLogoutBinding
import com.dravilor.mobile.app.antifraud.AntiFraudManager
import com.dravilor.mobile.app.clearCookies
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.screen.auth.login.LoginActivity
import moxy.presenter.InjectPresenter

class LogoutActivity : BaseActivity(), LogoutView {

    @InjectPresenter
    lateinit var mPresenter: LogoutPresenter

    private val binding: ActivityLogoutBinding by lazy { ActivityLogoutBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AntiFraudManager.getInstance().removeUserSessionFromGibSdk()
    }

    override fun clearCookies() {
        applicationContext.clearCookies()
    }

    override fun openLoginScreen() {
        val intent = Intent(this, LoginActivity::class.java)
        // CLEAR_TASK combined with NEW_TASK empties the current task, so back navigation cannot
        // return to screens from the logged-in session, and finish() then closes this screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    override fun fullscreenEnabled(): Boolean {
        return true
    }
}
