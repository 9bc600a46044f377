package com.dravilor.mobile.screen.myhome.mnp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A saved mobile account opened for editing: its number and its account id. Parcelable, so it can
 * be put in a SavedStateHandle.
 */
@Parcelize
data class EditMnpUiModel(
    val mobileNumber: String,
    val editId: String,
) : Parcelable {
    val phoneNumber: String get() = mobileNumber
    val accountId: String get() = editId
}
