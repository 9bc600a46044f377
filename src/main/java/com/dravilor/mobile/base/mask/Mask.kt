package com.dravilor.mobile.base.mask

/**
 * A text mask such as " ## ###": each '#' is a slot for one typed character, every other character
 * is put in between by itself.
 */
class Mask(val format: String) {

    /** The typed characters without the mask's own ones. */
    fun raw(text: String): String {
        val fixed = format.filter { it != SLOT }.toSet()
        return text.filter { it !in fixed }
    }

    /** Lays raw over the mask, stopping at the first slot that raw no longer fills. */
    fun apply(raw: String): String {
        val out = StringBuilder()
        var i = 0
        for (c in format) {
            if (i >= raw.length) break
            if (c == SLOT) out.append(raw[i++]) else out.append(c)
        }
        return out.toString()
    }

    companion object {
        const val SLOT = '#'
    }
}
