/*
 * Gson writes id under the JSON key "id", even if the property is renamed.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps.model.request

import com.google.gson.annotations.SerializedName

data class RemoteStatusRequest(@SerializedName("id")
                               val id: String? = null)
