/*
 * Carries an id and value plus optional display, account, document and icon data, and passes it
 * between Android components as a Parcelable or through Java serialization. writeToParcel and the
 * parcel constructor must handle the fields in the same order. CREATOR rebuilds instances through
 * that constructor.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class KeyValueModel(
    val id: String,
    val value: String,
    val display: String = "",
    val mfo: String = "",
    val to: String = "",
    val icon: String = "",
    val isBudget: Boolean? = null,
    val accountName: String? = null,
    val accountNumber: String? = null,
    val doc: MemorderDocumentModel? = null,
    val iconResourceModel: IconResourceModel? = null,
    val isTotalAmount: Boolean = false
) : Parcelable, Serializable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The first six strings are
     * asserted non-null, so a null in any of those slots throws. For isBudget, the ints 1,1 read
     * back as true, 1,0 as false, and a lone 0 as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as MemorderDocumentModel?,
        parcel.readSerializable() as IconResourceModel?,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(value)
        parcel.writeString(display)
        parcel.writeString(mfo)
        parcel.writeString(to)
        parcel.writeString(icon)
        // A null flag is written alone; otherwise a presence flag precedes the value
        if (isBudget == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBudget) 1 else 0)
        }
        parcel.writeString(accountName)
        parcel.writeString(accountNumber)
        // Both nested models are written through Java serialization, so their classes must be
        // Serializable; a null reference is written and read back as null.
        parcel.writeSerializable(doc)
        parcel.writeSerializable(iconResourceModel)
        parcel.writeInt(if (isTotalAmount) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR; newArray returns a null-filled array of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<KeyValueModel> {
        override fun createFromParcel(parcel: Parcel): KeyValueModel {
            return KeyValueModel(parcel)
        }

        override fun newArray(size: Int): Array<KeyValueModel?> {
            return arrayOfNulls(size)
        }
    }
}
