/*
 * Groups loan detail items under an mfo and a name, serializable by both mechanisms.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import kotlinx.serialization.Serializable

@Serializable
data class LoanInfoDataModel(val mfo: String, val name: String, val items: List<LoanInfoItemModel>) :
    java.io.Serializable
