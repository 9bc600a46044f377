/*
 * Compares two dot-separated versions part by part as integers, not as text, and reports which
 * side is larger.
 */
package com.dravilor.mobile.domain.usecase.versions.usecase

import kotlin.math.max

fun compareVersions(current: String, remote: String): LargeVersion {
    // Each part must parse as an Int, otherwise toInt throws NumberFormatException.
    val deviceSplit = current.split(".").map { it.toInt() }
    val remoteSplit = remote.split(".").map { it.toInt() }
    // Missing trailing parts count as 0
    repeat(max(deviceSplit.size, remoteSplit.size)) { i ->
        val deviceValue = deviceSplit.getOrElse(i) { 0 }
        val remoteValue = remoteSplit.getOrElse(i) { 0 }
        // The first differing part decides: 1.2 against 1.2.1 differs at index 2 (0 vs 1), giving
        // REMOTE, while 1.0 against 1 gives EQUAL.
        if (deviceValue != remoteValue)
            return when {
                deviceValue > remoteValue -> LargeVersion.DEVICE
                else -> LargeVersion.REMOTE
            }
    }
    return LargeVersion.EQUAL
}
