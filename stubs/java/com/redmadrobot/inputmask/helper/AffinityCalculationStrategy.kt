// Stand-in for com.redmadrobot:input-mask-android (not served by any registry here): how a listener with affine
// formats rates each format against the typed text; the best rated one formats it.
package com.redmadrobot.inputmask.helper

enum class AffinityCalculationStrategy {
    /** Characters the format accepts, less those it has to drop. */
    WHOLE_STRING,

    /** Length of the common start of the typed and the formatted text. */
    PREFIX;

    fun calculateAffinity(mask: Mask, text: String, autocomplete: Boolean): Int {
        val result = mask.apply(text, text.length, autocomplete)
        return when (this) {
            WHOLE_STRING -> result.accepted - result.dropped
            PREFIX -> result.formattedText.commonPrefixWith(text).length
        }
    }
}
