/*
 * Shows the about-app screen. It inflates its view binding and wires the toolbar back action and
 * two buttons, one opening the app store and one opening a Telegram support link in the browser.
 * It also displays the version that the presenter pushes through showAppVersion.
 */
package com.dravilor.mobile.screen.other.about_app

import android.os.Bundle

import com.dravilor.app.databinding.ActivityAboutAppBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.startActivityToOpenUrlInBrowser
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.network_error.impl.exceptions.extensions.startAppStoreActivity

import moxy.presenter.InjectPresenter

class AboutAppActivity : BaseActivity(), AboutAppView {

    @InjectPresenter
    lateinit var mPresenter: AboutAppPresenter

    /**
     * Created on first access, which in onCreate is setContentView, so the listeners below use
     * those same inflated views.
     */
    private val binding: ActivityAboutAppBinding by lazy {
        ActivityAboutAppBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setToolbarBackClickListener(binding.toolbar)

        binding.googlePlayButton.setOnClickListener {
            startAppStoreActivity()
        }

        binding.telegramSupportButton.setOnClickListener {
            startActivityToOpenUrlInBrowser("t.me/ExampleSupport")
        }
    }

    override fun showAppVersion(version: String) {
        binding.appVersion.text = "${getString(R.string.version)} $version"
    }

}
