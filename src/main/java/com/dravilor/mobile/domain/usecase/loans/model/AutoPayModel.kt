/*
 * Carries an auto-pay amount, date and on/off flag, parcelled field by field.
 */
package com.dravilor.mobile.domain.usecase.loans.model

import android.os.Parcel
import android.os.Parcelable

data class AutoPayModel(val amount: Long, val date:String, val enable: Boolean):Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(amount)
        dest.writeString(date)
        // enable is written as 1 or 0; the reader takes any nonzero int as true.
        dest.writeInt(if (enable) 1 else 0)
    }

    override fun describeContents(): Int =0
    companion object CREATOR : Parcelable.Creator<AutoPayModel> {
        /**
         * Reads in writeToParcel's order, long, string, int; the !! throws on a null date.
         */
        override fun createFromParcel(parcel: Parcel): AutoPayModel = AutoPayModel(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<AutoPayModel?> = arrayOfNulls(size)
    }
}
