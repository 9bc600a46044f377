/*
 * Carries five mobile identification strings as a Parcelable so they can be passed between Android
 * components, for example inside an Intent. The parcel constructor reads the strings back in the
 * same order that writeToParcel writes them, and CREATOR is what the platform calls to rebuild an
 * instance.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.main

import android.os.Parcel
import android.os.Parcelable

class AlfaInvestIntentParams(
    val mobileApp : String,
    val mobileLang : String,
    val mobileVersion : String,
    val mobileDevice : String,
    val mobileId : String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AlfaInvestIntentParams> {
        override fun createFromParcel(parcel: Parcel): AlfaInvestIntentParams {
            return AlfaInvestIntentParams(parcel)
        }

        override fun newArray(size: Int): Array<AlfaInvestIntentParams?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each value is asserted non-null, so a parcel holding a null string or fewer than five
     * strings makes this throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in the parcel constructor, or fields come back
     * swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mobileApp)
        dest.writeString(mobileLang)
        dest.writeString(mobileVersion)
        dest.writeString(mobileDevice)
        dest.writeString(mobileId)
    }
}
