/*
 * On each resume, asks FingerprintUtil whether fingerprints are enrolled and passes the answer to
 * the view. The utility is injected in init, before onResume can run.
 */
package com.dravilor.mobile.screen.auth.fastloginsettings

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.util.fingerPrint.FingerprintUtil
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class FastLoginSettingsPresenter : BasePresenter<FastLoginSettingsView>() {
    @Inject
    lateinit var fingerprintUtil: FingerprintUtil

    init {
        Injector.appComponent.inject(this)
    }

    fun onResume() {
        try {
            // Any exception is swallowed, so on failure the view gets no call at all, not false.
            val hasEnrolledFingerprints = hasEnrolledFingerprints()
            viewState.showFingerprintFastLoginButton(hasEnrolledFingerprints)
        } catch (ignore: Exception) {
        }

    }

    private fun hasEnrolledFingerprints(): Boolean {
        return fingerprintUtil.hasEnrolledFingerprints()
    }

}
