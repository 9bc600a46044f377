/*
 * Holds one key/value row of the details list with an optional text color, and flattens it to a
 * Parcel and back.
 */
package com.dravilor.mobile.view.details

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt

data class IpakDetailItem(
    var key: String? = null,
    var value: String? = null,
    @ColorInt
    var color: Int? = null
) : Parcelable {

    /**
     * Fields are written as key, value, then color; createFromParcel reads them in the same order,
     * so both methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        // A presence flag precedes the color value
        val color = color
        if (color == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(color)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IpakDetailItem> {
        override fun createFromParcel(parcel: Parcel): IpakDetailItem {
            return IpakDetailItem(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<IpakDetailItem?> {
            return arrayOfNulls(size)
        }
    }

}
