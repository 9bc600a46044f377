/*
 * Creates an ImageView with a transparent background and layout params from
 * LayoutParamsFactory.dispatch. The companion adds densityDpi(), which reads the current
 * application's density through reflection and returns a cached value between rereads.
 */
package uz.myid.android.sdk.d.d

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import uz.myid.android.sdk.common.layout.LayoutParamsFactory
import uz.myid.android.sdk.a.c.NumberFormatter

class ImageViewProvider internal constructor(
    private val owner: ContentView
) : () -> ImageView {
    override fun invoke(): ImageView {
        // From the initial counters, flowStep becomes 3. createImageView() sets it to 125, and
        // this leaves flowState at (125 + 49) % 128 = 46.
        flowStep = (flowState + 3) % 128
        val view = createImageView()
        flowState = (flowStep + 49) % 128
        return view
    }

    fun createImageView(): ImageView {
        val layoutArgs = arrayOfNulls<Any>(8)
        val view = ImageView(owner.context)
        layoutArgs[0] = LayoutParamsFactory.shared
        layoutArgs[1] = view.context
        layoutArgs[2] = -2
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
        view.setBackgroundColor(Color.TRANSPARENT)
        // flowState starts at 0 and moves by 46 modulo 128 per call, so it stays even and step
        // stays odd.
        val step = flowState + 125
        flowStep = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return view
    }

    companion object {
        // Control-flow counters.
        private var flowStep = 1
        private var flowState = 0

        @JvmField
        var densityCallCount = 0

        @JvmField
        var cachedDensityDpi = 0

        /** Returns the screen density, re-read only once every 5552889 calls. */
        @JvmStatic
        fun densityDpi(): Int {
            // Counts 0, 5552889, 11105778 and so on reread the density, and every other count
            // returns the cache. The first call rereads only while densityCallCount, a public
            // field, is still 0.
            val count = densityCallCount
            val remainder = count % 5552889
            densityCallCount = count + 1
            if (remainder != 0) {
                return cachedDensityDpi
            }
            // The counter is already incremented at this point, so a reflection failure leaves the
            // cache unchanged and the next reread one full period away.
            cachedDensityDpi = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).resources.configuration.densityDpi
            return cachedDensityDpi
        }
    }
}
