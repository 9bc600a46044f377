/*
 * Holds one payable account, with its supplier, receiver, parameters, last paid amounts and
 * payment state, and carries it between Android components as a Parcel. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor reads them back in that same order, so the
 * two must always change together. CREATOR sends createFromParcel to that constructor. Only amount
 * and status can be reassigned after construction.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class MyHomeAccountModel(
    val id: String,
    val title: String,
    val balance: Long,
    val isFavorite: Boolean,
    val type: PaymentType,
    val supplierId: String,
    val supplierMenuId: String,
    val receiver: String,
    val receiverMfo: String,
    val parameters: List<KeyValueModel>,
    val lastPaidAmounts: List<String>,
    val partials: PartialsModel?,
    var amount: String? = null,
    var status: PaymentStatus = PaymentStatus.Waiting,
    val category: CategoryDataModel
) : Parcelable, Serializable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, because one misplaced read
     * shifts every later field; each !! throws if a string read back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt() != 0,
        PaymentType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<KeyValueModel>().apply {
            // The count written just before the parameters says how many KeyValueModel blocks
            // follow, and each block is read through that type's CREATOR.
            repeat(parcel.readInt()) {
                add(KeyValueModel.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.createStringArrayList()!!,
        parcel.readSerializable() as PartialsModel?,
        parcel.readString(),
        parcel.readParcelable<PaymentStatus>(MyHomeAccountModel::class.java.classLoader)!!,
        CategoryDataModel.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeLong(balance)
        // A boolean is stored as 1 or 0, and the constructor treats any nonzero int as true.
        parcel.writeInt(if (isFavorite) 1 else 0)
        // The enum is stored by its name, so PaymentType.valueOf throws if that name is not one of
        // its constants.
        parcel.writeString(type.name)
        parcel.writeString(supplierId)
        parcel.writeString(supplierMenuId)
        parcel.writeString(receiver)
        parcel.writeString(receiverMfo)
        // Writing the size first lets the reader know how many entries to read; for example, three
        // parameters write 3 and then three blocks.
        parcel.writeInt(parameters.size)
        parameters.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(lastPaidAmounts)
        // partials may be null, and the constructor casts the value it reads back to the nullable
        // type.
        parcel.writeSerializable(partials)
        parcel.writeString(amount)
        parcel.writeParcelable(status, flags)
        // category is written last without a presence flag, so the constructor reads it last and
        // always expects a full block.
        category.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyHomeAccountModel> {
        override fun createFromParcel(parcel: Parcel): MyHomeAccountModel {
            return MyHomeAccountModel(parcel)
        }

        override fun newArray(size: Int): Array<MyHomeAccountModel?> {
            return arrayOfNulls(size)
        }
    }
}
