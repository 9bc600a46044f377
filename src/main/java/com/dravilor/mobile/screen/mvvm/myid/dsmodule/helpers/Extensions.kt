/*
 * Helpers for camera-based capture and text matching: a Jaro-Winkler string similarity score,
 * screen setup, a permission-request launcher, and conversion of a camera frame into a Bitmap. The
 * image path decodes the first plane's bytes, then passes the result through the private rotate,
 * cropToSquare and mergeBitmap steps in that order. Each step returns null on failure, so the
 * chain stops at the first failure. Merging reads the shared AppOptions.frontBitmap, so that value
 * must be set before a merged conversion is requested.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.media.Image
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageProxy
import androidx.fragment.app.FragmentActivity
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

/**
 * Raises the Jaro score only when it is above 0.7: it adds 0.1 per shared leading character, up to
 * four characters, scaled by the remaining gap to 1. Example: a score of 0.944 with a prefix of 3
 * becomes 0.944 + 0.1 * 3 * 0.056 ≈ 0.961.
 */
public infix fun String.jaroWinklerSimilarity(string: String): Double {
    var jaroDistance = jaroDistance(this, string)
    if (jaroDistance > 0.7) {
        var prefix = 0
        val mn = min(this.length, string.length)
        for (i in 0 until mn) {
            if (this[i] == string[i]) {
                prefix++
            } else {
                break
            }
        }

        prefix = min(4, prefix)
        jaroDistance += 0.1 * prefix * (1 - jaroDistance)
    }
    return jaroDistance
}

/**
 * Compute Jaro similarity. The Jaro measure is the weighted sum of percentage of matched
 * characters from each string and transposed characters. Winkler increased this measure
 * for matching initial characters then it is called Jaro-Winkler.
 */
private fun jaroDistance(s1: String, s2: String): Double {
    // This compares references only, so equal but distinct non-empty strings go through the full
    // computation and still reach 1.0.
    if (s1 === s2) {
        return 1.0
    }
    val len1 = s1.length
    val len2 = s2.length
    if (len1 == 0 || len2 == 0) {
        return 0.0
    }
    // Match window is half the longer length minus one, never below zero; integer division already
    // floors. Example: lengths 6 and 4 give 6 / 2 - 1 = 2.
    var matchDistance = max(0, floor((max(len1, len2) / 2).toDouble())
        .toInt() - 1)
    val s1Matches = IntArray(s1.length)
    val s2Matches = IntArray(s2.length)
    var matches = 0

    for (i in 0 until len1) {
        val start = max(0, i - matchDistance)
        val end = min(len2, i + matchDistance + 1)

        for (j in start until end) {
            // Each character of s2 can be claimed once; the first unclaimed equal character inside
            // the window wins.
            if (s1[i] == s2[j] && s2Matches[j] == 0) {
                s1Matches[i] = 1
                s2Matches[j] = 1
                matches++
                break
            }
        }
    }

    if (matches == 0) {
        return 0.0
    }

    var t = 0.0
    var point = 0

    // Walks the matched characters of both strings in order, with point skipping unmatched
    // positions in s2; each differing pair counts as half a transposition.
    for (i in 0 until len1) {
        if (s1Matches[i] == 1) {
            while (s2Matches[point] == 0) {
                point++
            }

            if (s1[i] != s2[point++]) {
                t++
            }
        }
    }

    t /= 2.0

    // Averages three shares: matches in s1, matches in s2, and matches left after transpositions.
    // Example: MARTHA vs MARHTA gives (6/6 + 6/6 + 5/6) / 3 ≈ 0.944.
    return ((matches.toDouble() / len1) + (matches.toDouble() / len2) + (matches - t) / matches) / 3.0
}

fun Activity.brightness() {
    val layout = window.attributes
    layout.screenBrightness = 1f
    // Reassigning the attributes is what applies the full brightness to the window; the flag keeps
    // the screen on while the activity is shown.
    window.attributes = layout
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

/**
 * This must be called before the activity reaches STARTED, as the Activity Result API requires.
 * The callback receives true only when every requested permission was granted.
 */
internal fun FragmentActivity.requestMultiplePermissions(onAction: (isAccessed: Boolean) -> Unit): ActivityResultLauncher<Array<String>> {
    return registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        onAction(permissions.isAllTrue())
    }
}

fun Map<String, Boolean>.isAllTrue(): Boolean {
    var isAccessed = true
    // An empty map yields true.
    this.forEach { if (!it.value) isAccessed = false }
    return isAccessed
}

public fun Image.toBitmap(
    imageProxy: ImageProxy,
    isMerged: Boolean = false,
    isCropped: Boolean = false
): Bitmap? {
    return runCatching {
        // The first plane is treated as a complete encoded image, as decodeByteArray needs.
        // Rewinding makes the copy start at position 0 even if the buffer was read before.
        val buffer = this.planes[0].buffer
        buffer.rewind()
        val bytes = ByteArray(buffer.capacity())
        buffer.get(bytes)
        val bitmap = when {
            isCropped -> {
                bytes.toBitmap()
                    ?.rotate(imageProxy.imageInfo.rotationDegrees.toFloat())
                    ?.cropToSquare()
            }
            else -> {
                bytes.toBitmap()
                    ?.rotate(imageProxy.imageInfo.rotationDegrees.toFloat())
            }
        }
        // Stacks the stored front bitmap above this one; otherwise the rotated, or rotated and
        // cropped, bitmap is returned as is. Any exception in the chain yields null.
        if (isMerged && AppOptions.frontBitmap != null) {
            bitmap?.mergeBitmap(AppOptions.frontBitmap!!)
        } else {
            bitmap
        }
    }.getOrNull()
}

public fun DSMErrorStatus.message() = when (this) {
    DSMErrorStatus.DOCUMENT_NOT_VALID -> "recognize_doc_error"
    DSMErrorStatus.CAMERA_ACCESS_DENIED -> "camera_access_denied"
    DSMErrorStatus.UNKNOWN -> "unknown_error"
}

/**
 * Returns null when decoding fails or throws.
 */
fun ByteArray.toBitmap() = runCatching { BitmapFactory.decodeByteArray(this, 0, size) }.getOrNull()

private fun Bitmap.rotate(rotationDegrees: Float): Bitmap? {
    return runCatching {
        val matrix = Matrix().apply {
            postRotate(rotationDegrees)
        }

        val rotatedBitmap = Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)

        // createBitmap may return the source itself, for example for a 0-degree rotation. The
        // source is therefore recycled only when a new bitmap was made, and callers must not use
        // the input afterward.
        if (rotatedBitmap != this)
            this.recycle()

        rotatedBitmap
    }.getOrNull()
}

private fun Bitmap.cropToSquare(): Bitmap? {
    return runCatching {
        // Takes the centred square whose side is min(width, height). Example: a 400x300 bitmap
        // gives startX 50 and startY -50, clamped to 0, and a 300x300 crop.
        val sizeWidth = if (height > width) width else height
        val sizeHeight = if (height > width) height - (height - width) else height
        val startX = (width - height) / 2
        val startY = (height - width) / 2

        Bitmap.createBitmap(
            this, if (startX < 0) 0 else startX, if (startY < 0) 0 else startY,
            sizeWidth, sizeHeight
        )
    }.getOrNull()
}

private fun Bitmap.mergeBitmap(front: Bitmap): Bitmap? {
    return runCatching {

        // The output is as wide as the wider input and as tall as both combined. The front bitmap
        // goes at the top and this one below it; any unused width stays transparent.
        val width =
            if (front.width > this.width) front.width else this.width
        val height = front.height + this.height
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(front, 0f, 0f, null)
        canvas.drawBitmap(this, 0f, front.height.toFloat(), null)
        result
    }.getOrNull()
}
