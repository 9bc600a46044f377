/*
 * Groups a keyed header with its ManualFieldModel entries and parcels them as key, header, a field
 * count, then each field in turn. Reading mirrors that order, so each nested model takes exactly
 * its own values from the shared parcel before the next one starts.
 */
package com.dravilor.mobile.domain.usecase.wings.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ManualFieldsDataModel(
    val key: String,
    val header: HeaderModel,
    val fields: List<ManualFieldModel>
) : Serializable, Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        header.writeToParcel(dest, flags)
        // Each field is written inline without its own length, so this count tells the reader how
        // many ManualFieldModel records follow.
        dest.writeInt(fields.size)
        fields.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ManualFieldsDataModel> {
        override fun createFromParcel(parcel: Parcel): ManualFieldsDataModel {
            return ManualFieldsDataModel(
                parcel.readString()!!,
                HeaderModel.createFromParcel(parcel),
                arrayListOf<ManualFieldModel>().apply {
                    // Read here, after key and header, because the arguments are evaluated in
                    // write order; a count of 0 gives an empty list.
                    val counts = parcel.readInt()
                    (1..counts).forEach { _ ->
                        add(ManualFieldModel.CREATOR.createFromParcel(parcel))
                    }
                })
        }

        override fun newArray(size: Int): Array<ManualFieldsDataModel?> = arrayOfNulls(size)
    }
}
