/*
 * Enum of field kinds that crosses a Parcel as its constant name: writeToParcel stores the name
 * and the CREATOR turns it back with valueOf.
 */
package com.dravilor.mobile.domain.usecase.wings.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

enum class FieldType : Serializable, Parcelable {
    INPUT, PICKER, NONE;

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<FieldType> {
        /**
         * A missing string fails at !!, and a name that is none of the three constants makes
         * valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): FieldType = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<FieldType?> = arrayOfNulls(size)
    }
}
