/*
 * Implements FileUtils on top of the Android Context. Content URIs go through the ContentResolver
 * for the name, MIME type, streams and descriptors. Bitmaps, raw resources and the external files
 * directory use the platform APIs directly. All three cache-copy methods funnel into
 * writeToCacheFile, which writes to a ".tmp" sibling in the cache directory and then renames it
 * into place.
 */
package com.callatia.file.impl

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.util.Base64
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.callatia.file.api.FileUtils
import com.callatia.file.api.model.FileMetadata
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileUtilsImpl @Inject constructor(
    private val context: Context,
) : FileUtils {

    /**
     * The whole content is read into memory, so the byte array is as large as the file. The stream
     * is closed by use once it has been read.
     */
    override suspend fun getFileMetadata(uri: Uri): FileMetadata {
        val name = getFileName(uri)
        val mimeType = getMimeType(uri)

        // Open the stream on the IO dispatcher, then read all of its bytes
        val inputStream = withContext(Dispatchers.IO) {
            getInputStream(uri)
        }

        return FileMetadata(
            fileName = name,
            mimeType = mimeType,
            bytes = inputStream.use { it.readBytes() }
        )
    }

    /**
     * Any failure falls back to "image". That covers a null cursor, an empty cursor where reading
     * after moveToFirst throws, and a missing DISPLAY_NAME column whose index -1 makes getString
     * throw.
     */
    override suspend fun getFileName(uri: Uri): String {
        return try {
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            cursor?.use {
                val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                it.moveToFirst()
                it.getString(nameIndex)
            } ?: "image"
        } catch (_: Exception) {
            "image"
        }
    }

    override suspend fun getMimeType(uri: Uri): String {
        return context.contentResolver.getType(uri) ?: "image/*"
    }

    /**
     * A null result from openInputStream is turned into FileNotFoundException. The caller owns the
     * returned stream and must close it.
     */
    override suspend fun getInputStream(uri: Uri): InputStream {
        val inputStream = context.contentResolver.openInputStream(uri)
            ?: throw FileNotFoundException("Failed to access file from content resolver. The URI might be invalid or the file may not exist: $uri")
        return inputStream
    }

    /**
     * decodeByteArray returns null for data it cannot decode, so an empty or corrupt array yields
     * null here rather than an exception.
     */
    override suspend fun getImageBitmap(byteArray: ByteArray): ImageBitmap? {
        return withContext(Dispatchers.IO) {
            BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)?.asImageBitmap()
        }
    }

    override suspend fun getRawResourceAsInputStream(resourceId: Int): InputStream {
        return withContext(Dispatchers.IO) {
            context.resources.openRawResource(resourceId)
        }
    }

    /**
     * The caller must close the returned descriptor.
     */
    override suspend fun getFileDescriptor(uri: Uri, mode: String): ParcelFileDescriptor? {
        return withContext(Dispatchers.IO) {
            context.contentResolver.openFileDescriptor(uri, mode)
        }
    }

    /**
     * The cache is keyed only by cacheFileName. If that file already exists, the URI is never
     * opened.
     */
    override suspend fun copyFileToCache(uri: Uri, cacheFileName: String): File {
        return writeToCacheFile(cacheFileName) { outputStream ->
            getInputStream(uri).use { it.copyTo(outputStream) }
        }
    }

    /**
     * The supplier runs only when the cache file is missing, and then on the IO dispatcher. A null
     * stream becomes FileNotFoundException.
     */
    override suspend fun copyFileToCache(
        cacheFileName: String,
        inputStream: suspend () -> InputStream?,
    ): File {
        return writeToCacheFile(cacheFileName) { outputStream ->
            (inputStream() ?: throw FileNotFoundException("Input stream supplier returned no stream for cache file: $cacheFileName"))
                .use { it.copyTo(outputStream) }
        }
    }

    override suspend fun copyBase64ToCache(base64: String, cacheFileName: String): File {
        return writeToCacheFile(cacheFileName) { outputStream ->
            outputStream.write(Base64.decode(base64, Base64.DEFAULT))
        }
    }

    private suspend fun writeToCacheFile(
        cacheFileName: String,
        writeAction: suspend (OutputStream) -> Unit,
    ): File {
        val file = File(context.cacheDir, cacheFileName)

        // if cache file exists, return immediately
        if (file.exists()) return file

        // if not, create tempFile
        val tempFile = File(context.cacheDir, "$cacheFileName.tmp")

        // The data appears under the final name only through the rename. A later exists() check
        // therefore does not treat a half-written file as a cache hit.
        withContext(Dispatchers.IO) {
            // write to temp
            FileOutputStream(tempFile).use { writeAction(it) }

            // rename temp to actual cache, drop the temp file if that fails
            if (!tempFile.renameTo(file)) {
                tempFile.delete()
            }
        }

        return file
    }

    /**
     * Android returns null here when shared storage is unavailable.
     */
    override fun getExternalFilesDir(path: String): File? {
        return context.getExternalFilesDir(path)
    }
}
