/*
 * Holds a document's number, date and subject as raw strings; MemorderDetails nests it under the
 * "doc" key.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * The date is kept unparsed, exactly as the response sends it.
 */
@Serializable
data class MemorderDocument(
    @SerializedName("number")
    val number: String? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("subject")
    val subject: String? = null
) : java.io.Serializable
