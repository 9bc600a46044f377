/*
 * Describes where a document comes from: inline Base64 content, a local Uri, a remote URL, an
 * integer asset id, or nothing. Each case can carry an optional fileName through the sealed base
 * class. Every subtype is Parcelable, so it can travel in an Intent or Bundle. Each one writes its
 * fields in a fixed order that its own CREATOR must read back in the same order. Empty carries no
 * data and is restored as the same singleton.
 */
package com.dravilor.pdfviewer.api.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

sealed class ResourceType(
    open val fileName: String?
) : Parcelable {
    data class Base64(val file: String, override val fileName: String? = null) :
        ResourceType(fileName = fileName) {
        override fun describeContents(): Int = 0

        /**
         * Writes file and then fileName. createFromParcel reads the two strings in this same
         * order, so adding or reordering a field means changing both.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(file)
            dest.writeString(fileName)
        }

        companion object CREATOR : Parcelable.Creator<Base64> {

            /**
             * file is non-null, so a null first string fails the !! check with a
             * NullPointerException. fileName may stay null.
             */
            override fun createFromParcel(source: Parcel): Base64? = Base64(
                source.readString()!!,
                source.readString()
            )

            override fun newArray(size: Int): Array<Base64?> = arrayOfNulls(size)
        }
    }

    data class Local(val uri: Uri, override val fileName: String? = null) :
        ResourceType(fileName = fileName) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeParcelable stores the Uri together with its class name, so that readParcelable
            // can rebuild the right Uri type.
            dest.writeParcelable(uri, flags)
            dest.writeString(fileName)
        }

        companion object CREATOR : Parcelable.Creator<Local> {
            /**
             * Reads with Local's class loader to resolve the Uri class. A null Uri fails the !!
             * check.
             */
            override fun createFromParcel(source: Parcel): Local? = Local(
                source.readParcelable(Local::class.java.classLoader)!!,
                source.readString()
            )

            override fun newArray(size: Int): Array<Local?> = arrayOfNulls(size)
        }
    }

    data class Remote(val url: String, override val fileName: String? = null) :
        ResourceType(fileName = fileName) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            dest.writeString(fileName)
        }

        companion object CREATOR : Parcelable.Creator<Remote> {
            override fun createFromParcel(source: Parcel): Remote? = Remote(
                source.readString()!!,
                source.readString()
            )

            override fun newArray(size: Int): Array<Remote?> = arrayOfNulls(size)
        }
    }

    data class Asset(val assetId: Int, override val fileName: String? = null) :
        ResourceType(fileName = fileName) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Order is assetId then fileName, the same order createFromParcel reads them.
            dest.writeInt(assetId)
            dest.writeString(fileName)
        }

        companion object CREATOR : Parcelable.Creator<Asset> {
            override fun createFromParcel(source: Parcel): Asset? = Asset(
                source.readInt(),
                source.readString()
            )

            override fun newArray(size: Int): Array<Asset?> = arrayOfNulls(size)
        }
    }

    /**
     * Has no fields, so fileName is always null here.
     */
    data object Empty : ResourceType(null) {
        override fun describeContents(): Int = 0
        /**
         * Writes a single int that createFromParcel reads and discards, so reading and writing use
         * the same number of bytes.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<Empty> = object : Parcelable.Creator<Empty> {

            override fun createFromParcel(source: Parcel): Empty? {
                // Consumes the int written by writeToParcel. Without this, later reads from the
                // same Parcel would start at the wrong position.
                source.readInt()
                // Returns the singleton, so an unparcelled Empty is the same instance as before.
                return Empty
            }

            override fun newArray(size: Int): Array<Empty?> = arrayOfNulls(size)
        }
    }
}
