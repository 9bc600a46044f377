/*
 * Holds one account's fields, with balance and sOut as Long. @Parcelize generates its Parcelable
 * implementation, so it can be passed in Bundles or Intents.
 */
package com.dravilor.mobile.domain.usecase.deposit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountsItemModel(
    val accGroupId: Int,
    val dateOpen: String,
    val stateName: String,
    val branch: String,
    val currency: String,
    val dateClose: String,
    val id: String,
    val customerName: String,
    val state: Int,
    val sOut: Long,
    val balance: Long,
    val name: String,
    val lDate: String
) : Parcelable
