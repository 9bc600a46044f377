package com.dravilor.mobile.app

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseFragment
import com.dravilor.mobile.screen.auth.web.IpakWebActivity
import com.dravilor.mobile.screen.other.image.ImageActivity

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable

import okhttp3.ResponseBody

/**
 * Extension resolution is static, so this overload runs only when the receiver's declared type is
 * Context. It returns 0 for any non-Activity receiver, such as an application context, because
 * only an Activity offers windowManager here.
 */
fun Context.getDeviceWidthInPixels(): Int {
    if(this !is Activity){
        return 0
    }

    // widthPixels follows the current orientation, so the value changes when the device rotates.
    val display = this.windowManager.defaultDisplay
    val outMetrics = DisplayMetrics()
    display.getMetrics(outMetrics)
    return outMetrics.widthPixels
}


/**
 * Chosen over the Context overload whenever the receiver is declared as an Activity or a subclass,
 * so it needs no runtime type check.
 */
fun Activity.getDeviceWidthInPixels(): Int {
    val display = this.windowManager.defaultDisplay
    val outMetrics = DisplayMetrics()
    display.getMetrics(outMetrics)
    return outMetrics.widthPixels
}

/**
 * Height counterpart of the width function. It also follows orientation, so width and height swap
 * on rotation.
 */
fun Activity.getDeviceHeightInPixels(): Int {
    val display = this.windowManager.defaultDisplay
    val outMetrics = DisplayMetrics()
    display.getMetrics(outMetrics)
    return outMetrics.heightPixels
}

/**
 * Long duration. The short variant below differs only in Toast.LENGTH_SHORT.
 */
fun Context.showToast(string: String) {
    Toast.makeText(this, string, Toast.LENGTH_LONG).show()
}

fun Context.showShortToast(string: String) {
    Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
}

/**
 * The Int is treated as a string resource id and resolved with getString. A number that is not a
 * valid string id makes getString throw Resources.NotFoundException.
 */
fun Context.showToast(string: Int) {
    Toast.makeText(this, getString(string), Toast.LENGTH_LONG).show()
}

/**
 * Both wrappers share the JVM name showToastTo. This is allowed because their parameter types
 * differ (String and Int), so Java sees two overloads.
 */
@JvmName("showToastTo")
fun showToast(context: Context, message: String) = context.showToast(message)

@JvmName("showToastTo")
fun showToast(context: Context, messageId: Int) = context.showToast(messageId)

/**
 * Hides the soft keyboard for the window that the view belongs to. The flag value 0 sets no extra
 * conditions, and the view only supplies the window token.
 */
fun Context.closeKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Static entry point for Java callers. It forwards to the extension below and returns the same
 * nullable path.
 */
@JvmName("writeResponseBodyToDiskOf")
fun writeResponseBodyToDisk(context: Context, body: ResponseBody, fileName: String) =
    context.writeResponseBodyToDisk(body, fileName)

/**
 * Copies the body to a file and returns its absolute path, or null if an IOException occurs along
 * the way. The path is the directory string with fileName appended directly and no separator
 * added, so fileName must supply its own. For example, directory "/x/files" and fileName "/a.pdf"
 * give "/x/files/a.pdf".
 */
fun Context.writeResponseBodyToDisk(body: ResponseBody, fileName: String): String? {
    var writtenPath: String? = null
    try {
        // App-specific external files directory, which needs no storage permission to write.
        val directory = this.getExternalFilesDir(null)!!.absolutePath
        val file = File(directory)

        // The result of mkdirs is not checked. If the directory still cannot be created,
        // FileOutputStream below throws FileNotFoundException, which is an IOException, and the
        // function returns null.
        if (!file.exists()) {
            file.mkdirs()
        }

        val file_name = directory + fileName
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null

        try {
            // A 4096-byte buffer copies the body in chunks, so the whole body is never held in
            // memory. For example, a 10,000-byte body is read as 4096, 4096 and 1808 bytes,
            // followed by -1.
            val fileReader = ByteArray(4096)
            body.contentLength()

            inputStream = body.byteStream()
            outputStream = FileOutputStream(file_name)

            while (true) {
                // read returns the number of bytes filled, or -1 at end of stream. Only that many
                // bytes are written because the last chunk is usually partial.
                val read = inputStream.read(fileReader)
                if (read == -1) break

                outputStream.write(fileReader, 0, read)
            }

            // writtenPath is assigned only after the copy and the flush succeed. Any IOException
            // before that point leaves it null.
            outputStream.flush()
            (writtenPath) = file_name
        } catch (e: IOException) {
        } finally {
            // Both streams are closed whether or not the copy succeeded. An IOException thrown
            // while closing is caught by the outer try, and writtenPath keeps whatever value it
            // had by then.
            inputStream?.close()
            outputStream?.close()
        }
    } catch (e: IOException) {
    }
    return writtenPath
}

/**
 * Starts T with no extras and no flags, using the receiver's own startActivity.
 */
@Deprecated("This method is deprecated", ReplaceWith("startActivity<T>()", "com.dravilor.core.ktx.startActivity"), DeprecationLevel.WARNING)
inline fun <reified T : Activity> Context.startActivity() {
    startActivity(Intent(this, T::class.java))
}

@Deprecated("This method is deprecated", ReplaceWith("startActivity<T>()", "com.dravilor.core.ktx.startActivity"), DeprecationLevel.WARNING)
inline fun <reified T : Activity> Context.startActivity(key: String, value: String) {
    val intent = Intent(this, T::class.java).putExtra(key, value)
    // Assigning flags replaces any flags already set. This is the only plain startActivity
    // overload here that sets FLAG_ACTIVITY_NEW_TASK, so it can also start T from a non-Activity
    // context.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

@Deprecated("This method is deprecated", ReplaceWith("startActivity<T>()", "com.dravilor.core.ktx.startActivity"), DeprecationLevel.WARNING)
inline fun <reified T : Activity> Context.startActivity(key: String, value: Int) {
    // Kotlin picks the putExtra overload from the declared type of value, so this one stores an
    // int that the target reads with getIntExtra.
    val intent = Intent(this, T::class.java).putExtra(key, value)
    startActivity(intent)
}

@Deprecated("This method is deprecated", ReplaceWith("startActivity<T>()", "com.dravilor.core.ktx.startActivity"), DeprecationLevel.WARNING)
inline fun <reified T : Activity> Context.startActivity(key: String, value: Serializable) {
    val intent = Intent(this, T::class.java).putExtra(key, value)
    startActivity(intent)
}

@Deprecated("This method is deprecated", ReplaceWith("startActivity<T>()", "com.dravilor.core.ktx.startActivity"), DeprecationLevel.WARNING)
inline fun <reified T : Activity> Context.startActivity(bundle: Bundle) {
    // Every mapping in the bundle is copied into the intent's extras.
    val intent = Intent(this, T::class.java).putExtras(bundle)
    startActivity(intent)
}

@Deprecated("This method is deprecated", ReplaceWith("startActivity<T>()", "com.dravilor.core.ktx.startActivity"), DeprecationLevel.WARNING)
inline fun <reified T : Activity> Context.startActivity(
    key: String,
    value: Serializable,
    key2: String,
    value2: String
) {
    val intent = Intent(this, T::class.java).putExtra(key, value).putExtra(key2, value2)
    startActivity(intent)
}

@Deprecated("This method is deprecated", ReplaceWith("startActivity<T>()", "com.dravilor.core.ktx.startActivity"), DeprecationLevel.WARNING)
inline fun <reified T : Activity> Context.startActivity(
    key: String,
    value: Serializable,
    key2: String,
    value2: Serializable
) {
    val intent = Intent(this, T::class.java).putExtra(key, value).putExtra(key2, value2)
    startActivity(intent)
}

@Deprecated("This method is deprecated", ReplaceWith("startActivity<T>()", "com.dravilor.core.ktx.startActivity"), DeprecationLevel.WARNING)
inline fun <reified T : Activity> Context.startActivity(
    key3: String,
    value3: Int,
    key: String,
    value: Serializable,
    key2: String,
    value2: Serializable
) {
    // Although key3 and value3 come first in the parameter list, they are put last. If key3 equals
    // key or key2, its value replaces the earlier one.
    val intent =
        Intent(this, T::class.java).putExtra(key, value).putExtra(key2, value2).putExtra(key3, value3)
    startActivity(intent)
}

@Deprecated("This method is deprecated", ReplaceWith("startActivity<T>()", "com.dravilor.core.ktx.startActivity"), DeprecationLevel.WARNING)
inline fun <reified T : Activity> Context.startActivity(
    key: String,
    value: String,
    key2: String,
    value2: String,
    key3: String,
    value3: String
) {
    val intent =
        Intent(this, T::class.java).putExtra(key, value).putExtra(key2, value2).putExtra(key3, value3)
    startActivity(intent)
}

@Deprecated("This method is deprecated", ReplaceWith("startActivity<T>()", "com.dravilor.core.ktx.startActivity"), DeprecationLevel.WARNING)
inline fun <reified T : Activity> Context.startActivity(
    key: String,
    value: String,
    key2: String,
    value2: String,
    key3: String,
    value3: Serializable?
) {
    val intent =
        Intent(this, T::class.java).putExtra(key, value).putExtra(key2, value2).putExtra(key3, value3)
    startActivity(intent)
}

@Deprecated("This method is deprecated", ReplaceWith("startActivity<T>()", "com.dravilor.core.ktx.startActivity"), DeprecationLevel.WARNING)
inline fun <reified T : Activity> Context.startActivity(
    key: String,
    value: Long,
    key2: String,
    value2: String,
    key3: String,
    value3: Serializable?
) {
    val intent =
        Intent(this, T::class.java).putExtra(key, value as Serializable).putExtra(key2, value2).putExtra(key3, value3)
    startActivity(intent)
}

@Deprecated("This method is deprecated", ReplaceWith("startActivity<T>()", "com.dravilor.core.ktx.startActivity"), DeprecationLevel.WARNING)
inline fun <reified T : Activity> Context.startActivity(
    key: String,
    value: String,
    key2: String,
    value2: String,
    key3: String,
    value3: String?,
    key4: String,
    value4: String
) {
    // value3 may be null, in which case a null extra is stored under key3. Readers that pass a
    // default get that default back.
    val intent =
        Intent(this, T::class.java).putExtra(key, value).putExtra(key2, value2).putExtra(key3, value3)
            .putExtra(key4, value4)
    startActivity(intent)
}

@Deprecated("This method is deprecated", ReplaceWith("startActivity<T>()", "com.dravilor.core.ktx.startActivity"), DeprecationLevel.WARNING)
inline fun <reified T : Activity> Context.startActivity(key: String, value: Parcelable) {
    val intent = Intent(this, T::class.java).putExtra(key, value)
    startActivity(intent)
}

@Deprecated("This method is deprecated", ReplaceWith("startActivity<T>()", "com.dravilor.core.ktx.startActivity"), DeprecationLevel.WARNING)
inline fun <reified T : Activity> Context.startActivity(intent: Intent?) {
    // Only the extras of the given intent are copied into a new explicit Intent for T. Its action,
    // data and flags are dropped, and a null intent launches nothing.
    val intent1 = intent?.let { Intent(this, T::class.java).putExtras(it) }
    intent1?.let { startActivity(it) }
}

fun Context.startActivityToShareText(sharedText: String) {
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, sharedText)
    }

    // The chooser, titled with R.string.share, shows the app picker on every share, even if the
    // user has set a default app for plain text.
    startActivity(Intent.createChooser(sendIntent, getString(R.string.share)))
}

fun Context.startActivityToOpenUrlInBrowser(url: String?) {
    // newIntentToOpenUrlInBrowser returns null for a null or empty URL, and the elvis operator
    // then exits without launching anything.
    val webpage: Intent = newIntentToOpenUrlInBrowser(url) ?: return
    // CATEGORY_BROWSABLE limits the match to activities that accept browsable links.
    webpage.addCategory(Intent.CATEGORY_BROWSABLE)
    try {
        // Any exception is caught, typically ActivityNotFoundException when no app can handle the
        // URL. In that case nothing happens and the user sees no message.
        startActivity(webpage)
    } catch (activityNotFoundException: Exception) {
    }
}

fun Context.startIpakWebActivity(url: String?, title: String? = null, hasAcceptButton: Boolean = false) {
    if (url.isNullOrEmpty()) {
        return
    }

    val newUrl = if (!url.startsWith("http://") && !url.startsWith("https://")) {
        "http://$url"
    } else {
        url
    }
    val intent = if (title == null) {
        Intent(this, IpakWebActivity::class.java).putExtra("url", newUrl)
    } else {
        Intent(this, IpakWebActivity::class.java)
            .putExtra("url", newUrl)
            .putExtra("title", title)
            .putExtra("hasAcceptButton", hasAcceptButton as Serializable)
    }
    startActivity(intent)
}

/**
 * Unlike startIpakWebActivity, this variant always puts all three extras, including a null title.
 * The receiver must be an Activity, and the result comes back to that Activity's onActivityResult
 * under requestCode.
 */
fun Context.startIpakWebActivityForResult(
    url: String?,
    title: String? = null,
    hasAcceptButton: Boolean = false,
    requestCode: Int
) {
    if (url.isNullOrEmpty()) {
        return
    }

    val newUrl = if (!url.startsWith("http://") && !url.startsWith("https://")) {
        "http://$url"
    } else {
        url
    }
    val intent = Intent(this, IpakWebActivity::class.java)
    intent.putExtra("url", newUrl)
    intent.putExtra("title", title)
    intent.putExtra("hasAcceptButton", hasAcceptButton)
    (this as Activity).startActivityForResult(intent, requestCode)
}

@Deprecated("This method is deprecated", ReplaceWith("startActivity<T>()", "com.dravilor.core.ktx.startActivity"), DeprecationLevel.WARNING)
fun Context.startImageActivity(
    title: String,
    imageId: Int
) {
    val bundle = Bundle()
    // The image id is placed in a separate Bundle and merged with putExtras, so it travels as an
    // int extra beside the "title" string.
    bundle.putInt("image_id", imageId)

    val intent: Intent = Intent(this, ImageActivity::class.java)
        .putExtra("title", title)
        .putExtras(bundle)
    startActivity(intent)
}

@Deprecated("This method is deprecated", ReplaceWith("startActivityNewTask<T>()", "com.dravilor.core.ktx.startActivity"), DeprecationLevel.WARNING)
inline fun <reified T : Activity> Context.startActivityNewTask() {
    val intent = Intent(this, T::class.java)
    // addFlags keeps any flags already on the intent, whereas the clear variants below replace
    // them by assigning flags.
    intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

@Deprecated("This method is deprecated", ReplaceWith("startActivityNewTask<T>()", "com.dravilor.core.ktx.startActivity"), DeprecationLevel.WARNING)
inline fun <reified T : Activity> Context.startActivityNewTask(key: String, value: Serializable) {
    val intent = Intent(this, T::class.java).putExtra(key, value)
    intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

@Deprecated("This method is deprecated", ReplaceWith("startClearActivity<T>()", "com.dravilor.core.ktx.startActivity"), DeprecationLevel.WARNING)
inline fun <reified T : Activity> Context.startClearActivity() {
    val intent = Intent(this, T::class.java)
    // NEW_TASK together with CLEAR_TASK clears the task that T would start in before launching, so
    // T becomes the root and pressing back leaves the task.
    intent.flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
}

@Deprecated("This method is deprecated", ReplaceWith("startClearTopActivity<T>()", "com.dravilor.core.ktx.startActivity"), DeprecationLevel.WARNING)
inline fun <reified T : Activity> Context.startClearTopActivity() {
    val intent = Intent(this, T::class.java)
    // With CLEAR_TOP, if T is already in the current task, the activities above it are finished.
    // With a standard launch mode and no SINGLE_TOP flag, that instance of T is also recreated.
    intent.flags = FLAG_ACTIVITY_CLEAR_TOP
    startActivity(intent)
}

@Deprecated("This method is deprecated", ReplaceWith("startClearTopActivity<T>()", "com.dravilor.core.ktx.startActivity"), DeprecationLevel.WARNING)
inline fun <reified T : Activity> Context.startClearTopActivity(key: String, value: Serializable?) {
    val intent = Intent(this, T::class.java)
    intent.flags = FLAG_ACTIVITY_CLEAR_TOP
    // value may be null, which stores a null extra under key.
    intent.putExtra(key, value)
    startActivity(intent)
}

@Deprecated("This method is deprecated", ReplaceWith("startClearTopActivity<T>()", "com.dravilor.core.ktx.startActivity"), DeprecationLevel.WARNING)
inline fun <reified T : Activity> Context.startClearTopActivity(
    key1: String,
    value1: String?,
    key2: String,
    value2: String?
) {
    val intent = Intent(this, T::class.java)
    intent.flags = FLAG_ACTIVITY_CLEAR_TOP
    intent.putExtra(key1, value1)
    intent.putExtra(key2, value2)
    startActivity(intent)
}

@Deprecated("This method is deprecated", ReplaceWith("startActivityForResult<T>()", "com.dravilor.core.ktx.startActivity"), DeprecationLevel.WARNING)
inline fun <reified T : Activity> Context.startClearActivity(key: String, value: String) {
    val intent = Intent(this, T::class.java)
    intent.flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
    intent.putExtra(key, value)
    startActivity(intent)
}

inline fun <reified T : Activity> Context.startClearActivity(key: String, value: Boolean) {
    // The Boolean overload has no Deprecated annotation, unlike the String variant above. It
    // applies the same task-clearing flags.
    val intent = Intent(this, T::class.java)
    intent.flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
    intent.putExtra(key, value)
    startActivity(intent)
}

@Deprecated("This method is deprecated", ReplaceWith("startActivityForResult<T>()", "com.dravilor.core.ktx.startActivity"), DeprecationLevel.WARNING)
inline fun <reified T : Activity> Context.startActivityForResult(requestCode: Int) {
    val intent = Intent(this, T::class.java)
    (this as Activity).startActivityForResult(intent, requestCode)
}

@Deprecated("This method is deprecated", ReplaceWith("startActivityForResult<T>()", "com.dravilor.core.ktx.startActivity"), DeprecationLevel.WARNING)
inline fun <reified T : Activity> Context.startActivityForResult(
    requestCode: Int,
    key: String,
    value: String
) {
    val intent = Intent(this, T::class.java)
    intent.putExtra(key, value)
    (this as Activity).startActivityForResult(intent, requestCode)
}

@Deprecated("This method is deprecated", ReplaceWith("startActivityForResult<T>()", "com.dravilor.core.ktx.startActivity"), DeprecationLevel.WARNING)
inline fun <reified T : Activity> Context.startActivityForResult(
    requestCode: Int,
    key: String,
    value: Serializable
) {
    val intent = Intent(this, T::class.java)
    intent.putExtra(key, value)
    (this as Activity).startActivityForResult(intent, requestCode)
}

inline fun <reified T : Activity> Context.startActivityForResult(
    requestCode: Int,
    key: String,
    value: Serializable,
    key2: String,
    value2: Serializable
) {
    val intent = Intent(this, T::class.java)
    intent.putExtra(key, value)
    intent.putExtra(key2, value2)
    (this as Activity).startActivityForResult(intent, requestCode)
}

@Deprecated("This method is deprecated", ReplaceWith("startActivityForResult<T>()", "com.dravilor.core.ktx.startActivity"), DeprecationLevel.WARNING)
inline fun <reified T : Activity> Context.startActivityForResult(
    requestCode: Int,
    longitude: Double,
    latitude: Double
) {
    val intent = Intent(this, T::class.java)
    // The keys are fixed, so the started activity must read "longitude" and "latitude" with
    // getDoubleExtra.
    intent.putExtra("longitude", longitude)
    intent.putExtra("latitude", latitude)
    (this as Activity).startActivityForResult(intent, requestCode)
}

@JvmName("startPdfActivityFrom")
fun startPdfActivity(context: Context, pdfFilePath: String?) = context.startPdfActivity(pdfFilePath)

/**
 * Every failure ends in the same toast, because one catch-all wraps the whole launch. That covers
 * a null path, whose File constructor throws NullPointerException, and a file outside the
 * provider's configured paths, for which getUriForFile throws IllegalArgumentException.
 */
fun Context.startPdfActivity(pdfFilePath: String?) {
    try {
        val target = Intent(Intent.ACTION_VIEW)
        val file = File(pdfFilePath)
        // The authority is the package name plus ".provider", so it must match the FileProvider
        // declared in the manifest. The viewer receives a content URI rather than a file path.
        target.setDataAndType(
            FileProvider.getUriForFile(
                this,
                this.packageName + ".provider",
                file
            ), "application/pdf"
        )
        // The read grant lets the receiving viewer open the content URI. NEW_TASK allows the
        // launch from a non-Activity context.
        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(target)
    } catch (e: Exception) {
        showToast(R.string.cannot_open_pdf_file)
    }
}

fun Context.sharePdfActivity(pdfFilePath: String) {
    try {
        // Sends the PDF with ACTION_SEND directly, without a chooser, and uses the same provider
        // authority and catch-all toast as startPdfActivity.
        val shareIntent = Intent(Intent.ACTION_SEND)
        val file = File(pdfFilePath)
        Uri.fromFile(file)

        val fileUri = FileProvider.getUriForFile(
            this,
            this.packageName + ".provider",
            file
        )

        shareIntent.type = "application/pdf"
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        startActivity(shareIntent)
    } catch (e: Exception) {
        showToast(R.string.cannot_open_pdf_file)
    }
}

fun Context.startEmailActivity(
    email: String?,
    subject: String?,
    body: String?
) {
    // The address goes into the mailto URI and into EXTRA_EMAIL. Subject and body travel as
    // extras, and the chooser is titled with R.string.send_email.
    val intent = Intent(
        Intent.ACTION_SENDTO,
        Uri.fromParts("mailto", email, null)
    ).apply {
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, body)
        putExtra(Intent.EXTRA_EMAIL, arrayListOf(email))
    }

    startActivity(
        Intent.createChooser(
            intent,
            getString(R.string.send_email)
        )
    )
}

/**
 * This newIntent family builds the same explicit intents as the launchers but only returns them,
 * so callers can add flags or pick how to start them.
 */
inline fun <reified T : Activity> Context.newIntent(): Intent {
    return Intent(this, T::class.java)
}

inline fun <reified T : Activity> Context.newIntent(key: String, value: String): Intent {
    val intent = Intent(this, T::class.java).putExtra(key, value)
    return intent
}

inline fun <reified T : Activity> Context.newIntent(key: String, value: Int): Intent {
    val intent = Intent(this, T::class.java).putExtra(key, value)
    return intent
}

inline fun <reified T : Activity> Context.newIntent(key: String, value: Serializable): Intent {
    val intent = Intent(this, T::class.java).putExtra(key, value)
    return intent
}

inline fun <reified T : Activity> Context.newIntent(
    key: String,
    value: Serializable,
    key2: String,
    value2: String
): Intent {
    val intent = Intent(this, T::class.java).putExtra(key, value).putExtra(key2, value2)
    return intent
}

inline fun <reified T : Activity> Context.newIntent(
    key: String,
    value: String,
    key2: String,
    value2: String
): Intent {
    val intent = Intent(this, T::class.java).putExtra(key, value).putExtra(key2, value2)
    return intent
}

inline fun <reified T : Activity> Context.newIntent(
    key: String,
    value: Serializable,
    key2: String,
    value2: Serializable
): Intent {
    val intent = Intent(this, T::class.java).putExtra(key, value).putExtra(key2, value2)
    return intent
}

inline fun <reified T : Activity> Context.newIntent(
    key: String,
    value: Serializable,
    key2: String,
    value2: Serializable,
    key3: String,
    value3: Int
): Intent {
    val intent =
        Intent(this, T::class.java).putExtra(key, value).putExtra(key2, value2).putExtra(key3, value3)
    return intent
}

inline fun <reified T : Activity> Context.newIntent(
    key: String,
    value: String?,
    key2: String,
    value2: String?,
    key3: String,
    value3: String?
): Intent {
    val intent =
        Intent(this, T::class.java).putExtra(key, value).putExtra(key2, value2).putExtra(key3, value3)
    return intent
}

inline fun <reified T : Activity> Context.newIntent(
    key: String,
    value: Boolean?,
    key2: String,
    value2: String?,
    key3: String,
    value3: String?
): Intent {
    // A nullable Boolean cannot use the primitive putExtra overload, so Kotlin resolves it to the
    // Serializable one. A null value stores a null extra, and getBooleanExtra(key, false) then
    // returns false.
    val intent =
        Intent(this, T::class.java).putExtra(key, value).putExtra(key2, value2).putExtra(key3, value3)
    return intent
}

inline fun <reified T : Activity> Context.newIntent(
    key: String,
    value: String?,
    key2: String,
    value2: String?,
    key3: String,
    value3: Serializable?
): Intent {
    val intent =
        Intent(this, T::class.java).putExtra(key, value).putExtra(key2, value2).putExtra(key3, value3)
    return intent
}

inline fun <reified T : Activity> Context.newIntent(
    key: String,
    value: Long?,
    key2: String,
    value2: String?,
    key3: String,
    value3: Serializable?
): Intent {
    // Like the Boolean case, a nullable Long goes through the Serializable overload. Null is
    // stored as a null extra.
    val intent =
        Intent(this, T::class.java).putExtra(key, value).putExtra(key2, value2).putExtra(key3, value3)
    return intent
}

inline fun <reified T : Activity> Context.newIntent(
    key: String,
    value: Int,
    key2: String,
    value2: Boolean,
    key3: String,
    value3: String
): Intent {
    val intent =
        Intent(this, T::class.java).putExtra(key, value).putExtra(key2, value2).putExtra(key3, value3)
    return intent
}

inline fun <reified T : Activity> Context.newIntent(
    key: String,
    value: String?,
    key2: String,
    value2: String?,
    key3: String,
    value3: String?,
    key4: String,
    value4: Array<String>
): Intent {
    val intent =
        Intent(this, T::class.java).putExtra(key, value).putExtra(key2, value2).putExtra(key3, value3)
            .putExtra(key4, value4)
    return intent
}

inline fun <reified T : Activity> Context.newIntent(
    key: String,
    value: Boolean?,
    key2: String,
    value2: String?,
    key3: String,
    value3: String?,
    key4: String,
    value4: String?
): Intent {
    val intent =
        Intent(this, T::class.java).putExtra(key, value).putExtra(key2, value2).putExtra(key3, value3)
            .putExtra(key4, value4)
    return intent
}

inline fun <reified T : Activity> Context.newIntent(
    key: String,
    value: String?,
    key2: String,
    value2: String?,
    key3: String,
    value3: String?,
    key4: String,
    value4: String?
): Intent {
    val intent =
        Intent(this, T::class.java).putExtra(key, value).putExtra(key2, value2).putExtra(key3, value3)
            .putExtra(key4, value4)
    return intent
}

inline fun <reified T : Activity> Context.newIntent(key: String, value: Parcelable): Intent {
    val intent = Intent(this, T::class.java).putExtra(key, value)
    return intent
}

inline fun <reified T : Activity> Context.newIntent(
    key: String,
    value: Int?,
    key2: String,
    value2: Int?,
    key3: String,
    value3: Long?
): Intent {
    // value, value2 and value3 are nullable boxed numbers, so all three are stored through the
    // Serializable overload.
    val intent = Intent(this, T::class.java).putExtra(key, value).putExtra(key2, value2)
        .putExtra(key3, value3)
    return intent
}


inline fun <reified T : Activity> Context.newIntent(action: String): Intent {
    // Sets only the action. The explicit component still decides which activity starts.
    val intent = Intent(this, T::class.java).setAction(action)
    return intent
}

inline fun <reified T : Activity> Context.newIntent(bundle: Bundle): Intent {
    val intent = Intent(this, T::class.java).putExtras(bundle)
    return intent
}

inline fun <reified T : Activity> Context.newIntent(
    key: String, value: String, bundle: Bundle
): Intent {
    // The bundle is merged after key is put, so a bundle entry with the same key overrides value.
    val intent = Intent(this, T::class.java).putExtra(key, value).putExtras(bundle)
    return intent
}

inline fun <reified T : Activity> Context.newIntent(
    key: String,
    value: Int,
    key2: String,
    value2: Int,
    key3: String,
    value3: String?
): Intent {
    val intent =
        Intent(this, T::class.java).putExtra(key, value).putExtra(key2, value2).putExtra(key3, value3)
    return intent
}

fun Context.newIntentToOpenUrlInBrowser(url: String?): Intent? {
    if (url.isNullOrEmpty()) {
        return null
    }
    val newUrl = if (!url.startsWith("http://") && !url.startsWith("https://")) {
        "http://$url"
    } else {
        url
    }
    return Intent(Intent.ACTION_VIEW, Uri.parse(newUrl))
}

fun Context.startFragment(@IdRes fragmentContainerId: Int, fragment: BaseFragment) {
    // The receiver must be an AppCompatActivity, or the cast throws ClassCastException.
    val activity = this as AppCompatActivity
    // The tag is the fragment's class name, so findFragmentByTag with that name finds the fragment
    // again.
    val tag = fragment::class.java.name
    activity.supportFragmentManager.beginTransaction().apply {
        // replace removes whatever fragments the container holds. Nothing is added to the back
        // stack, so pressing back does not restore the previous fragment.
        replace(fragmentContainerId, fragment, tag)
        // commitAllowingStateLoss allows a commit even after the activity's state was saved, at
        // the cost of losing this change if that state is later restored.
        commitAllowingStateLoss()
    }
}

fun Context.getActivity(): Activity? {
    var context: Context = this
    // Walks the chain of wrappers through baseContext. An Activity is itself a ContextWrapper, so
    // it is found on the first pass. An application context ends the loop at a non-wrapper and
    // returns null.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

fun Context.getFragmentActivity(): FragmentActivity? {
    val activity = getActivity()
    // Returns null both when no Activity is found and when the Activity is not a FragmentActivity.
    return if (activity is FragmentActivity) {
        activity
    } else {
        null
    }
}

fun Context.getApplicationTitle(
    type: String,
    id: String,
    custom: Boolean? = false,
    productName: String? = ""
): String {
    // Formats the id into a per-type title and returns "" for any unknown type. A null custom
    // counts as false. productName is used only by the reissue and noident branches. Because of
    // the "" default, an omitted name leaves its placeholder empty, while an explicit null formats
    // as "null".
    return when (type) {
        "accstmt" -> {
            getString(R.string.account_statement, id)
        }
        "uzcard_issue", "visa_issue", "opencard", "visa_virtual_issue" -> {
            if (custom != null && custom) {
                getString(R.string.application_for_opening_custom_card, id)
            } else {
                getString(R.string.application_for_opening_card, id)
            }
        }
        "cardstmt" -> {
            getString(R.string.application_statement_card, id)
        }
        "mdp" -> {
            getString(R.string.application_for_international_transfer, id)
        }
        "mdpstat" -> {
            getString(R.string.application_for_money_transfer_status, id)
        }
        "uzcard_reissue", "humo_reissue" -> {
            getString(R.string.application_for_reissue_card, id, productName)
        }
        "credit_app" ->{
            val string = getString(R.string.application_for_loan)
            // Formats the raw resource with String.format rather than passing the argument to
            // getString; both fill the placeholder with id.
            String.format(string, id)
        }
        "noident_uzcard_issue", "noident_visa_issue", "noident_humo_issue" -> {
            getString(R.string.application_for_card, id, productName)
        }
        else -> {
            ""
        }
    }
}

fun Context.getApplicationStatus(
    state: String
): ApplicationStatusItem {
    // Maps a state code to an ApplicationStatusItem built from a string, a color and a drawable
    // resource. Unknown states get the same item as "pending". "draft", "draft_noclient" and
    // "processing" use R.string.pending, while "pending" itself uses R.string.pending_app.
    return when (state) {
        "reject", "auto_decline", "cl_decline", "error", "decline" ->
            ApplicationStatusItem(R.string.disapproved, R.color.in_reject, R.drawable.ic_reject)

        "draft_noclient", "draft", "processing" ->
            ApplicationStatusItem(R.string.pending, R.color.in_review, R.drawable.ic_in_review)

        "accept","proceed","cl_accept" -> {
            ApplicationStatusItem(
                R.string.application_accepted,
                R.color.in_success,
                R.drawable.ic_success
            )
        }
        "issued","complete" -> {
            // "issued" and "complete" share R.string.ready with "approved" but use
            // R.color.textColorGreen, whereas "approved" uses R.color.in_done.
            ApplicationStatusItem(R.string.ready, R.color.textColorGreen, R.drawable.ic_done)
        }
        "create" -> {
            ApplicationStatusItem(R.string.created, R.color.in_review, R.drawable.ic_in_review)
        }
        "pending" -> {
            ApplicationStatusItem(R.string.pending_app, R.color.in_review, R.drawable.ic_in_review)
        }
        "approved" -> {
            ApplicationStatusItem(R.string.ready, R.color.in_done, R.drawable.ic_done)
        }
        "user_confirm" -> {
            ApplicationStatusItem(
                R.string.confirmed_by_user,
                R.color.in_review,
                R.drawable.ic_in_review
            )
        }
        "need_confirm" -> {
            ApplicationStatusItem(
                R.string.confirmation_required,
                R.color.in_review,
                R.drawable.ic_in_review
            )
        }
        "have_amount" -> {
            ApplicationStatusItem(R.string.action_required, R.color.in_review, R.drawable.ic_in_review)
        }
        else -> {
            ApplicationStatusItem(R.string.pending_app, R.color.in_review, R.drawable.ic_in_review)
        }
    }
}

fun Context.getApplicationType(type: String, custom: Boolean? = false, productName: String?): String {
    // Like getApplicationTitle but without an id. Here "visa_virtual_issue" has its own branch
    // instead of joining the card-opening group, so custom affects only the other three card
    // codes. Unknown types return "".
    return when (type) {
        "accstmt" -> {
            getString(R.string.application_account_statement)
        }
        "uzcard_issue", "visa_issue", "opencard" -> {
            if (custom != null && custom) {
                getString(R.string.application_for_opening_custom_card_without)
            } else {
                getString(R.string.application_for_open_card)
            }
        }
        "cardstmt" -> {
            getString(R.string.application_for_card_statement)
        }
        "mdp" -> {
            getString(R.string.application_for_internation_transfer)
        }
        "mdpstat" -> {
            getString(R.string.application_for_transfer_money)
        }
        "uzcard_reissue", "humo_reissue" -> {
            getString(R.string.application_for_reissue_card_without_title, productName)
        }
        "credit_app" -> {
            getString(R.string.application_for_a_loan)
        }
        "noident_uzcard_issue", "noident_visa_issue", "noident_humo_issue" -> {
            getString(R.string.application_for_card_without_title, productName)
        }
        "visa_virtual_issue" -> {
            getString(R.string.virtual_card_issue)
        }
        else -> ""
    }
}

/**
 * Swaps two elements in place. Both indices must lie in 0 until size, or the list throws
 * IndexOutOfBoundsException. Equal indices leave the list unchanged.
 */
fun <T> MutableList<T>.swap(index1:Int, index2:Int){
    val temp = this[index1]
    this[index1] = this[index2]
    this[index2]= temp
}

/**
 * Converts pixels to dp by dividing by the system density and truncating. For example, 100 at
 * density 2.75 gives 36.
 */
val Int.dp: Int get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Converts dp to pixels by multiplying and truncating. For example, 10 at density 2.75 gives 27.
 */
val Int.px: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Scales the view and all its descendants by ratio, and does nothing for null or 1.0. Sizes
 * truncate: a width of 101 at ratio 0.5 becomes 50. Calling it twice compounds the scaling, so 0.5
 * applied twice leaves a quarter of the size.
 */
fun View.resize(ratio: Double?) {
    if (ratio != null && ratio != 1.0) {
        val layoutParams = this.layoutParams
        // MATCH_PARENT and WRAP_CONTENT are negative sentinels, not sizes, so they are kept.
        if (layoutParams.width > 0) layoutParams.width = (layoutParams.width * ratio).toInt()
        if (layoutParams.height > 0) layoutParams.height = (layoutParams.height * ratio).toInt()

        // Only RelativeLayout.LayoutParams margins are scaled; views inside other layouts keep
        // their margins.
        if (layoutParams is RelativeLayout.LayoutParams) {
            val marginLayoutParams = layoutParams as RelativeLayout.LayoutParams
            marginLayoutParams.leftMargin = (marginLayoutParams.leftMargin * ratio).toInt()
            marginLayoutParams.topMargin = (marginLayoutParams.topMargin * ratio).toInt()
            marginLayoutParams.rightMargin = (marginLayoutParams.rightMargin * ratio).toInt()
            marginLayoutParams.bottomMargin = (marginLayoutParams.bottomMargin * ratio).toInt()
        }

        // Reassigning layoutParams makes the view request a new layout. The in-place field edits
        // above would not do that on their own.
        this.layoutParams = layoutParams

        if (this is AppCompatTextView) {
            // textSize reads pixels, so the scaled size is set in pixels too.
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, (this.textSize * ratio).toFloat())
        }

        if (this is ViewGroup) {
            // Children receive the same ratio, so nested text sizes and margins scale along with
            // the parent.
            for (i in 0 until this.childCount) {
                val childAt = this.getChildAt(i)
                childAt.resize(ratio)
            }
        }
    }
}

/**
 * Drops the web views' cookies (sessions of the bank's web pages) and writes the removal to disk.
 */
fun Context.clearCookies() {
    // A null callback means the caller is not told when the removal finishes. flush then persists
    // the current cookie state.
    CookieManager.getInstance().removeAllCookies(null)
    CookieManager.getInstance().flush()
}
