/*
 * Exposes three read-only strings describing the running app and device: an app id, the app
 * version, and the device model with its OS release.
 */
package com.dravilor.device.api

interface DeviceIdManager {

    val appId: String

    val appVersion: String

    val deviceNameAndOSVersion: String
}
