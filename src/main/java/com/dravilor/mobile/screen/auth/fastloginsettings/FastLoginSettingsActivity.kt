/*
 * Lets the user pick a quick-login method. The PIN and graphic-key buttons start their own
 * activities with fast_auth_mode "set", and skip stores type "none" before opening the main
 * screen. Prefs is injected at construction, so it is ready before onCreate reads it. On each
 * resume the activity asks the presenter to check fingerprints, but the callback here does
 * nothing. The back press depends on the settings_type extra.
 */
package com.dravilor.mobile.screen.auth.fastloginsettings

import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.View
import com.dravilor.app.databinding.ActivityFastLoginSettingsBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.base.BaseComponent
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.prefs.Prefs
import com.dravilor.mobile.screen.auth.graphickey.GraphicKeyActivity
import com.dravilor.mobile.screen.auth.pin.PinCodeActivity
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject
import moxy.presenter.InjectPresenter

class FastLoginSettingsActivity : BaseActivity(), FastLoginSettingsView {

    @Inject
    lateinit var mPrefs: Prefs

    @InjectPresenter
    lateinit var mPresenter: FastLoginSettingsPresenter

    private val binding by lazy {
        ActivityFastLoginSettingsBinding.inflate(layoutInflater)
    }

    init {
        Injector.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.apply {
            setTitle(getString(R.string.fast_login_settings))
            setToolbarBackClickListener(this)
        }
        // Only the exact value "unblock" matches; a missing extra returns null, which does not
        // match, so nothing happens.
        if (intent.getStringExtra("fast_auth_mode") == "unblock")
            BaseComponent.blockAndOpenFastLoginScreen(this, mPrefs)

        binding.buttonPinCode.setOnClickListener {
            analyticsManager.trackEvent(AnalyticsManager.Event.RegistrationPinCode)

            // setFlags replaces any earlier flags with NEW_TASK, and this activity is not
            // finished, so it stays behind the PIN screen.
            this.startActivity(
                Intent(
                    this,
                    PinCodeActivity::class.java
                ).putExtra("fast_auth_mode", "set")
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }

        binding.buttonGraphicKey.setOnClickListener {
            analyticsManager.trackEvent(AnalyticsManager.Event.RegistrationPinGraph)

            this.startActivity(
                Intent(
                    this,
                    GraphicKeyActivity::class.java
                ).putExtra("fast_auth_mode", "set")
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }

        binding.buttonSkip.setOnClickListener {
            analyticsManager.trackEvent(AnalyticsManager.Event.RegistrationPinSkip)

            // The type is saved before navigation, so a later start sees "none" even if the main
            // screen fails to open.
            mPrefs.setFastLoginType("none")
            this.openMainScreen()
        }

        // Skipping is not offered on devices with NFC
        if (NfcAdapter.getDefaultAdapter(this) != null)
            // getDefaultAdapter returns null only when there is no NFC hardware, so an adapter
            // that is present but switched off still hides the button.
            binding.buttonSkip.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // The fingerprint check runs again on every resume, so enrolment changes made elsewhere
        // are picked up.
        mPresenter.onResume()
    }

    override fun onBackPressed() {
        // "other" returns to the caller; any other value or no extra goes to the main screen
        // instead.
        if (intent.getStringExtra("settings_type") == "other") finish()
        else openMainScreen()
    }

    override fun backButtonEnabled(): Boolean = false

    override fun blockingEnabled(): Boolean = false

    override fun fullscreenEnabled(): Boolean = true

    /**
     * The body is empty, so the presenter's fingerprint result has no visible effect on this
     * screen.
     */
    override fun showFingerprintFastLoginButton(show: Boolean) {}
}
