/*
 * Body for account creation. SerializedName fixes the JSON keys, integrityToken may be null, and
 * fingerprint values may be null or of any type.
 */
package uz.tbm.antifraudmobilesdk.network.request

import com.google.gson.annotations.SerializedName

data class CreateAccountRequest(
    @SerializedName("machineId")
    val machineId: String,

    @SerializedName("integrityToken")
    val integrityToken: String?,

    @SerializedName("fingerprint")
    val fingerprint: HashMap<String, Any?>
)
