/*
 * Pairs a named rate with its Double value and makes it Parcelable so Android can pass it. Writing
 * and reading both go rate first, then name.
 */
package com.dravilor.mobile.domain.usecase.loans.model

import android.os.Parcel
import android.os.Parcelable

data class RatesItemModel(
    val rate: Double,
    val name: String
) : Parcelable {

    /**
     * This order must match createFromParcel, which reads the Double first.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(rate)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RatesItemModel> {
        override fun createFromParcel(parcel: Parcel): RatesItemModel {
            // Because name is non-null, the !! read matches what was written.
            return RatesItemModel(
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RatesItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
