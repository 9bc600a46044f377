/*
 * An expense as a Long value with currency and info strings, passable as a Parcelable or a Java
 * Serializable. The parcel holds the long first, then the two strings.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class ExpensesModel(
    val value: Long,
    val currency: String,
    val info: String
): Parcelable, Serializable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Changing this order without changing createFromParcel would misread the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(value)
        dest.writeString(currency)
        dest.writeString(info)


    }
    companion object CREATOR : Parcelable.Creator<ExpensesModel> {
        /**
         * A null currency or info read back fails at the !! with a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): ExpensesModel {
            return ExpensesModel(
                value = parcel.readLong(),
                currency = parcel.readString()!!,
                info = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ExpensesModel?> {
            return arrayOfNulls(size)
        }
    }

}
