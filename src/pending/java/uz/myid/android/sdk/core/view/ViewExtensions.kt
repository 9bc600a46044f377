/*
 * Applies common changes to views and text views: click actions, enabled state, visibility, a
 * start drawable, a bold span and a font. Each function packs its arguments into an Any array in a
 * fixed order and calls dispatch with a numeric opcode, whose branch casts them back by position.
 * Branches may re-enter dispatch: opcode 6 picks 0 or 7, and opcode 3 calls setCompoundDrawable,
 * which sends opcode 4. Opcode 0 has no branch of its own and falls to else.
 */
package uz.myid.android.sdk.core.view

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import uz.myid.android.sdk.R
import uz.myid.android.sdk.core.text.CustomTypefaceSpan

fun setClickAction(view: View, action: () -> Unit) {
    dispatch(2, arrayOf(view, action))
}

fun setInteractive(view: View, enabled: Boolean) {
    dispatch(1, arrayOf(view, enabled))
}

fun hide(view: View) {
    dispatch(7, arrayOf(view))
}

fun show(view: View) {
    dispatch(0, arrayOf(view))
}

fun setVisible(view: View, isVisible: Boolean) {
    dispatch(6, arrayOf(view, isVisible))
}

fun setSpanFont(view: TextView, value: String, target: String) {
    dispatch(5, arrayOf(view, value, target))
}

fun setDrawableIcon(view: TextView, drawableId: Int) {
    dispatch(3, arrayOf(view, drawableId))
}

private fun setCompoundDrawable(view: TextView, start: Int, top: Int, end: Int, bottom: Int) {
    dispatch(4, arrayOf(view, start, top, end, bottom))
}

fun setFontResource(view: TextView, resId: Int) {
    dispatch(8, arrayOf(view, resId))
}

// Every helper above is routed through this single opcode switch.
private fun dispatch(opcode: Int, args: Array<Any?>): Any? {
    // A caller whose array does not match a branch's casts gets a ClassCastException.
    return when (opcode) {
        1 -> {
            val view = args[0] as View
            val enabled = args[1] as Boolean
            // One flag drives all four properties, so false turns off tap, long-press and focus
            // handling at once.
            view.isClickable = enabled
            view.isEnabled = enabled
            view.isFocusable = enabled
            view.isLongClickable = enabled
        }

        2 -> {
            val view = args[0] as View
            @Suppress("UNCHECKED_CAST")
            val action = args[1] as () -> Unit
            view.setOnClickListener(ActionClickListener(action))
        }

        3 -> {
            val view = args[0] as TextView
            val drawableId = args[1] as Int
            // The zeros leave top, end and bottom with no drawable.
            setCompoundDrawable(view, drawableId, 0, 0, 0)
        }

        4 -> {
            val view = args[0] as TextView
            val left = args[1] as Int
            val top = args[2] as Int
            val right = args[3] as Int
            val bottom = args[4] as Int
            // Only the start drawable is applied; the other positions are always cleared.
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(left, 0, 0, 0)
        }

        5 -> {
            val view = args[0] as TextView
            val value = args[1] as String
            val arg0 = args[2] as String
            try {
                val builder = SpannableStringBuilder(value)
                // If target is absent, index is -1 and setSpan throws, so the view shows the plain
                // value. Example: "Pay 100" with "100" spans 4 to 7.
                val index = value.indexOf(arg0)
                val font = ResourcesCompat.getFont(view.context, R.font.myid_font_bold)
                // The span covers only the first occurrence of target; an empty target gives index
                // 0 and a zero-length span.
                builder.setSpan(CustomTypefaceSpan("", font), index, index + arg0.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                view.text = builder
            } catch (e: Throwable) {
                view.text = value
            }
        }

        6 -> {
            val view = args[0] as View
            val isVisible = args[1] as Boolean
            if (isVisible) {
                // Routes through opcode 0, handled by the else branch as VISIBLE, or opcode 7 for
                // GONE.
                dispatch(0, arrayOf(view))
            } else {
                dispatch(7, arrayOf(view))
            }
        }

        7 -> {
            val view = args[0] as View
            // GONE also takes the view out of layout, unlike INVISIBLE.
            view.visibility = View.GONE
        }

        8 -> {
            val view = args[0] as TextView
            val fontRes = args[1] as Int
            // An id that is not a font resource makes getFont throw, and nothing here catches it.
            view.typeface = ResourcesCompat.getFont(view.context, fontRes)
        }

        else -> {
            // Reached by show's opcode 0 and by any unlisted opcode.
            val view = args[0] as View
            view.visibility = View.VISIBLE
        }
    }
}
