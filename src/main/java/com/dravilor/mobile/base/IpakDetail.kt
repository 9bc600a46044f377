/*
 * Serializable title/value row with an optional id and icon; all fields are nullable and mutable.
 */
package com.dravilor.mobile.base

import java.io.Serializable

data class IpakDetail(var title: String? = null, var value: String? = null, var id: String? = null, var icon: String? = null) :
    Serializable
