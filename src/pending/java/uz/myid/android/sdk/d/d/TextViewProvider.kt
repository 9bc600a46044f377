/*
 * Produces a TextView for the owner's context through ViewUtils.dispatch and sets its layout
 * params. It applies R.font.myid_font_bold through ViewStyler.dispatch and centers the text
 * horizontally. The text comes from Texts.dispatch with an empty argument array. A final
 * ViewStyler.dispatch then receives only the view, using the same key that ActivityViewProvider
 * and PaddedTextViewProvider use.
 */
package uz.myid.android.sdk.d.d

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import uz.myid.android.sdk.R
import uz.myid.android.sdk.b.d.ResourceIds
import uz.myid.android.sdk.common.layout.LayoutParamsFactory
import uz.myid.android.sdk.a.c.NumberFormatter
import uz.myid.android.sdk.common.util.ViewStyler
import uz.myid.android.sdk.common.util.ViewUtils
import uz.myid.android.sdk.common.values.StyleValues
import uz.myid.android.sdk.core.config.values.TextValues
import uz.myid.android.sdk.ui.text.Texts

internal class TextViewProvider(
    private val owner: ContentView
) : () -> TextView {
    override fun invoke(): TextView {
        // Trace from the initial counters: flowState becomes 52, createTextView() moves it to 56
        // and sets flowStep to 123, and step is 212. Each call adds 122 modulo 128 to flowStep,
        // which keeps it odd, so step is always even.
        flowState = (flowStep + 51) % 128
        val view = createTextView()
        val step = flowStep + 89
        flowState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return view
    }

    fun createTextView(): TextView {
        flowState = (flowStep + 55) % 128
        val styleArgs = arrayOfNulls<Any>(1)
        val fontArgs = arrayOfNulls<Any>(2)
        val layoutArgs = arrayOfNulls<Any>(8)
        val viewArgs = arrayOfNulls<Any>(1)
        viewArgs[0] = owner.context
        val id1 = ResourceIds.value()
        val id2 = ResourceIds.value()
        val view = ViewUtils.dispatch(ResourceIds.value(),
            937973837, viewArgs, ResourceIds.value(), id2, id1, -937973837) as TextView
        layoutArgs[0] = LayoutParamsFactory.shared
        layoutArgs[1] = view.context
        layoutArgs[2] = -1
        layoutArgs[3] = -2
        // Slots 4 to 7 differ here from the other providers (0, 0, 24, 56). All eight slots go
        // unchanged to LayoutParamsFactory.dispatch.
        layoutArgs[4] = 0
        layoutArgs[5] = 0
        layoutArgs[6] = 24
        layoutArgs[7] = 56
        fontArgs[0] = view
        val value1 = NumberFormatter.value()
        val value2 = NumberFormatter.value()
        val value3 = NumberFormatter.value()
        view.layoutParams = LayoutParamsFactory.dispatch(NumberFormatter.value(),
            709911678, value1, value2, value3, layoutArgs, -709911674) as LinearLayout.LayoutParams
        fontArgs[1] = R.font.myid_font_bold
        val style1 = StyleValues.value()
        val style2 = StyleValues.value()
        val style3 = StyleValues.value()
        ViewStyler.dispatch(-1628531377, style1,
            StyleValues.value(), 1628531385, style3, fontArgs, style2)
        view.gravity = Gravity.CENTER_HORIZONTAL
        val textArgs = arrayOfNulls<Any>(0)
        val text1 = TextValues.value()
        val text2 = TextValues.value()
        // Texts.dispatch must return a String. Any other result, including null, fails this cast.
        view.text = Texts.dispatch(textArgs,
            TextValues.value(), -722844572, text1, 722844579,
            TextValues.value(), text2) as String
        styleArgs[0] = view
        val style4 = StyleValues.value()
        val style5 = StyleValues.value()
        val style6 = StyleValues.value()
        ViewStyler.dispatch(2102318650, style4,
            StyleValues.value(), -2102318643, style6, styleArgs, style5)
        // flowStep is derived from the flowState just set at the top of this method: (56 + 67) %
        // 128 = 123 on the first call.
        flowStep = (flowState + 67) % 128
        return view
    }

    companion object {
        // Control-flow counters.
        private var flowStep = 1
        private var flowState = 0
    }
}
