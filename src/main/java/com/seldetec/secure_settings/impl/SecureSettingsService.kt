/*
 * Runs a polling loop on the main thread that checks once a second whether a call or communication
 * audio mode is active or a presentation display is attached. It turns that into a block or
 * unblock state and broadcasts it inside the app only when the state changes. The loop starts in
 * onCreate and is cancelled in onDestroy, which also resets the remembered state and sends a final
 * unblock. The service cannot be bound; it is only started.
 */
package com.seldetec.secure_settings.impl

import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.media.AudioManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.Display

import androidx.localbroadcastmanager.content.LocalBroadcastManager

class SecureSettingsService : Service() {

    private val handler = Handler(Looper.getMainLooper())
    private lateinit var audioManager: AudioManager
    private lateinit var displayManager: DisplayManager
    private var checkRunnable: Runnable? = null
    /**
     * Starts as null so the first check always differs from it and always broadcasts.
     */
    private var lastMode: ScreenShareState? = null
    private var screenSharingShown: Boolean? = null

    override fun onCreate() {
        super.onCreate()
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        displayManager = getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        // No focus is requested here; this only starts the one-second polling loop.
        requestAudioFocus()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Sticky restart recreates the service after the system kills it, so onCreate starts
        // polling again.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        stopCheckingAudioMode()
    }

    private fun requestAudioFocus() {
        startCheckingAudioMode()
    }

    private fun startCheckingAudioMode() {
        // The runnable runs the check first and then reposts itself, so checks are about one
        // second apart plus the check's own run time.
        checkRunnable = Runnable {
            checkSecureSettings()
            handler.postDelayed(checkRunnable!!, 1000)
        }
        handler.post(checkRunnable!!)
    }

    private fun checkSecureSettings() {
        val audioMode = getValidAudiManagerMode()
        val isScreenSharing = isSharing()
        // For example, MODE_IN_CALL gives BLOCK whatever the displays are, and MODE_NORMAL with a
        // presentation display also gives BLOCK. Every other case ends in UNBLOCK.
        val state = if (audioMode in arrayOf(AudioManager.MODE_IN_CALL, AudioManager.MODE_IN_COMMUNICATION)) {
            ScreenShareState.BLOCK
        } else if (isScreenSharing) {
            ScreenShareState.BLOCK
        } else if (audioMode == AudioManager.MODE_NORMAL && !isScreenSharing) {
            ScreenShareState.UNBLOCK
        } else {
            ScreenShareState.UNBLOCK
        }
        // Listeners hear only transitions, not every one-second tick.
        if (state != lastMode) {
            lastMode = state
            notify(state)
        }
    }

    private fun stopCheckingAudioMode() {
        // Clearing the state makes a later restart broadcast its first result again.
        lastMode = null
        screenSharingShown = null
        // The loop goes on only because each run reposts itself, so removing the pending callback
        // ends it.
        checkRunnable?.let { handler.removeCallbacks(it) }
        notify(ScreenShareState.UNBLOCK)
    }

    // A non-secure presentation display other than the WebRTC capture display counts as screen sharing
    private fun isSharing(): Boolean {
        // With only the built-in display, none matches, because it lacks FLAG_PRESENTATION.
        val isSharing = displayManager.displays.any {
            it.name != "WebRTC_ScreenCapture"
                    && it.flags and Display.FLAG_SECURE == 0
                    && it.flags and Display.FLAG_SUPPORTS_PROTECTED_BUFFERS == 0
                    && it.flags and Display.FLAG_PRESENTATION != 0
        }
        return isSharing
    }

    private fun getValidAudiManagerMode(): Int {
        val allowedModes = arrayOf(
            AudioManager.MODE_NORMAL,
            AudioManager.MODE_IN_COMMUNICATION,
            AudioManager.MODE_IN_CALL
        )
        val mode = audioManager.mode
        // Other modes, such as ringtone, fall back to MODE_NORMAL and so never block on their own.
        return if (mode in allowedModes) mode else AudioManager.MODE_NORMAL
    }

    private fun notify(state: ScreenShareState) {
        // Receivers must register for this exact action and read this exact extra key.
        val intent = Intent("AudioFocusServiceUpdate").apply {
            putExtra("SECURE_SETTINGS_STATE", state)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }
}
