/*
 * Holds mutable title, value, id and icon strings, each null by default.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import java.io.Serializable

data class IpakDetail(
    var title: String? = null,
    var value: String? = null,
    var id: String? = null,
    var icon: String? = null

) : Serializable
