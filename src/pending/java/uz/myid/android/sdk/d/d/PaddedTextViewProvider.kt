/*
 * Produces a TextView for the owner's context. The view object itself comes from
 * ViewUtils.dispatch, not a constructor. It receives layout params, a compound-drawable padding
 * obtained from ViewUtils.dispatch with the context and 16, vertical centering, and one
 * ViewStyler.dispatch call given only the view. The companion adds elapsedCpuTime(), which caches
 * Process.getElapsedCpuTime() between rereads.
 */
package uz.myid.android.sdk.d.d

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import uz.myid.android.sdk.b.d.ResourceIds
import uz.myid.android.sdk.common.layout.LayoutParamsFactory
import uz.myid.android.sdk.a.c.NumberFormatter
import uz.myid.android.sdk.common.util.ViewStyler
import uz.myid.android.sdk.common.util.ViewUtils
import uz.myid.android.sdk.common.values.StyleValues

class PaddedTextViewProvider internal constructor(
    private val owner: ContentView
) : () -> TextView {
    override fun invoke(): TextView {
        // flowStep is never assigned in this class, so it stays 1. That fixes step at 88 and
        // nextStep at 14, and every call takes the second branch and returns the view.
        val step = flowStep + 87
        flowState = step % 128
        val view: TextView
        if (step % 2 != 0) {
            view = createTextView()
            throw ArithmeticException("/ by zero")
        } else {
            view = createTextView()
        }
        val nextStep = flowStep + 13
        flowState = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return view
    }

    fun createTextView(): TextView {
        flowState = (flowStep + 91) % 128
        val styleArgs = arrayOfNulls<Any>(1)
        val paddingArgs = arrayOfNulls<Any>(2)
        val layoutArgs = arrayOfNulls<Any>(8)
        val viewArgs = arrayOfNulls<Any>(1)
        viewArgs[0] = owner.context
        val id1 = ResourceIds.value()
        val id2 = ResourceIds.value()
        // The dispatch result must be a TextView, or the cast throws ClassCastException.
        val view = ViewUtils.dispatch(ResourceIds.value(),
            937973837, viewArgs, ResourceIds.value(), id2, id1, -937973837) as TextView
        layoutArgs[0] = LayoutParamsFactory.shared
        layoutArgs[1] = view.context
        layoutArgs[2] = -1
        layoutArgs[3] = -2
        layoutArgs[4] = 0
        layoutArgs[5] = 0
        layoutArgs[6] = 0
        layoutArgs[7] = 120
        val value1 = NumberFormatter.value()
        val value2 = NumberFormatter.value()
        val value3 = NumberFormatter.value()
        view.layoutParams = LayoutParamsFactory.dispatch(NumberFormatter.value(),
            709911678, value1, value2, value3, layoutArgs, -709911674) as LinearLayout.LayoutParams
        paddingArgs[0] = view.context
        paddingArgs[1] = 16
        val id3 = ResourceIds.value()
        val id4 = ResourceIds.value()
        // This sets the gap between the text and any compound drawables. The value comes from the
        // same dispatch key and arguments that LinearLayoutProvider uses for its padding.
        view.compoundDrawablePadding = ViewUtils.dispatch(ResourceIds.value(),
            2117602759, paddingArgs, ResourceIds.value(), id4, id3, -2117602754) as Int
        view.gravity = Gravity.CENTER_VERTICAL
        styleArgs[0] = view
        val style1 = StyleValues.value()
        val style2 = StyleValues.value()
        val style3 = StyleValues.value()
        ViewStyler.dispatch(2102318650, style1,
            StyleValues.value(), -2102318643, style3, styleArgs, style2)
        flowState = (flowStep + 73) % 128
        return view
    }

    companion object {
        // Control-flow counters.
        private var flowStep = 1
        private var flowState = 0

        @JvmField
        var cpuTimeCallCount = 0

        @JvmField
        var cachedCpuTime = 0

        /** Returns the process CPU time, re-read only once every 6352368 calls. */
        @JvmStatic
        fun elapsedCpuTime(): Int {
            // Counts 0, 6352368, 12704736 and so on reread the CPU time, and the rest return the
            // cache. The first reread happens only while cpuTimeCallCount, a public field, is
            // still 0.
            val count = cpuTimeCallCount
            val remainder = count % 6352368
            cpuTimeCallCount = count + 1
            if (remainder != 0) {
                return cachedCpuTime
            }
            // getElapsedCpuTime() returns milliseconds as a Long. toInt() keeps only the low 32
            // bits.
            cachedCpuTime = android.os.Process.getElapsedCpuTime().toInt()
            return cachedCpuTime
        }
    }
}
