package com.aldavik.installation_source.api

/**
 * Interface for detecting application installation source
 */
interface InstallationSourceDetector {
    /**
     * Detects installation source information
     * @return InstallationSourceInfo object containing source information
     */
    fun detectInstallationSource(): InstallationSourceInfo
}
