/*
 * Maps an AudioManager mode constant to its name as text, and reports any value not listed here as
 * MODE_NORMAL.
 */
package com.dravilor.mobile.service.call.mapper

import android.media.AudioManager

fun getAudioManagerModeString(displayMode: Int): String {
    return when (displayMode) {
        AudioManager.MODE_NORMAL -> "MODE_NORMAL"
        AudioManager.MODE_RINGTONE -> "MODE_RINGTONE"
        AudioManager.MODE_IN_CALL -> "MODE_IN_CALL"
        AudioManager.MODE_IN_COMMUNICATION -> "MODE_IN_COMMUNICATION"
        else -> "MODE_NORMAL"
    }
}
