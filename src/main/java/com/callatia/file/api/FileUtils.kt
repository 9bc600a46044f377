package com.callatia.file.api

import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.compose.ui.graphics.ImageBitmap
import com.callatia.file.api.model.FileMetadata
import java.io.File
import java.io.InputStream

/**
 * Most results are nullable, so callers must handle a missing file, stream, type or bitmap; a name
 * that cannot be read falls back to a default.
 */
interface FileUtils {
    suspend fun copyFileToCache(uri: Uri, cacheFileName: String): File

    fun getExternalFilesDir(path: String): File?

    suspend fun copyFileToCache(cacheFileName: String, inputStream: suspend () -> InputStream?): File

    suspend fun copyBase64ToCache(base64: String, cacheFileName: String): File

    suspend fun getMimeType(uri: Uri): String?

    suspend fun getInputStream(uri: Uri): InputStream?

    suspend fun getRawResourceAsInputStream(resourceId: Int): InputStream?

    suspend fun getFileDescriptor(uri: Uri, mode: String): ParcelFileDescriptor?
    suspend fun getImageBitmap(byteArray: ByteArray): ImageBitmap?
    suspend fun getFileName(uri: Uri): String

    suspend fun getFileMetadata(uri: Uri): FileMetadata?
}
