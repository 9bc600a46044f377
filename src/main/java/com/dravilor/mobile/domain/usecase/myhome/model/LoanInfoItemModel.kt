/*
 * One loan detail entry with an id, a title and a value, serializable in both ways.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import kotlinx.serialization.Serializable

@Serializable
data class LoanInfoItemModel(val id: String, val title: String, val value: String) : java.io.Serializable
