/*
 * Contract for a check that reports its findings as a list of string pairs, one pair per finding.
 */
package com.seldetec.secure_settings.api

import kotlin.Pair

interface IpakEmulatorDetector {
    fun isEmulator(): List<Pair<String, String>>
}
