package com.aldavik.installation_source.api

/**
 * Enum representing possible installation sources
 */
enum class InstallationSource(val value: String) {
    /**
     * These value strings are what analytics receives as the source attribute.
     */
    GOOGLE_PLAY("google_play"),
    HUAWEI_APP_GALLERY("app_gallery"),
    UNKNOWN_SOURCE("unknown")
}
