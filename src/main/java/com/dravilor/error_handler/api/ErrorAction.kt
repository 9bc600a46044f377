/*
 * Pairs an action type with a string value and flattens both into a Parcel, writing the type's
 * enum name and then the value. The Creator reads them back in that same order.
 */
package com.dravilor.error_handler.api

import android.os.Parcel
import android.os.Parcelable

data class ErrorAction(
    val type: ActionType,
    val value: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(value)
    }

    class Creator : Parcelable.Creator<ErrorAction> {
        /**
         * The stored name must match an ActionType constant exactly, or valueOf throws; a null
         * string fails at the !! check.
         */
        override fun createFromParcel(parcel: Parcel): ErrorAction = ErrorAction(
            type = ActionType.valueOf(parcel.readString()!!),
            value = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ErrorAction?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorAction> = Creator()
    }
}
