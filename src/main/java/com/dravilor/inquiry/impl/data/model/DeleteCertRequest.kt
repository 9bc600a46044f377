/*
 * Request body for deleting a certificate, serialized by Gson under the key file_id.
 */
package com.dravilor.inquiry.impl.data.model

import com.google.gson.annotations.SerializedName

data class DeleteCertRequest(
    @SerializedName("file_id")
    val fileId: String
)
