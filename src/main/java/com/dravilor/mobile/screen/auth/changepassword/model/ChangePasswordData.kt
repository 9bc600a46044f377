/*
 * Gson-mapped payload of a change-password reply: where a code was sent, an id, a confirmation
 * flag and a warning, each nullable.
 */
package com.dravilor.mobile.screen.auth.changepassword.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordData(@SerializedName("send_to") val sendTo: String? = null,
                              @SerializedName("id") val id: String? = null,
                              @SerializedName("confirmation") val confirmation: Boolean? = null,
                              @SerializedName("warning_message") val warningMessage: String? = null)
