/*
 * Enum of input kinds, parceled the same way as FieldType: the constant name is written as a
 * string and turned back with valueOf.
 */
package com.dravilor.mobile.domain.usecase.wings.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

enum class InputTypeModel : Serializable, Parcelable {
    TEXT,
    AMOUNT,
    PHONE,
    NUMBER,
    NONE;

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<InputTypeModel> {
        /**
         * Throws when the string is null or names no constant, for example "DATE", which is not
         * among the five constants.
         */
        override fun createFromParcel(parcel: Parcel): InputTypeModel =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<InputTypeModel?> = arrayOfNulls(size)
    }
}
