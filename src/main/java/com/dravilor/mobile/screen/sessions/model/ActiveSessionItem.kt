/*
 * Describes one device session parsed by Gson, with every field nullable. The adapter reads
 * current, os, lastUse, version, device and loginIp from it to draw a row. It is Serializable so
 * it can be put into a Bundle.
 */
package com.dravilor.mobile.screen.sessions.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ActiveSessionItem(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("device")
        val device: String? = null,
        @SerializedName("last_use")
        val lastUse: String? = null,
        @SerializedName("os")
        val os: String? = null,
        @SerializedName("version")
        val version: String? = null,
        @SerializedName("current")
        val current: Boolean? = null,
        @SerializedName("login_ip")
        val loginIp: String? = null

) : Serializable
