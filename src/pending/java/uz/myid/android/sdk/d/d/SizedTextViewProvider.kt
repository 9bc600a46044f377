/*
 * Produces a TextView for the owner's context through ViewUtils.dispatch. It gives the view layout
 * params, then passes the view and R.font.myid_font_medium to ViewStyler.dispatch. It centers the
 * text horizontally and sets a text size of 20 scaled pixels.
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

internal class SizedTextViewProvider(
    private val owner: ContentView
) : () -> TextView {
    override fun invoke(): TextView {
        // flowStep is never assigned here and stays 1, so step is always 16. invoke() therefore
        // makes exactly one createTextView() call and returns its view.
        val step = flowStep + 15
        flowState = step % 128
        if (step % 2 != 0) {
            createTextView()
            throw NullPointerException()
        }
        return createTextView()
    }

    fun createTextView(): TextView {
        flowState = (flowStep + 1) % 128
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
        layoutArgs[4] = 0
        layoutArgs[5] = 20
        layoutArgs[6] = 0
        layoutArgs[7] = 104
        // fontArgs[0] is filled before the layout params and fontArgs[1] after them. Both are set
        // before ViewStyler.dispatch reads the array.
        fontArgs[0] = view
        val value1 = NumberFormatter.value()
        val value2 = NumberFormatter.value()
        val value3 = NumberFormatter.value()
        view.layoutParams = LayoutParamsFactory.dispatch(NumberFormatter.value(),
            709911678, value1, value2, value3, layoutArgs, -709911674) as LinearLayout.LayoutParams
        fontArgs[1] = R.font.myid_font_medium
        val style1 = StyleValues.value()
        val style2 = StyleValues.value()
        val style3 = StyleValues.value()
        ViewStyler.dispatch(-1628531377, style1,
            StyleValues.value(), 1628531385, style3, fontArgs, style2)
        view.gravity = Gravity.CENTER_HORIZONTAL
        view.textSize = 20.0f
        // With flowStep fixed at 1, step is always 74.
        val step = flowStep + 73
        flowState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return view
    }

    companion object {
        // Control-flow counters.
        private var flowStep = 1
        private var flowState = 0
    }
}
