/*
 * Hosts the fingerprint screen. It reads the "fast_auth_mode" intent extra into its presenter and
 * re-runs the presenter's checks on every resume. It renders each sensor outcome the presenter
 * reports as a message line or a toast, and hands back presses to the presenter, so the screen
 * closes only when the presenter calls closeScreen.
 */
package com.dravilor.mobile.screen.auth.fingerprint

import android.os.Bundle
import com.dravilor.app.databinding.ActivityFingerprintBinding
import com.dravilor.core.ktx.hideKeyboard
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class FingerprintActivity : BaseActivity(), FingerprintView {

    @InjectPresenter
    lateinit var mPresenter: FingerprintPresenter

    /**
     * Inflated lazily on first access, which happens in onCreate through setContentView, so every
     * view method below uses this same instance.
     */
    private val binding by lazy { ActivityFingerprintBinding.inflate(layoutInflater) }

    /**
     * A missing extra yields null, and then the presenter neither navigates after success nor
     * closes on back.
     */
    @ProvidePresenter
    fun providePresenter() =
        FingerprintPresenter(intent.getStringExtra("fast_auth_mode"))

    override fun fullscreenEnabled(): Boolean = true

    override fun blockingEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setTitle(getString(R.string.fingerprint))
        setToolbarBackClickListener(binding.toolbar)

        hideKeyboard()
    }

    /**
     * The presenter checks enrollment and keyguard security again on each resume, so coming back
     * to this screen repeats the checks and restarts the sensor.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.onResume()
    }

    override fun closeScreen() {
        finish()
    }

    override fun showPutFingerMessage() {
        binding.textFingerprintMessage.text = getString(R.string.put_finger)
    }

    override fun showTryAgainMessage(triesCount: Int) {
        // triesCount is converted to text and filled into the try_again format, e.g. 2 becomes
        // "2".
        binding.textFingerprintMessage.text = getString(R.string.try_again, triesCount.toString())
    }

    override fun showSuccessMessage() {
        binding.textFingerprintMessage.text = getString(R.string.success)
    }

    /**
     * Shows the same string both in the message line and as a toast.
     */
    override fun showTooManyTriesMessage() {
        binding.textFingerprintMessage.text = getString(R.string.too_many_tries_try_again_later)
        showToast(R.string.too_many_tries_try_again_later)
    }

    override fun showErrorMessage(error: String) {
        binding.textFingerprintMessage.text = getString(R.string.error_with_details, error)
    }

    override fun showFingerprintNotFoundToast() {
        showToast(R.string.fingerprint_not_found)
    }

    override fun showKeyguardNotSecureToast() {
        showToast(R.string.keyguard_not_secure)
    }

    /**
     * Does not call super, so back never finishes the activity by itself; closing depends on the
     * presenter's mode.
     */
    override fun onBackPressed() {
        mPresenter.onBackPressed()
    }

}
