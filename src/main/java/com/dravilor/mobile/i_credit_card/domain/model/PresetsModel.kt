/*
 * Pairs a title with a Long value and implements Parcelable by hand so instances can be passed
 * through Android parcels.
 */
package com.dravilor.mobile.i_credit_card.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PresetsModel(
    val title: String,
    val value: Long
) : Parcelable {
    /**
     * Title is written before value, and createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeLong(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PresetsModel> {
        override fun createFromParcel(parcel: Parcel): PresetsModel {
            // The !! turns a null string read from the parcel into an exception.
            return PresetsModel(parcel.readString()!!, parcel.readLong())
        }

        override fun newArray(size: Int): Array<PresetsModel?> {
            return arrayOfNulls(size)
        }
    }
}
