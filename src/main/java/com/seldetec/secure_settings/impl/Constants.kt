/*
 * Declares two string constants that are visible only inside this module.
 */
package com.seldetec.secure_settings.impl

internal const val AUDIO_FOCUS_SERVICE_UPDATE = "AudioFocusServiceUpdate"
internal const val SECURE_SETTINGS_STATE = "SECURE_SETTINGS_STATE"
