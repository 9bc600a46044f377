/*
 * Holds one option row as three Int values (title, icon and icon background) that the adapter uses
 * as string and drawable resources. It is Parcelable so a list of rows can travel inside a Bundle.
 */
package com.dravilor.mobile.screen.nfcpayment.dialog

import android.os.Parcel
import android.os.Parcelable

data class NfcCardOptionItem(
    val title: Int,
    val icon: Int,
    val iconBackground: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * A Parcel has no keys, so these writes must stay in the same order as the reads in
     * createFromParcel. Swapping two of them would swap the values that are read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(title)
        writeInt(icon)
        writeInt(iconBackground)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NfcCardOptionItem> {
            override fun createFromParcel(parcel: Parcel): NfcCardOptionItem {
                return NfcCardOptionItem(
                    title = parcel.readInt(),
                    icon = parcel.readInt(),
                    iconBackground = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<NfcCardOptionItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
