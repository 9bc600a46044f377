/*
 * A category record that can travel as an Android Parcelable, a Java Serializable or through
 * kotlinx serialization. writeToParcel and CREATOR.createFromParcel must keep the same order: id,
 * name, otpAmount.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

@kotlinx.serialization.Serializable
data class CategoryDataModel(
    val id: String,
    val name: String,
    val otpAmount: String
): Parcelable, Serializable {

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(otpAmount)
    }

    companion object CREATOR: Parcelable.Creator<CategoryDataModel> {
        /**
         * Reads strings in write order; a null string throws at the !! instead of yielding a
         * model.
         */
        override fun createFromParcel(parcel: Parcel): CategoryDataModel {
            return CategoryDataModel(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                otpAmount = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CategoryDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
