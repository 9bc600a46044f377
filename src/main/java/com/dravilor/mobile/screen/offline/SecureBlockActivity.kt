/*
 * Shows a blocking screen that closes in two ways: secure-settings state reports UNBLOCK through a
 * local broadcast, or the user presses continue and the device passes two checks. The receiver is
 * registered in onCreate and removed in onDestroy, so only updates sent while the screen exists
 * can close it. On continue, the audio mode and every display's flags are first sent to analytics.
 * Then a call-like audio mode or any unprotected presentation display shows an error snackbar and
 * keeps the screen. Back closes the whole task affinity.
 */
package com.dravilor.mobile.screen.offline

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.display.DisplayManager
import android.media.AudioManager
import android.os.Bundle
import android.view.Display
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.seldetec.secure_settings.impl.ScreenShareState
import com.dravilor.app.databinding.ActivityCallSecureBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.service.call.mapper.getAudioManagerModeString
import com.dravilor.uikit.IpakSnackbar
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject
import moxy.MvpAppCompatActivity

class SecureBlockActivity : MvpAppCompatActivity() {

    private val binding: ActivityCallSecureBinding by lazy { ActivityCallSecureBinding.inflate(layoutInflater) }

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    init {
        // Injection runs during construction, so analyticsManager is set before onCreate and
        // before any click.
        Injector.appComponent.inject(this)
    }

    private val audioFocusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The extra must be present and hold a ScreenShareState, otherwise the cast throws.
            val audioMode: ScreenShareState =
                intent.getSerializableExtra("SECURE_SETTINGS_STATE") as ScreenShareState
            handleAudioFocusMode(audioMode)
        }
    }

    private fun handleAudioFocusMode(audioMode: ScreenShareState) {
        when (audioMode) {
            // BLOCK leaves the screen as it is.
            ScreenShareState.BLOCK -> {}
            ScreenShareState.UNBLOCK -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(audioFocusReceiver, IntentFilter("AudioFocusServiceUpdate"))
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(audioFocusReceiver)
    }

    private fun initView() {
        val audioManager: AudioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        val displayManager = getSystemService(DISPLAY_SERVICE) as DisplayManager
        binding.continueBtn.setOnClickListener {
            val displays = displayManager.displays
            // Each flag is logged masked, so it reads 0 when unset and the bit's own value when
            // set, not 1.
            analyticsManager.trackEvent(
                AnalyticsManager.Event.DeviceCallRecheckTriggered, mapOf(
                    Pair("Mode", getAudioManagerModeString(audioManager.mode)),
                    Pair("screen_share", displays.map {
                        "FLAG_SECURE = ${it.flags and Display.FLAG_SECURE} FLAG_SUPPORTS_PROTECTED_BUFFERS = ${it.flags and Display.FLAG_SUPPORTS_PROTECTED_BUFFERS} FLAG_PRESENTATION = ${it.flags and Display.FLAG_PRESENTATION}"
                    }.toString())
                )
            )
            // Ringing, an ongoing call and VoIP communication all keep the block before any
            // display is checked.
            if (audioManager.mode == AudioManager.MODE_IN_CALL
                || audioManager.mode == AudioManager.MODE_RINGTONE
                || audioManager.mode == AudioManager.MODE_IN_COMMUNICATION
            ) {
                IpakSnackbar.make(
                    binding.root,
                    getString(R.string.call_security_snack_bar_text),
                    R.drawable.ic_snackbar_error
                )
                    .show()
                return@setOnClickListener
            }
            // A presentation display without secure or protected-buffer flags keeps the block
            displays.forEach {
                // Infix and binds tighter than == in Kotlin, so each test compares the masked
                // bits. Flags holding only FLAG_PRESENTATION give 0, 0 and nonzero, which triggers
                // the snackbar.
                if (it.flags and Display.FLAG_SECURE == 0
                    && it.flags and Display.FLAG_SUPPORTS_PROTECTED_BUFFERS == 0
                    && it.flags and Display.FLAG_PRESENTATION != 0
                ) {
                    IpakSnackbar.make(
                        binding.root,
                        getString(R.string.call_security_snack_bar_text),
                        R.drawable.ic_snackbar_error
                    )
                        .show()
                    // forEach is inline, so this returns from the click listener itself, and
                    // finish is skipped at the first offending display.
                    return@setOnClickListener
                }
            }
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super already finishes this activity; finishAffinity then closes the rest of the task
        // too.
        finishAffinity()
    }
}
