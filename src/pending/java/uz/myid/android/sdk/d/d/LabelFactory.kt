/*
 * Creates a TextView label through ViewDispatcher from the client's context. It then gets
 * LinearLayout params with wrap-content width and height, a text color resolved from the outline
 * color resource and a 13sp text size, and is finally passed to ViewStyler. Each dispatcher call
 * takes freshly drawn seed values, so setting up one label draws values from ResourceIds,
 * DispatchSeed and StyleSeed in a fixed order.
 */
package uz.myid.android.sdk.d.d

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import uz.myid.android.sdk.R
import uz.myid.android.sdk.b.d.ResourceIds
import uz.myid.android.sdk.util.layout.LayoutParamsDispatcher
import uz.myid.android.sdk.util.seed.StyleSeed
import uz.myid.android.sdk.util.view.DispatchSeed
import uz.myid.android.sdk.util.view.ViewDispatcher
import uz.myid.android.sdk.util.view.ViewStyler

// Factory class to create the TextView label
internal class LabelFactory internal constructor(
    private val client: MyIdClient
) : () -> TextView {
    /**
     * invoke is the only way in, since createLabel is private.
     */
    override fun invoke() = createLabel()
    // Helper method to create a label
   private fun createLabel(): TextView {
        val viewArgs = arrayOf<Any?>(client.context)
        val viewSeed = ResourceIds.next()
        val viewSeed1 = ResourceIds.next()
        // The two seeds above are drawn first, so the call's first argument is the third
        // ResourceIds value and its fourth argument the fourth; the result must be a TextView or
        // the cast throws ClassCastException.
        return (ViewDispatcher.call(
            ResourceIds.next(), 937973837, viewArgs, ResourceIds.next(), viewSeed1, viewSeed, -937973837
        ) as TextView).apply {
            val layoutArgs = arrayOf<Any?>(
                LayoutParamsDispatcher.instance,
                context,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                10,
                10,
                0,
                96
            )
            val seed = DispatchSeed.next()
            val seed1 = DispatchSeed.next()
            val seed2 = DispatchSeed.next()
            layoutParams = LayoutParamsDispatcher.call(
                DispatchSeed.next(), 709911678, seed, seed1, seed2, layoutArgs, -709911674
            ) as LinearLayout.LayoutParams

            val colorArgs = arrayOf<Any?>(context, R.color.myid_color_outline)
            val colorSeed = ResourceIds.next()
            val colorSeed1 = ResourceIds.next()
            setTextColor(
                ViewDispatcher.call(
                    ResourceIds.next(), -1418931277, colorArgs, ResourceIds.next(), colorSeed1, colorSeed, 1418931284
                ) as Int
            ) // Set the text color

            textSize = 13f

            val styleArgs = arrayOf<Any?>(this)
            val styleSeed = StyleSeed.next()
            val styleSeed1 = StyleSeed.next()
            val styleSeed2 = StyleSeed.next()
            ViewStyler.call(
                2102318650, styleSeed, StyleSeed.next(), -2102318643, styleSeed2, styleArgs, styleSeed1
            )
        }
    }
}
