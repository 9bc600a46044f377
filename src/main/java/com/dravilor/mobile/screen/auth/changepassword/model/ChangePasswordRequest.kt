/*
 * Gson-mapped body for a change-password call carrying the new password, login, phone and type;
 * every field defaults to null.
 */
package com.dravilor.mobile.screen.auth.changepassword.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(@SerializedName("new_password") val newPassword: String? = null,
                                 @SerializedName("login") val login: String? = null,
                                 @SerializedName("phone") val phone: String? = null,
                                 @SerializedName("type") val type: String? = null)
