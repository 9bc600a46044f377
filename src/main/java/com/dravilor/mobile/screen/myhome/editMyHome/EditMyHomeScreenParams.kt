/*
 * Parcelable bundle of a home's id, name and icon id, passed as screen arguments.
 */
package com.dravilor.mobile.screen.myhome.editMyHome

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditMyHomeScreenParams(
    val homeId: Long,
    val homeName: String,
    val homeIconId: String
) : Parcelable
