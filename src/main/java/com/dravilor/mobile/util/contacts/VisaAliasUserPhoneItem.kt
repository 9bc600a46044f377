/*
 * Wraps a contact name and its phone entries as a Parcelable, writing the name, then the entry
 * count, then each entry.
 */
package com.dravilor.mobile.util.contacts

import android.os.Parcel
import android.os.Parcelable

data class VisaAliasUserPhoneItem(val name : String? = null, val phones : MutableList<PhoneContactItem> = mutableListOf()) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The count goes before the entries so createFromParcel knows how many PhoneContactItem
        // records to read back, so the read order must match this write order exactly.
        parcel.writeInt(phones.size)
        phones.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisaAliasUserPhoneItem> {
        override fun createFromParcel(parcel: Parcel): VisaAliasUserPhoneItem {
            val name = parcel.readString()
            val size = parcel.readInt()
            // The list is presized to the stored count, and an empty list reads back as count 0
            // with no entries.
            val phones = ArrayList<PhoneContactItem>(size).apply {
                repeat(size) {
                    PhoneContactItem.CREATOR.createFromParcel(parcel).also(::add)
                }
            }
            return VisaAliasUserPhoneItem(name, phones)
        }

        override fun newArray(size: Int): Array<VisaAliasUserPhoneItem?> {
            return arrayOfNulls(size)
        }
    }
}
