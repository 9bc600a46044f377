/*
 * Builds a horizontal LinearLayout on the client's context. Its layout params come from
 * LayoutParamsDispatcher, its background from client.createBackground(false), and its children are
 * centered vertically. A companion helper reads the runtime's maximum heap size only on some calls
 * and otherwise returns the stored value.
 */
package uz.myid.android.sdk.d.d

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import uz.myid.android.sdk.util.layout.LayoutParamsDispatcher
import uz.myid.android.sdk.util.view.DispatchSeed

class ClientCounter internal constructor(
    private val client: MyIdClient
) : () -> LinearLayout {
    override fun invoke() = createLayout()
    fun createLayout() =
        LinearLayout(client.context).apply {
            val layoutArgs = arrayOf<Any?>(
                LayoutParamsDispatcher.instance,
                context,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                0,
                8,
                0,
                104
            )
            // Seeds are drawn here before the call, so the DispatchSeed.next() in its first
            // argument is the fourth value drawn.
            val seed = DispatchSeed.next()
            val seed1 = DispatchSeed.next()
            val seed2 = DispatchSeed.next()
            layoutParams = LayoutParamsDispatcher.call(
                DispatchSeed.next(), 709911678, seed, seed1, seed2, layoutArgs, -709911674
            ) as LinearLayout.LayoutParams
            orientation = LinearLayout.HORIZONTAL
            background = client.createBackground(false)
            gravity = Gravity.CENTER_VERTICAL
        }

    companion object{
        @JvmField
        var cachedMaxMemory: Int = 0

        @JvmField
        var callCount: Int = 0

        // Returns the cached max heap size, refreshed once every 9597518 calls
        @JvmStatic
        fun maxMemory(): Int {
            // Calls one, 9597519, 19195037 and so on refresh; all others reuse cachedMaxMemory.
            return if (callCount++ % 9597518 == 0)
                Runtime.getRuntime().maxMemory().toInt().also {
                    cachedMaxMemory = it
                }
            else cachedMaxMemory
        }
    }
}
