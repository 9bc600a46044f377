/*
 * Holds one label/value row for the deposit details screen and passes it between Android
 * components as a Parcelable, written and read in the same field order.
 */
package com.dravilor.mobile.screen.deposit.details

import android.os.Parcel
import android.os.Parcelable

class DetailsScreenParams(
    val key: String,
    val value: String,
    val canCopy: Boolean = true
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
        // Parcel has no boolean write here, so canCopy goes out as 1 or 0 and is read back as true
        // for any nonzero int.
        dest.writeInt(if (canCopy) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DetailsScreenParams> {
        /**
         * Reads key, value and the flag in the order writeToParcel wrote them; a null string read
         * back fails at the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel) = DetailsScreenParams(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<DetailsScreenParams>(size)
    }
}
