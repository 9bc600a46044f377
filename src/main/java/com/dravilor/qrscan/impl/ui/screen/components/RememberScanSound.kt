/*
 * Builds a one-shot scan beep for a composable and returns a function that plays it. A SoundPool
 * and an AudioManager are remembered for the composition, the sound is loaded once, and the pool
 * is released when the composition leaves. Each call scales the volume to the current media volume
 * and plays only when the ringer is in normal mode.
 */
package com.dravilor.qrscan.impl.ui.screen.components

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.dravilor.qrscan.impl.R

@Composable
internal fun rememberScanSound(): () -> Unit {
    val context = LocalContext.current

    val audioManager = remember {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
    // A single stream means a new play can take the place of one that is still sounding.
    val soundPool = remember {
        SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            .build()
    }

    val soundId = remember {
        soundPool.load(context, R.raw.scan_signal, 1)
    }

    DisposableEffect(Unit) {
        onDispose { soundPool.release() }
    }

    return {
        val current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // The volume is the media level as a fraction of its maximum; for example, 5 of 15 gives
        // about 0.33. A max of 0 falls back to full volume, which avoids dividing by zero.
        val volume = if (max > 0) current.toFloat() / max else 1f

        // Silent and vibrate ringer modes both skip the sound.
        if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            soundPool.play(soundId, volume, volume, 0, 0, 1f)
        }
    }
}
