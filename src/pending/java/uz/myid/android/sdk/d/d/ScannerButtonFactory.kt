/*
 * Builds an ImageButton on the client's context that shows the scanner icon with no background.
 * Its ConstraintLayout params come from LayoutParamsDispatcher, given just the dispatcher instance
 * and context. The finished button is passed to ViewStyler, and invoke is the only way in, since
 * createButton is private.
 */
package uz.myid.android.sdk.d.d

import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import uz.myid.android.sdk.R
import uz.myid.android.sdk.util.layout.LayoutParamsDispatcher
import uz.myid.android.sdk.util.seed.StyleSeed
import uz.myid.android.sdk.util.view.DispatchSeed
import uz.myid.android.sdk.util.view.ViewStyler

// Factory class to create the scanner button
internal class ScannerButtonFactory internal constructor(
    private val client: MyIdClient
) : () -> ImageButton {
    override fun invoke() = createButton()
    // Helper method to create a scanner button
   private fun createButton() = ImageButton(client.context).apply {
        val layoutArgs = arrayOf<Any?>(LayoutParamsDispatcher.instance, context)
        val seed = DispatchSeed.next()
        val seed1 = DispatchSeed.next()
        val seed2 = DispatchSeed.next()
        // The three seeds are drawn first, so the first argument is the fourth DispatchSeed value;
        // a result that is not ConstraintLayout.LayoutParams makes the cast throw.
        layoutParams = LayoutParamsDispatcher.call(
            DispatchSeed.next(), -1070660126, seed, seed1, seed2, layoutArgs, 1070660132
        ) as ConstraintLayout.LayoutParams
        background = null // Set a transparent background
        setImageResource(R.drawable.myid_icon_scanner) // Set the scanner icon image

        val styleArgs = arrayOf<Any?>(this)
        val styleSeed = StyleSeed.next()
        val styleSeed1 = StyleSeed.next()
        val styleSeed2 = StyleSeed.next()
        ViewStyler.call(
            2102318650, styleSeed, StyleSeed.next(), -2102318643, styleSeed2, styleArgs, styleSeed1
        )
    }
}
