/*
 * Gson request body that sends the certificate's id as file_id.
 */
package com.dravilor.inquiry.impl.data.model

import com.google.gson.annotations.SerializedName

data class DownloadCertRequest(
    @SerializedName("file_id")
    val fileId: String
)
