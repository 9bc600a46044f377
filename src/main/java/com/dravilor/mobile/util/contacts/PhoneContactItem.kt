/*
 * Contact entry that can travel in a Parcel. writeToParcel writes the name, the phone, and then
 * the nullable flag as a presence int plus a value int. The Parcel constructor reads them back in
 * the same order.
 */
package com.dravilor.mobile.util.contacts

import android.os.Parcel
import android.os.Parcelable
import com.dravilor.mobile.screen.mvvm.visatransfers.helper.volx.ValueArea

data class PhoneContactItem(
    @ValueArea
    val name: String? = null,
    val phone: String? = null,
    var connectedToAlias: Boolean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // a presence flag precedes the boolean value
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phone)
        val alias = connectedToAlias
        // A null flag writes one int (0), true writes 1 then 1, and false writes 1 then 0;
        // changing this order breaks reading parcels back.
        if (alias == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (alias) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhoneContactItem> {
        override fun createFromParcel(parcel: Parcel): PhoneContactItem {
            return PhoneContactItem(parcel)
        }

        override fun newArray(size: Int): Array<PhoneContactItem?> {
            return arrayOfNulls(size)
        }
    }
}
