/*
 * Title and value pair with an optional id, icon and icon resource, all nullable and defaulting to
 * null.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import java.io.Serializable

data class IpakDetailModel(
    var title: String? = null,
    var value: String? = null,
    var id: String? = null,
    var icon: String? = null,
    val iconResourceModel: IconResourceModel? = null
) : Serializable
