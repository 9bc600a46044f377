/*
 * Holds the styling choices for one rendered element under a string key and carries them across
 * Android components as a Parcel. writeToParcel flattens the key and each attribute's constant
 * name to strings. Creator rebuilds the model by reading them back in the same order and resolving
 * each name with valueOf.
 */
package com.dravilor.error_handler.api.model

import android.os.Parcel
import android.os.Parcelable

data class RenderingModel(
    val key: String,
    val typography: RenderingTypography,
    val buttonType: RenderingButtonType,
    val priority: RenderingButtonPriority,
    val size: RenderingButtonSize,
    val color: RenderingColor,
    val backgroundColor: RenderingColor,
) : Parcelable {

    /**
     * The write order is a contract with createFromParcel; swapping two lines would put values
     * into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(typography.name)
        dest.writeString(buttonType.name)
        dest.writeString(priority.name)
        dest.writeString(size.name)
        dest.writeString(color.name)
        dest.writeString(backgroundColor.name)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RenderingModel> = Creator()

        /**
         * Placeholder with an empty key and UNKNOWN typography and colors.
         */
        fun getDefault() = RenderingModel(
            key = "",
            typography = RenderingTypography.UNKNOWN,
            buttonType = RenderingButtonType.ACCENT,
            priority = RenderingButtonPriority.PRIMARY,
            size = RenderingButtonSize.STANDARD,
            color = RenderingColor.UNKNOWN,
            backgroundColor = RenderingColor.UNKNOWN
        )
    }

    class Creator : Parcelable.Creator<RenderingModel> {
        /**
         * A null string fails at !!, and a name matching no constant makes valueOf throw
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel) =
            RenderingModel(
                key = parcel.readString()!!,
                typography = RenderingTypography.valueOf(parcel.readString()!!),
                buttonType = RenderingButtonType.valueOf(parcel.readString()!!),
                priority = RenderingButtonPriority.valueOf(parcel.readString()!!),
                size = RenderingButtonSize.valueOf(parcel.readString()!!),
                color = RenderingColor.valueOf(parcel.readString()!!),
                backgroundColor = RenderingColor.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int) = arrayOfNulls<RenderingModel>(size)
    }
}
