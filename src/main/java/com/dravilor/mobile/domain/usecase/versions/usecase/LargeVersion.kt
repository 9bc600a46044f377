/*
 * Tells which compareVersions argument holds the larger version, or EQUAL.
 */
package com.dravilor.mobile.domain.usecase.versions.usecase

enum class LargeVersion {
    DEVICE, REMOTE, EQUAL
}
