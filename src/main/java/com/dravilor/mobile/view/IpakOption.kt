/*
 * Serializable option entry holding a title, an optional payload, a checked flag and an optional
 * icon.
 */
package com.dravilor.mobile.view

import java.io.Serializable

data class IpakOption(
    var title: String = "",
    var data: Any? = null,
    var checked: Boolean = true,
    var icon: Int? = null,
) : Serializable
