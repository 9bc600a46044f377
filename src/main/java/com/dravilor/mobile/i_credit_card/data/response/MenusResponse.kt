/*
 * Holds one overlay menu, the security menu read from key security_menu.
 */
package com.dravilor.mobile.i_credit_card.data.response

import com.google.gson.annotations.SerializedName

data class MenusResponse(
    @SerializedName("security_menu")
    val securityMenu: SecurityMenuResponse? = null
)
