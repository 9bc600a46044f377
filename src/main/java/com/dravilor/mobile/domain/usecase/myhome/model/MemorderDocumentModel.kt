/*
 * Document number, date and subject as strings, serializable both ways so it can nest.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import java.io.Serializable

@kotlinx.serialization.Serializable
data class MemorderDocumentModel (
    val number: String,
    val date: String,
    val subject: String
    ): Serializable
