/*
 * Holds a pattern string and a hint string for a field's validation, parceled as those two strings
 * in order; ManualFieldModel writes and reads it inline between defaultAmounts and options.
 */
package com.dravilor.mobile.domain.usecase.wings.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ValidationModel(
    val pattern: String, val hint: String
) : Serializable, Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pattern)
        dest.writeString(hint)
    }

    companion object CREATOR : Parcelable.Creator<ValidationModel> {
        override fun createFromParcel(parcel: Parcel): ValidationModel {
            // The first read is pattern and the second is hint, matching the write order; a null
            // string fails at !!.
            return ValidationModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ValidationModel?> = arrayOfNulls(size)
    }
}
