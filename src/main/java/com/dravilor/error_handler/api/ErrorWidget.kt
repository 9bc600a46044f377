/*
 * Groups ErrorComponents under a key and a type string. It parcels them as the two strings, then a
 * count, then each component in list order.
 */
package com.dravilor.error_handler.api

import android.os.Parcel
import android.os.Parcelable

data class ErrorWidget(
    val key: String,
    val type: String,
    val components: List<ErrorComponent>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(type)
        // The count goes first so the Creator knows how many component blocks follow. For example,
        // 2 is followed by two blocks.
        dest.writeInt(components.size)
        components.forEach { 
            it.writeToParcel(dest, flags)
        } 
    }

    class Creator : Parcelable.Creator<ErrorWidget> {
        /**
         * List(n) reads exactly n components back in order. A zero count yields an empty list.
         */
        override fun createFromParcel(parcel: Parcel): ErrorWidget = ErrorWidget(
            key = parcel.readString()!!,
            type = parcel.readString()!!,
            components = List(parcel.readInt()) { ErrorComponent.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<ErrorWidget?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorWidget> = Creator()
    }

}
