/*
 * Title and subtitle pair that crosses a Parcel as two strings, written and read in the same
 * order; ManualFieldsDataModel writes and reads it inline within its own parcel.
 */
package com.dravilor.mobile.domain.usecase.wings.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class HeaderModel(
    val title: String,
    val subTitle: String
) : Serializable, Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subTitle)
    }

    companion object CREATOR : Parcelable.Creator<HeaderModel> {
        override fun createFromParcel(parcel: Parcel): HeaderModel {
            // Argument order matches the write order, title then subTitle; a null string in the
            // parcel fails at !!.
            return HeaderModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HeaderModel?> = arrayOfNulls(size)
    }
}
