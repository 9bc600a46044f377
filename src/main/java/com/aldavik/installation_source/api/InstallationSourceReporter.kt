package com.aldavik.installation_source.api

/**
 * Interface for reporting installation source analytics
 */
interface InstallationSourceReporter {
    /**
     * Sends installation source analytics
     * Only sends once, until it has been reported successfully
     */
    fun report()
}
