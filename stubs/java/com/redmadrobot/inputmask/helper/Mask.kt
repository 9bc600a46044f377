// Stand-in for com.redmadrobot:input-mask-android (not served by any registry here): a small mask engine for the
// format notation the app uses. Inside "[...]": 0 digit, 9 optional digit, A letter, a optional letter,
// _ letter or digit, - optional letter or digit, … repeats the slot before it. Inside "{...}": fixed characters that
// stay in the extracted value. Anything else: separators shown in the formatted text only.
package com.redmadrobot.inputmask.helper

class Mask(val format: String) {

    private sealed class Element {
        class Slot(val kind: Char, val optional: Boolean, var repeat: Boolean = false) : Element() {
            fun accepts(c: Char): Boolean = when (kind) {
                '0' -> c.isDigit()
                'A' -> c.isLetter()
                else -> c.isLetterOrDigit()
            }

            val placeholder: Char get() = when (kind) { '0' -> '0'; 'A' -> 'a'; else -> '-' }
        }

        class Fixed(val char: Char, val extracted: Boolean) : Element()
    }

    class Result(
        val formattedText: String,
        val extractedValue: String,
        val caretPosition: Int,
        val complete: Boolean,
        val tailPlaceholder: String,
        val accepted: Int,
        val dropped: Int
    )

    private val elements: List<Element> = parse(format)

    fun apply(text: String, caret: Int = text.length, autocomplete: Boolean = true): Result {
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var i = 0
        var e = 0
        var accepted = 0
        var dropped = 0
        var caretOut = if (caret <= 0) 0 else -1
        fun consumed() {
            i++
            if (caretOut < 0 && i >= caret) caretOut = formatted.length
        }
        while (e < elements.size && i < text.length) {
            when (val el = elements[e]) {
                is Element.Fixed -> {
                    formatted.append(el.char)
                    if (el.extracted) extracted.append(el.char)
                    if (text[i] == el.char) consumed()
                    e++
                }
                is Element.Slot -> {
                    val c = text[i]
                    if (el.accepts(c)) {
                        formatted.append(c)
                        extracted.append(c)
                        accepted++
                        consumed()
                        if (!el.repeat) e++
                    } else if (el.optional && !el.repeat && nextFixedMatches(e, c)) {
                        e++
                    } else {
                        if (!c.isWhitespace()) dropped++
                        consumed()
                    }
                }
            }
        }
        dropped += (text.length - i).coerceAtLeast(0)
        if (autocomplete) {
            while (e < elements.size) {
                val el = elements[e] as? Element.Fixed ?: break
                formatted.append(el.char)
                if (el.extracted) extracted.append(el.char)
                e++
            }
        }
        val rest = elements.drop(e)
        val complete = rest.none { it is Element.Slot && !it.optional && !it.repeat }
        val tail = rest.joinToString("") {
            when (it) {
                is Element.Fixed -> it.char.toString()
                is Element.Slot -> it.placeholder.toString()
            }
        }
        return Result(
            formatted.toString(), extracted.toString(),
            if (caretOut < 0 || caret >= text.length) formatted.length else caretOut,
            complete, tail, accepted, dropped
        )
    }

    /** Characters the format can hold. */
    fun acceptableTextLength(): Int = elements.size

    private fun nextFixedMatches(from: Int, c: Char): Boolean {
        for (k in from + 1 until elements.size) {
            val el = elements[k]
            if (el is Element.Fixed) return el.char == c
            if (el is Element.Slot && !el.optional) return false
        }
        return false
    }

    companion object {
        private fun parse(format: String): List<Element> {
            val result = ArrayList<Element>()
            var block: Char? = null
            for (c in format) {
                when {
                    block == null && (c == '[' || c == '{') -> block = c
                    block == '[' && c == ']' || block == '{' && c == '}' -> block = null
                    block == '[' -> when (c) {
                        '0', 'A', '_' -> result.add(Element.Slot(c, optional = false))
                        '9' -> result.add(Element.Slot('0', optional = true))
                        'a' -> result.add(Element.Slot('A', optional = true))
                        '-' -> result.add(Element.Slot('_', optional = true))
                        '…' -> (result.lastOrNull() as? Element.Slot)?.repeat = true
                        else -> result.add(Element.Fixed(c, extracted = true))
                    }
                    block == '{' -> result.add(Element.Fixed(c, extracted = true))
                    else -> result.add(Element.Fixed(c, extracted = false))
                }
            }
            return result
        }
    }
}
