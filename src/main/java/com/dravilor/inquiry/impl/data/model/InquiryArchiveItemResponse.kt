/*
 * Gson model of one archive entry. Every field is nullable with a null default, so any key missing
 * from the JSON leaves that property null. The date fields are parsed with whatever date handling
 * the Gson instance is configured with.
 */
package com.dravilor.inquiry.impl.data.model

import com.google.gson.annotations.SerializedName

import java.util.Date

data class InquiryArchiveItemResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("card_pan")
    val cardPan: String? = null,
    @SerializedName("cert_type")
    val certTypeData: CertTypeResponse? = null,
    @SerializedName("begin_date")
    val beginDate: Date? = null,
    @SerializedName("end_date")
    val endDate: Date? = null,
    @SerializedName("create_date")
    val createDate: Date? = null,
    @SerializedName("file_id")
    val fileId: String? = null,
)
