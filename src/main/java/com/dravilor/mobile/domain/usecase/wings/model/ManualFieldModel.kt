/*
 * Describes one manual entry field and flattens it into a Parcel by hand, delegating type,
 * inputType and validation to their own writeToParcel and CREATOR. A Parcel carries no field
 * names, so the CREATOR must read values in exactly the order writeToParcel writes them. Adding,
 * removing or reordering a property means changing both methods together.
 */
package com.dravilor.mobile.domain.usecase.wings.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ManualFieldModel(
    val key: String,
    val label: String,
    val type: FieldType,
    val inputType: InputTypeModel,
    val isRequired: Boolean,
    val defaultAmounts: List<Long>,
    val validation: ValidationModel,
    val options: List<String>,
    val mask: String
) : Serializable, Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(label)
        type.writeToParcel(dest, flags)
        inputType.writeToParcel(dest, flags)
        // Stored as an int flag; the reader treats any nonzero value as true.
        dest.writeInt(if (isRequired) 0x01 else 0x00)
        // Count-prefixed list: the size comes first so the reader knows how many longs follow,
        // e.g. [500, 1000] writes 2, 500, 1000.
        dest.writeInt(defaultAmounts.size)
        defaultAmounts.forEach {
            dest.writeLong(it)
        }
        validation.writeToParcel(dest, flags)
        dest.writeStringList(options)
        dest.writeString(mask)
    }

    companion object CREATOR : Parcelable.Creator<ManualFieldModel> {
        override fun createFromParcel(parcel: Parcel): ManualFieldModel {
            val key = parcel.readString()!!
            val label = parcel.readString()!!
            val type = FieldType.CREATOR.createFromParcel(parcel)
            val inputType = InputTypeModel.CREATOR.createFromParcel(parcel)
            val isRequired = parcel.readInt() != 0x00
            val listSize = parcel.readInt()
            // For a count of 0 the range 1..0 is empty, so no longs are read and the list stays
            // empty.
            val defaultAmounts = arrayListOf<Long>()
            (1..listSize).forEach { _ ->
                defaultAmounts.add(parcel.readLong())
            }
            val validation = ValidationModel.CREATOR.createFromParcel(parcel)
            // Pairs with writeStringList above; a null list here fails at !!.
            val options = parcel.createStringArrayList()!!
            val mask = parcel.readString()!!
            return ManualFieldModel(
                key, label, type, inputType, isRequired,
                defaultAmounts, validation, options, mask
            )
        }

        override fun newArray(size: Int): Array<ManualFieldModel?> = arrayOfNulls(size)
    }
}
