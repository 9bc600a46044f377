package com.seldetec.secure_settings.impl

/**
 * Enumerates the two values BLOCK and UNBLOCK for screen sharing.
 */
enum class ScreenShareState {
    BLOCK, UNBLOCK
}
