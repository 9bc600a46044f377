/*
 * Offers a PDF to other apps through an ACTION_SEND intent, exposing it as a FileProvider content
 * URI, with an error toast on failure.
 */
package com.dravilor.pdfviewer.shared.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.dravilor.pdfviewer.shared.R
import com.dravilor.uikit.showIpakToast
import java.io.File

fun Context.sharePdfActivity(file: File?) {
    // A null file and any exception while building or starting the intent both end in the same
    // toast.
    if (file == null) {
        showIpakToast(
            context = this,
            text = getString(R.string.cannot_share_pdf_file),
            drawable = com.dravilor.uikit.R.drawable.ic_error_state_icon
        )
        return
    }
    try {
        val intent = Intent(Intent.ACTION_SEND)
        // The authority is the package name plus ".provider"; a file outside that provider's
        // configured paths makes this throw.
        val fileUri: Uri = FileProvider.getUriForFile(
            this,
            "${packageName}.provider",
            file
        )
        intent.type = "application/pdf"
        intent.putExtra(Intent.EXTRA_STREAM, fileUri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
    } catch (e: Exception) {
        showIpakToast(
            context = this,
            text = getString(R.string.cannot_share_pdf_file),
            drawable = com.dravilor.uikit.R.drawable.ic_error_state_icon
        )
    }
}
