package com.aldavik.installation_source.api

/**
 * Data class for holding installation source information
 */
data class InstallationSourceInfo(
    // Main installation source
    val source: InstallationSource,

    // Raw installer package name
    val installer: String?,

    // Whether the app is officially distributed
    val official: Boolean,

    val manufacturer: String,

    val version: String?,

    // Build type
    val buildType: String
)
