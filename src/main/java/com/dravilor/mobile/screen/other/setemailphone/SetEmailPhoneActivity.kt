/*
 * Shows the user's email and phone on a fullscreen screen and sends taps to the change flows. The
 * presenter pushes values in through setEmail, setUserPhone and showEmailEmptyError. The email tap
 * reads the stored email from the presenter's prefs, and the phone tap starts the change-phone
 * feature.
 */
package com.dravilor.mobile.screen.other.setemailphone

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.dravilor.app.databinding.ActivitySetEmailPhoneBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.navigation.ChangePhoneFeatureStarterImpl
import com.dravilor.mobile.screen.auth.changephone.ChangePhoneActivity
import java.io.Serializable
import moxy.presenter.InjectPresenter

class SetEmailPhoneActivity : BaseActivity(), SetEmailPhoneView {

    @InjectPresenter
    lateinit var mPresenter: SetEmailPhonePresenter

    /**
     * Inflated lazily on first access, which happens at setContentView in onCreate.
     */
    private val binding by lazy { ActivitySetEmailPhoneBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects this activity's dependencies from the app component before the view is built.
        Injector.getAppComponent().inject(this)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.type_of_communication)
        setToolbarBackClickListener(binding.toolbar)
        // Reads prefs at tap time, so it uses the email the presenter last stored, not the text
        // shown in the view.
        binding.emailTv.setOnClickListener { openChangeEmailActivity(mPresenter.prefs.userEmail) }
        // Goes through the feature starter rather than building an intent here.
        binding.phoneTv.setOnClickListener { ChangePhoneFeatureStarterImpl().startFeature(this) }
    }

    override fun fullscreenEnabled(): Boolean = true
    /**
     * Keeps the layout from resizing or panning when the keyboard opens.
     */
    override fun getSoftInputMode(): Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING

    override fun setEmail(email: String) {
        binding.emailTv.text = email
    }

    override fun showLoader(show: Boolean) {
        binding.loader.show(show)
    }

    override fun setUserPhone(phone: String) {
        binding.phoneTv.text = phone
    }

    override fun showEmailEmptyError() {
        // The email text view shows a placeholder string, with no separate error view.
        binding.emailTv.text = getString(R.string.not_filled)
    }

    /**
     * The email change opens ChangePhoneActivity. Casting to Serializable selects the Serializable
     * putExtra overload for the "phone_change_mode" extra instead of the String one.
     */
    override fun openChangeEmailActivity(email: String) {
        startActivity(
            Intent(this, ChangePhoneActivity::class.java)
                .putExtra("phone_change_mode", "email" as Serializable)
                .putExtra("", email)
        )
    }

}
