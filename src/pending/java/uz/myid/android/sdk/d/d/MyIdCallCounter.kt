/*
 * Creates a TextView through ViewDispatcher from the client's context, with LinearLayout params
 * from LayoutParamsDispatcher. It shows TextProvider.text() at 14sp in the color that
 * client.resolveTextColor(false) gives. A companion helper returns system uptime, reading the
 * clock only on some calls.
 */
package uz.myid.android.sdk.d.d

import android.os.SystemClock
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import uz.myid.android.sdk.b.d.ResourceIds
import uz.myid.android.sdk.ui.text.TextProvider
import uz.myid.android.sdk.util.layout.LayoutParamsDispatcher
import uz.myid.android.sdk.util.view.DispatchSeed
import uz.myid.android.sdk.util.view.ViewDispatcher

class MyIdCallCounter internal constructor(
    private val client: MyIdClient
) : () -> TextView {
    override fun invoke() = createText()
    fun createText(): TextView {
        val viewArgs = arrayOf<Any?>(client.context)
        val viewSeed = ResourceIds.next()
        val viewSeed1 = ResourceIds.next()
        // The cast to TextView throws ClassCastException if the dispatcher returns any other type.
        return (ViewDispatcher.call(
            ResourceIds.next(), 937973837, viewArgs, ResourceIds.next(), viewSeed1, viewSeed, -937973837
        ) as TextView).apply {
            val layoutArgs = arrayOf<Any?>(
                LayoutParamsDispatcher.instance,
                context,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                10,
                0,
                0,
                112
            )
            val seed = DispatchSeed.next()
            val seed1 = DispatchSeed.next()
            val seed2 = DispatchSeed.next()
            layoutParams = LayoutParamsDispatcher.call(
                DispatchSeed.next(), 709911678, seed, seed1, seed2, layoutArgs, -709911674
            ) as LinearLayout.LayoutParams
            setTextColor(client.resolveTextColor(false))
            text = TextProvider.text()
            // textSize takes scaled pixels, so 14 follows the user's font scale.
            textSize = 14f
        }
    }

    companion object{
        @JvmField
        var cachedUptime: Int = 0

        @JvmField
        var callCount: Int = 0

        // Returns the cached uptime, refreshed once every 5761051 calls
        @JvmStatic
        fun uptime(): Int {
            // The first call reads uptimeMillis; the next 5761050 calls return cachedUptime, and
            // call 5761052 reads again.
            return if (callCount++ % 5761051 == 0)
                SystemClock.uptimeMillis().toInt().also {
                    cachedUptime = it
                }
            else cachedUptime
        }
    }
}
