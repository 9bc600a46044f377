/*
 * Builds a horizontal LinearLayout with children centered vertically. Its layout params come from
 * LayoutParamsFactory.dispatch. A color is derived by ViewUtils.dispatch from
 * R.color.myid_color_primary and 0.1f, and that color then feeds a second ViewUtils.dispatch that
 * returns the GradientDrawable background. A third dispatch, given the context and 16, yields one
 * padding value used on all four sides. The color step must come first, since the background
 * arguments hold its result.
 */
package uz.myid.android.sdk.d.d

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import uz.myid.android.sdk.R
import uz.myid.android.sdk.b.d.ResourceIds
import uz.myid.android.sdk.common.layout.LayoutParamsFactory
import uz.myid.android.sdk.a.c.NumberFormatter
import uz.myid.android.sdk.common.util.ViewUtils

internal class LinearLayoutProvider(
    private val owner: ContentView
) : () -> LinearLayout {
    override fun invoke(): LinearLayout {
        // Parity is taken before createLayout() runs, so that method's counter update cannot
        // change it. flowStep stays even (it only shifts by 124 modulo 128), so step is always
        // odd.
        val step = flowStep + 117
        flowState = step % 128
        val parity = step % 2
        val layout = createLayout()
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
        return layout
    }

    fun createLayout(): LinearLayout {
        val paddingArgs = arrayOfNulls<Any>(2)
        val backgroundArgs = arrayOfNulls<Any>(3)
        val colorArgs = arrayOfNulls<Any>(3)
        val layoutArgs = arrayOfNulls<Any>(8)
        val layout = LinearLayout(owner.context)
        layoutArgs[0] = LayoutParamsFactory.shared
        layoutArgs[1] = layout.context
        layoutArgs[2] = -1
        layoutArgs[3] = -2
        layoutArgs[4] = 0
        layoutArgs[5] = 24
        layoutArgs[6] = 0
        layoutArgs[7] = 104
        val value1 = NumberFormatter.value()
        val value2 = NumberFormatter.value()
        val value3 = NumberFormatter.value()
        layout.layoutParams = LayoutParamsFactory.dispatch(NumberFormatter.value(),
            709911678, value1, value2, value3, layoutArgs, -709911674) as LinearLayout.LayoutParams
        val context = layout.context
        colorArgs[0] = layout.context
        colorArgs[1] = R.color.myid_color_primary
        colorArgs[2] = 0.1f
        backgroundArgs[0] = context
        // ResourceIds.value() is called four times per dispatch: twice into locals, then inline as
        // the first and fourth arguments, evaluated left to right.
        val id1 = ResourceIds.value()
        val id2 = ResourceIds.value()
        // The result is cast to Int, so a different boxed type fails here.
        val color = ViewUtils.dispatch(ResourceIds.value(),
            786170358, colorArgs, ResourceIds.value(), id2, id1, -786170357) as Int
        backgroundArgs[1] = 16
        backgroundArgs[2] = color
        val id3 = ResourceIds.value()
        val id4 = ResourceIds.value()
        layout.background = ViewUtils.dispatch(ResourceIds.value(),
            -1043031324, backgroundArgs, ResourceIds.value(), id4, id3, 1043031328) as GradientDrawable
        layout.gravity = Gravity.CENTER_VERTICAL
        layout.orientation = LinearLayout.HORIZONTAL
        paddingArgs[0] = layout.context
        paddingArgs[1] = 16
        val id5 = ResourceIds.value()
        val id6 = ResourceIds.value()
        val padding = ViewUtils.dispatch(ResourceIds.value(),
            2117602759, paddingArgs, ResourceIds.value(), id6, id5, -2117602754) as Int
        layout.setPadding(padding, padding, padding, padding)
        // From the initial counters: flowState is 117 after invoke(), so step is 124 and flowStep
        // becomes 124.
        val step = flowState + 7
        flowStep = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return layout
    }

    companion object {
        // Control-flow counters.
        private var flowStep = 0
        private var flowState = 1
    }
}
