/*
 * Holds one entry with its name, icon, state, optional metadata and its list of accounts, and
 * carries it as a Parcel. writeToParcel and the Parcel constructor must walk the fields in the
 * same order, because each account is written inline through MyHomeAccountModel's own writer and
 * read back through its CREATOR. accounts can be reassigned, but every other field is fixed.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.parcelableCreator

data class MyHomeDataModel(
    val id: Long,
    val name: String,
    val iconId: String,
    val state: String,
    val meta: MetaData?,
    var accounts: List<MyHomeAccountModel>,
    val iconResourceModel: IconResourceModel,
    val isUtilityAccountsExists: Boolean
) : Parcelable, Serializable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcelableCreator<MetaData>().createFromParcel(parcel) else null,
        ArrayList<MyHomeAccountModel>().apply {
            // Reads back as many accounts as the count written before them; for example, a count
            // of 2 reads two account blocks.
            repeat(parcel.readInt()) {
                add(MyHomeAccountModel.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readSerializable() as IconResourceModel,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(iconId)
        parcel.writeString(state)
        // A presence flag comes first: 0 means meta is null and nothing follows, while 1 means a
        // MetaData block follows, which the constructor reads only after it sees a nonzero flag.
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            meta.writeToParcel(parcel, flags)
        }
        // The count goes before the account blocks, so an empty list writes just 0 and the reader
        // adds nothing.
        parcel.writeInt(accounts.size)
        accounts.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The icon model travels by Java serialization, and the constructor casts it back to the
        // non-null type.
        parcel.writeSerializable(iconResourceModel)
        // Written last to match the final read in the constructor, where any nonzero int means
        // true.
        parcel.writeInt(if (isUtilityAccountsExists) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyHomeDataModel> {
        override fun createFromParcel(parcel: Parcel): MyHomeDataModel {
            return MyHomeDataModel(parcel)
        }

        override fun newArray(size: Int): Array<MyHomeDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
