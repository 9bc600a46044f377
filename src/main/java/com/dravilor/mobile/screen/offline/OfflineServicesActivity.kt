/*
 * Shows an offline screen that stays up until the network returns. It collects network status and
 * stores each change as the offline flag in prefs. On an Available status it either finishes back
 * to the activity below it, opening the PIN screen first when inactivity was detected, or restarts
 * the app from the splash screen in a cleared task. needsPinOnFinish is computed in onResume and,
 * once true, is not recomputed. The NFC payment button opens only for a logged-in, identified
 * user.
 */
package com.dravilor.mobile.screen.offline

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import com.dravilor.app.databinding.ActivityOfflineBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.api.NetworkStatus
import com.dravilor.mobile.api.NetworkStatusTracker
import com.dravilor.mobile.app.UserInactivityTracker
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.auth.pin.PinCodeActivity
import com.dravilor.mobile.screen.auth.splash.SplashActivity
import com.dravilor.mobile.screen.nfcpayment.NFCPaymentActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OfflineServicesActivity : BaseActivity() {

    @Inject
    lateinit var networkStatusTracker: NetworkStatusTracker

    private val binding: ActivityOfflineBinding by lazy { ActivityOfflineBinding.inflate(layoutInflater) }
    private val activityManager: ActivityManager by lazy { getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager }

    private var needsPinOnFinish: Boolean = false

    override fun isOfflineMode(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)
        setContentView(binding.root)

        setupViews()
        collectNetworkStatus()

        // Back closes every activity in this task's affinity instead of revealing the screen
        // below.
        onBackPressedDispatcher.addCallback(this) { finishAffinity() }
    }

    override fun onResume() {
        super.onResume()
        // Once set, the flag sticks. When nobody is logged in, the current time is passed, so only
        // a logged-in user's stored last activity time is measured.
        if (!needsPinOnFinish) {
            val lastActiveTime = if (sessionManager.isUserLoggedIn()) prefs.lastActiveTime else System.currentTimeMillis()
            needsPinOnFinish = UserInactivityTracker.isTimeElapsedSinceLastActiveTime(lastActiveTime)
        }
    }

    private fun collectNetworkStatus() {
        // distinctUntilChanged drops repeated equal statuses, and launchIn ties collection to
        // lifecycleScope so it stops when the activity is destroyed.
        networkStatusTracker.networkStatus
            .distinctUntilChanged()
            .onEach { networkStatus ->
                prefs.setOfflineMode(networkStatus is NetworkStatus.UnAvailable)
                if (networkStatus is NetworkStatus.Available) onNetworkAvailable()
            }
            .launchIn(lifecycleScope)
    }

    private fun setupViews() {
        binding.nfcpayment.setOnClickListener {
            if (!sessionManager.isUserLoggedIn()) {
                showToast(getString(R.string.authorization_required))
                return@setOnClickListener
            }
            if (!prefs.isUserIdentified) {
                showToast(getString(R.string.unidentified_user))
                return@setOnClickListener
            }
            startActivity(Intent(this, NFCPaymentActivity::class.java))
        }
    }

    private fun onNetworkAvailable() {
        activityManager.appTasks.forEach {
            // A task with more than one activity means a screen lies beneath this one. Finishing
            // returns to it, and the return skips the splash restart below.
            if (it.taskInfo.numActivities > 1) {
                if (needsPinOnFinish) openPinActivity()
                finish()
                return
            }
        }
        val intent = Intent(this, SplashActivity::class.java)
        // Clearing the task removes this screen and everything else, so splash starts as the only
        // activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }


    private fun openPinActivity() {
        val intent = Intent(this, PinCodeActivity::class.java)
        intent.putExtra("fast_auth_mode", "unblock")
        startActivity(intent)
    }
}
