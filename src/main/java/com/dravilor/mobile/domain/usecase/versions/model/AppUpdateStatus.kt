/*
 * Update urgency from the server; the use case replaces it with NO_NEED unless the remote version
 * is newer.
 */
package com.dravilor.mobile.domain.usecase.versions.model

enum class AppUpdateStatus {
    NO_NEED,
    REQUIRED,
    RECOMMENDED
}
