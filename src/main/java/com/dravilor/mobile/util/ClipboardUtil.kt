package com.dravilor.mobile.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.Log
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader

class ClipboardUtil internal constructor(var context: Context) {
    /**
     * Method allowing to copy a text to the clipboard
     *
     * @param text the text to be copied
     */
    fun copyToClipboard(text: String): Boolean {
        // Any failure, such as a missing clipboard service, is reported as false instead of being
        // thrown.
        return try {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The first argument is the clip's description label, not its content.
            val clip = ClipData.newPlainText("Text copied to clipboard", text)
            clipboard.setPrimaryClip(clip)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Method responsible for retrieving text from the clipboard
     *
     * @return a text coming from the clipboard
     */
    fun readFromClipboard(): String {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val contentResolver = context.contentResolver
        val clipData = clipboard.primaryClip
        var text = ""
        if (clipData != null) {
            // Only the first item of the clip is read.
            val item: ClipData.Item = clipData.getItemAt(0)
            val uri = item.uri
            text = coerceToText(item).toString()
        }
        // Returns an empty string when the clipboard holds no clip.
        return text
    }

    /**
     * Resolution order: explicit text, then the URI's content read as text, then the intent as a
     * URI string, else an empty string.
     */
    fun coerceToText(item: ClipData.Item): CharSequence {
        // If this Item has an explicit textual value, simply return that.
        val text = item.text
        if (text != null) {
            return text
        }

        // If this Item has a URI value, try using that.
        val uri = item.uri
        if (uri != null) {

            // First see if the URI can be opened as a plain text stream
            // (of any sub-type).  If so, this is the best textual
            // representation for it.
            var stream: FileInputStream? = null
            return try {
                // Ask for a stream of the desired type.
                val descr = context.getContentResolver()
                    .openTypedAssetFileDescriptor(uri, "text/*", null)!!
                stream = descr.createInputStream()
                val reader = InputStreamReader(
                    stream!!,
                    "UTF-8"
                )

                // Got it...  copy the stream into a local string and return it.
                val builder = StringBuilder(128)
                val buffer = CharArray(8192)
                var len: Int
                // read returns -1 at the end of the stream, which ends the loop.
                while (reader.read(buffer).also { len = it } > 0) {
                    builder.append(buffer, 0, len)
                }
                builder.toString()
            } catch (e: FileNotFoundException) {
                // Unable to open content URI as text...  not really an
                // error, just something to ignore.
                uri.toString()
            } catch (e: IOException) {
                Log.w("ClippedData", "Failure loading text", e)
                // Other read failures return the exception text as the result instead of throwing.
                e.toString()
            } finally {
                if (stream != null) {
                    // Close errors are swallowed so they cannot replace the value already being
                    // returned.
                    try {
                        stream.close()
                    } catch (e: IOException) {
                    }
                }
            }
        }

        // If this Item has an Intent value, return its URI.
        val intent = item.intent
        return if (intent != null) {
            intent.toUri(Intent.URI_INTENT_SCHEME)
        } else ""
    }
}
