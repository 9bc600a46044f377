/*
 * Bundles a message card's string resource, background color, text color and size flag into a
 * closed set of variants. Each subclass fixes a default background color, forwards its own fields
 * to the base constructor, and either keeps the base's black90 text color or overrides it with
 * white100.
 */
package com.dravilor.mobile.cardList.shared

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.dravilor.uikit.R

/**
 * messageColor defaults to black90, so only subclasses that pass a third argument change the text
 * color.
 */
sealed class MessageStateCards(
    @StringRes val message: Int,
    @ColorRes val color: Int,
    @ColorRes val messageColor: Int = R.color.black90,
    val isSmall: Boolean = false
) {
    /**
     * ErrorMessage keeps black90 text on a red15 background; equality and copy use only text,
     * colorRes and smallContent.
     */
    data class ErrorMessage(
        @StringRes val text: Int,
        @ColorRes val colorRes: Int = R.color.red15,
        val smallContent: Boolean = false,
    ) : MessageStateCards(message = text, color = colorRes, isSmall = smallContent)

    /**
     * Yellow, Blue and Red variants all pass white100 as messageColor, differing only by default
     * background.
     */
    data class YellowMessage(
        @StringRes val text: Int,
        @ColorRes val colorRes: Int = R.color.yellow100,
        val smallContent: Boolean = false,
    ) : MessageStateCards(text, colorRes, R.color.white100, isSmall = smallContent)

    data class BlueMessage(
        @StringRes val text: Int,
        @ColorRes val colorRes: Int = R.color.blue100,
        val smallContent: Boolean = false
    ) : MessageStateCards(text, colorRes, R.color.white100, isSmall = smallContent)

    data class RedMessage(
        @StringRes val text: Int,
        @ColorRes val colorRes: Int = R.color.red100,
        val smallContent: Boolean = false
    ) : MessageStateCards(text, colorRes, R.color.white100, isSmall = smallContent)

    /**
     * WarningMessage keeps black90 text on a yellow15 background.
     */
    data class WarningMessage(
        @StringRes val text: Int,
        @ColorRes val colorRes: Int = R.color.yellow15,
        val smallContent: Boolean = false
    ) : MessageStateCards(text, colorRes, isSmall = smallContent)
}
