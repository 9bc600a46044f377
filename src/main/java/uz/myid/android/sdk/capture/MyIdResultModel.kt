package uz.myid.android.sdk.capture

import android.graphics.Bitmap
import uz.myid.android.sdk.capture.model.MyIdGraphicFieldType

/**
 * Outcome of a successful identification: the code the bank's server confirms the user with, and
 * the images taken during the run. (The file MyIdResult.kt holds the functions that hand a result
 * to a [MyIdResultListener].)
 */
class MyIdResult(
    val code: String,
    private val images: Map<MyIdGraphicFieldType, Bitmap> = emptyMap()
) {

    // null when the run produced no image of that type.
    fun getGraphicFieldImageByType(type: MyIdGraphicFieldType): Bitmap? = images[type]
}
