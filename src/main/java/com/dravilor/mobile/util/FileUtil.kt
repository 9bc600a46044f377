/*
 * Keeps files under the app's external files directories: cached card images under the downloads
 * directory, and passport and scan files under the pictures directory. checkAndDownload compares a
 * card list against files already on disk and passes the missing URLs to save. save fetches each
 * URL through imageUtil, writes it as a PNG on the IO dispatcher, and calls the callback when its
 * own counter falls to zero. The other helpers get extensions from URLs or URIs, and read an image
 * MIME type from a decode of the image bounds only. The only shared state is context and
 * imageUtil.
 */
package com.dravilor.mobile.util

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap

import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.util.image.GlideImageUtil

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.atomic.AtomicInteger

import kotlin.ReplaceWith

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Deprecated("Use FileUtils", ReplaceWith("FileUtils", "com.callatia.file.api.FileUtils"))
class FileUtil(var context: Context, var imageUtil: GlideImageUtil? = null) {

    /**
     * The query is dropped first, then the text after the last dot is cut at any '%' or '/'. For
     * example, "img/Photo.JPG?s=2" becomes "img/Photo.JPG", then "JPG", then "jpg". A dot that
     * appears only before a '/' still counts: "a.b/c" gives "b". A URL with no dot gives null.
     */
    fun fileExt(url: String): String? {
        var url = url
        if (url.indexOf("?") > -1) {
            url = url.substring(0, url.indexOf("?"))
        }
        if (url.lastIndexOf(".") == -1) {
            return null
        } else {
            var ext = url.substring(url.lastIndexOf(".") + 1)
            if (ext.indexOf("%") > -1) {
                ext = ext.substring(0, ext.indexOf("%"))
            }
            if (ext.indexOf("/") > -1) {
                ext = ext.substring(0, ext.indexOf("/"))
            }
            return ext.lowercase()
        }
    }

    fun fileExist(fileName: String): Boolean {
        // If the directory is unavailable, the parent is null and the File resolves the name on
        // its own.
        val filePath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absoluteFile
        val file = File(filePath, fileName)
        return file.exists()
    }

    /**
     * Returns the text after the final '/' and keeps any query. A URL ending in '/' gives an empty
     * string, and a URL with no '/' is returned whole.
     */
    fun getFileNameFromUrl(url: String): String{
            val arrString = url.split("/")
            return arrString[arrString.size -1]
    }

     fun getFile(fileName: String): File{
        val filePath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absoluteFile
        return File(filePath, fileName)
    }

    /**
     * Each URL is queued at most once per list, and only if no file with its last segment exists
     * yet. Card backgrounds and bank logos go to separate subfolders and separate save calls, so
     * updateCallback can be invoked once per non-empty list.
     */
    fun checkAndDownload(list: List<UserCard>, updateCallback: (Boolean) -> Unit ){
        val arrayList = ArrayList<String>()
        val arrayBankLogo = ArrayList<String>()


        list.forEach {
            val bgUrl = it.cardBackgroundLink
            val bankLogoUrl = it.cardBankLogoLink

            if (bgUrl.isNotEmpty() && !isImageFileExist(getFileNameFromUrl(bgUrl), "/cardimages") && !arrayList.contains(bgUrl)){
                arrayList.add(bgUrl.toString())
            }
            if (bankLogoUrl.isNotEmpty() && !isImageFileExist(getFileNameFromUrl(bankLogoUrl), "/banklogos") && !arrayBankLogo.contains(bankLogoUrl)){
                arrayBankLogo.add(bankLogoUrl.toString())
            }
        }

        if (arrayList.isNotEmpty()){
            save(arrayList, "/cardimages", updateCallback)
        }

        if (arrayBankLogo.isNotEmpty()){
            save(arrayBankLogo, "/banklogos", updateCallback)
        }
           }

    fun save(downloadingList: List<String>, parentPath: String, updateCallback: (Boolean) -> Unit) {
        // Each save call has its own counter. It goes up once per URL here and down once per saved
        // bitmap, so the false callback fires when this batch's count returns to zero. Nothing
        // happens for a URL if imageUtil is null.
        val queueDownload = AtomicInteger(0)

        downloadingList.forEach {url ->
            queueDownload.incrementAndGet()

            imageUtil?.let {
                it.downloadImageAndSaveToStorage(url) { bitmap ->
                    CoroutineScope(Dispatchers.IO).launch {
                        val job1 = async {
                            // Save the downloaded bitmap to files storage
                            saveImageToStorage(getFileNameFromUrl(url), bitmap, parentPath)
                        }
                        job1.await()

                        if (queueDownload.decrementAndGet() <= 0){
                            updateCallback.invoke(false)
                        }
                    }
                }
            }


        }

    }

    fun isImageFileExist(fileName: String, parentPath: String): Boolean {
        // The file is located by the subfolder path added to the downloads directory, the same way
        // saveImageToStorage builds its path, so a file written there is found here.
        val filePath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + parentPath
        val file = File(filePath, fileName)
        return file.exists()
    }

    suspend fun saveImageToStorage(fileName: String, bitmap: Bitmap, parentPath: String) {
        withContext(Dispatchers.IO) {
            try {
                val dirPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + parentPath
                // mkdirs creates the subfolder on first use and has no effect when it already
                // exists.
                File(dirPath).mkdirs()

                val outputStream = FileOutputStream(File(dirPath, fileName))
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.close()
            } catch (e: Exception) {
                // Write failures are ignored
            }
        }
    }

    fun createFileFromInputStream(inputStream: InputStream): File? {
        try {
            // The file name is fixed, so each call overwrites the previous passport file.
            val f = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath, "passport.jpg")
            val outputStream: OutputStream = FileOutputStream(f)
            try {
                val buffer = ByteArray(1024)
                var length = 0
                // Copies in 1024-byte chunks until read returns -1 at end of stream. The finally
                // block closes both streams even if a write fails.
                while (inputStream.read(buffer).also { length = it } > 0) {
                    outputStream.write(buffer, 0, length)
                }
            } finally {
                outputStream.close()
                inputStream.close()
            }
            return f
        } catch (e: IOException) {
        }
        // Reached only after an IOException.
        return null
    }

    fun convertBitmapToFile(bitmap: Bitmap): File? {
        // create a file to write bitmap data
        try {
            // The name is fixed, so each scan replaces the last one. The image is stored as JPEG
            // at quality 80.
            val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath, "doc_scan.jpg")

            val outputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
            outputStream.flush()
            outputStream.close()
            return file
        } catch (e: IOException) {
        }
        return null
    }

    fun getExtension(uri: Uri): String? {
        // For content URIs the extension is taken from the resolver's MIME type. It is null when
        // the type is unknown.
        val extension = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            //If scheme is a content
            val mime = MimeTypeMap.getSingleton()
            mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            //If scheme is a File
            //This will replace white spaces with %20 and also other special characters. This will avoid returning null values on file name with spaces and special characters.
            val path = uri.path
            // A null path falls back to an empty string instead of throwing.
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(path ?: "")).toString())
        }
        return extension
    }

    fun getImageMimeType(uri: Uri): String? {
        var mimeType: String? = null

        val onlyBoundsOptions = BitmapFactory.Options()
        // inJustDecodeBounds makes decodeStream read only the header, so no pixel memory is
        // allocated, while the options still receive outMimeType.
        onlyBoundsOptions.inJustDecodeBounds = true
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, onlyBoundsOptions) }

        // This stays null when the stream cannot be opened or the data is not a decodable image.
        mimeType = onlyBoundsOptions.outMimeType

        return mimeType
    }

}
