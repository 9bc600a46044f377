/*
 * Builds one LabelView for the owner's context. It sets layout params from
 * LayoutParamsFactory.dispatch, sets the text from Texts.getLabel(), then runs two
 * ViewStyler.dispatch calls in order: the first gets the view with true, the second gets the view
 * alone. invoke() wraps createView(). Both methods advance counters held in the companion object,
 * so all instances share them.
 */
package uz.myid.android.sdk.d.d

import android.widget.LinearLayout
import uz.myid.android.sdk.common.layout.LayoutParamsFactory
import uz.myid.android.sdk.a.c.NumberFormatter
import uz.myid.android.sdk.common.util.ViewStyler
import uz.myid.android.sdk.common.values.StyleValues
import uz.myid.android.sdk.ui.text.Texts

internal class ActivityViewProvider(
    private val owner: ContentView
) : () -> LabelView {

    override fun invoke(): LabelView {
        // Trace from the initial counters: flowStep becomes (0 + 95) % 128 = 95. createView() then
        // sets it to 7, and the line below leaves flowState at (7 + 11) % 128 = 18.
        flowStep = (flowState + 95) % 128
        val view = createView()
        flowState = (flowStep + 11) % 128
        return view
    }

    fun createView(): LabelView {
        val styleArgs = arrayOfNulls<Any>(1)
        val flagArgs = arrayOfNulls<Any>(2)
        val layoutArgs = arrayOfNulls<Any>(8)
        val context = owner.context
        val view = LabelView(context)
        // The eight slots go whole to LayoutParamsFactory.dispatch. Any result that is not a
        // LinearLayout.LayoutParams fails the cast with ClassCastException.
        layoutArgs[0] = LayoutParamsFactory.shared
        layoutArgs[1] = view.context
        layoutArgs[2] = -1
        layoutArgs[3] = -2
        layoutArgs[4] = 0
        layoutArgs[5] = 24
        layoutArgs[6] = 0
        layoutArgs[7] = 104
        val value1 = NumberFormatter.value()
        val value2 = NumberFormatter.value()
        val value3 = NumberFormatter.value()
        // NumberFormatter.value() runs four times in a fixed order: three times into locals, then
        // once inline as the first argument.
        view.layoutParams = LayoutParamsFactory.dispatch(NumberFormatter.value(),
            709911678, value1, value2, value3, layoutArgs, -709911674) as LinearLayout.LayoutParams
        view.text = Texts.getLabel()
        flagArgs[0] = view
        flagArgs[1] = true
        styleArgs[0] = view
        val style1 = StyleValues.value()
        val style2 = StyleValues.value()
        val style3 = StyleValues.value()
        ViewStyler.dispatch(70550089, style1,
            StyleValues.value(), -70550088, style3, flagArgs, style2)
        val style4 = StyleValues.value()
        val style5 = StyleValues.value()
        val style6 = StyleValues.value()
        ViewStyler.dispatch(2102318650, style4,
            StyleValues.value(), -2102318643, style6, styleArgs, style5)
        // flowState only ever grows by 18 modulo 128 from 0, so it stays even and step is always
        // odd.
        val step = flowState + 7
        flowStep = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return view
    }

    companion object {
        // Control-flow counters.
        private var flowStep = 1
        private var flowState = 0
    }
}
