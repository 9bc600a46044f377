/*
 * Holds a file's name, MIME type and raw bytes; equals and hashCode are overridden because data
 * classes compare arrays by reference.
 */
package com.callatia.file.api.model

data class FileMetadata(
    val fileName: String,
    val mimeType: String,
    val bytes: ByteArray
) {
    // Compares the byte content rather than the array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FileMetadata

        if (fileName != other.fileName) return false
        if (mimeType != other.mimeType) return false
        if (!bytes.contentEquals(other.bytes)) return false

        return true
    }

    /**
     * Uses contentHashCode so that two instances with equal byte content, which equals treats as
     * equal, also produce the same hash.
     */
    override fun hashCode(): Int {
        var result = fileName.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + bytes.contentHashCode()
        return result
    }
}
