/*
 * Shows a pattern-lock screen whose mode comes from the "fast_auth_mode" intent extra and hands
 * that mode to a Moxy-managed GraphicKeyPresenter. The activity holds no state of its own. It
 * forwards each completed pattern and each back press to the presenter. The presenter then calls
 * back through GraphicKeyView methods, which set the message text, set the pattern view mode,
 * clear the pattern or finish the screen.
 */
package com.dravilor.mobile.screen.auth.graphickey

import android.os.Bundle
import com.andrognito.patternlockview.PatternLockView
import com.andrognito.patternlockview.listener.PatternLockViewListener
import com.dravilor.app.databinding.ActivityGraphicKeyBinding
import com.dravilor.core.ktx.hideKeyboard
import com.dravilor.mobile.R
import com.dravilor.mobile.app.antifraud.AntiFraudManager
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class GraphicKeyActivity : BaseActivity(), GraphicKeyView, PatternLockViewListener {

    /**
     * Moxy fills this field with the instance built by providePresenter, so the mode string
     * reaches the presenter before onFirstViewAttach runs.
     */
    @InjectPresenter
    lateinit var mPresenter: GraphicKeyPresenter

    /**
     * The binding is inflated on first access, which happens in onCreate through setContentView.
     * That must come before any view callback touches the binding.
     */
    private val binding by lazy { ActivityGraphicKeyBinding.inflate(layoutInflater) }

    @ProvidePresenter
    fun providePresenter(): GraphicKeyPresenter {
        // The extra can be absent, which gives a null mode. The presenter's when blocks then match
        // no branch, so no start message or fingerprint prompt appears, and back does nothing.
        return GraphicKeyPresenter(intent.getStringExtra("fast_auth_mode"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        hideKeyboard()
        initToolbar()
        // This activity is registered as the listener, but only onComplete acts; the start,
        // progress and clear callbacks are left empty.
        binding.patternLock.addPatternLockListener(this)
    }

    override fun onComplete(pattern: MutableList<PatternLockView.Dot>?) {
        mPresenter.onPatternComplete(pattern)
    }

    override fun onStarted() {}

    override fun onProgress(progressPattern: MutableList<PatternLockView.Dot>?) {}

    override fun onCleared() {}

    override fun clearPattern() {
        binding.patternLock.clearPattern()
    }

    override fun showPatternMinimumDotsMessage() {
        binding.textGraphicKeyMessage.text = getString(R.string.pattern_should_contain_at_least_5_points)
    }

    override fun showDrawOneMoreTimeMessage() {
        binding.textGraphicKeyMessage.text = getString(R.string.draw_one_more_time)
    }

    override fun showSuccessMessage() {
        binding.textGraphicKeyMessage.text = getString(R.string.success)
    }

    override fun showPatternsDoNotMatchMessage() {
        binding.textGraphicKeyMessage.text = getString(R.string.patterns_do_not_match)
    }

    override fun setDrawGraphicKey() {
        binding.textGraphicKeyMessage.text = getString(R.string.draw_graphic_key)
    }

    override fun setUserDetailsToGibSdk() {
        // Passes the stored user id and the session token, run through encodeUtil.toShA256, to
        // AntiFraudManager. The presenter calls this only in "unblock" mode, right before
        // closeScreen.
        AntiFraudManager.getInstance().setUserIdAndSessionIdToGibSDK(prefs.id, encodeUtil.toShA256(prefs.token))
    }

    override fun setDrawGraphicKeyOrPutFinger() {
        binding.textGraphicKeyMessage.text = getString(R.string.draw_graphic_key_or_put_finger)
    }

    override fun showTryAgainMessage(triesCount: Int) {
        // The count is converted to a string to fill the try_again format argument.
        binding.textGraphicKeyMessage.text = getString(R.string.try_again, triesCount.toString())
    }

    override fun showTooManyTriesMessage() {
        binding.textGraphicKeyMessage.text = getString(R.string.too_many_tries_try_again_later)
        // Unlike the other messages, this one is also shown as a toast as well as in the text
        // view.
        showToast(R.string.too_many_tries_try_again_later)
    }

    override fun showErrorMessage(error: String) {
        binding.textGraphicKeyMessage.text = getString(R.string.error_with_details, error)
    }

    override fun setPatternStateNormal() {
        // AUTO_DRAW serves as this screen's neutral state.
        binding.patternLock.viewMode = PatternLockView.PatternViewMode.AUTO_DRAW
    }

    override fun setPatternStateWrong() {
        binding.patternLock.viewMode = PatternLockView.PatternViewMode.WRONG
    }

    override fun setPatternStateCorrect() {
        binding.patternLock.viewMode = PatternLockView.PatternViewMode.CORRECT
    }

    /**
     * super is not called, so the system never finishes the activity on back; only the presenter's
     * closeScreen does.
     */
    override fun onBackPressed() {
        mPresenter.onBackPressed()
    }

    override fun closeScreen() {
        finish()
    }

    override fun blockingEnabled(): Boolean = false

    override fun fullscreenEnabled(): Boolean = true

    private fun initToolbar() {
        binding.toolbar.setTitle(getString(R.string.graphic_key))
        setToolbarBackClickListener(binding.toolbar)
    }
}
