package uz.myid.android.sdk.d.d

import android.graphics.Color
import android.os.Build
import android.text.InputType
import android.view.View
import android.widget.LinearLayout
import uz.myid.android.sdk.R
import uz.myid.android.sdk.b.d.ResourceIds
import uz.myid.android.sdk.util.layout.LayoutParamsDispatcher
import uz.myid.android.sdk.util.seed.StyleSeed
import uz.myid.android.sdk.util.view.DispatchSeed
import uz.myid.android.sdk.util.view.ViewDispatcher
import uz.myid.android.sdk.util.view.ViewStyler

// Factory class to create the input field
internal class InputFieldFactory internal constructor(
    private val client: MyIdClient) :
    () -> MyIdClient.InputField {
    override fun invoke() = createInputField()
    // Helper method to create an input field
   private fun createInputField() = client.InputField(
        client.context // Set the context for the input field
    ).apply {
        // Set the layout parameters for the input field
        val layoutArgs = arrayOf<Any?>(LayoutParamsDispatcher.instance, context)
        // The three seeds are drawn before the fourth next() in the argument list. Reordering
        // these lines changes which value lands in which argument.
        val seed = DispatchSeed.next()
        val seed1 = DispatchSeed.next()
        val seed2 = DispatchSeed.next()
        // The result is cast straight to LinearLayout.LayoutParams, so any other return type
        // throws ClassCastException here.
        layoutParams = LayoutParamsDispatcher.call(
            DispatchSeed.next(), 309731795, seed, seed1, seed2, layoutArgs, -309731788
        ) as LinearLayout.LayoutParams
        background = null // Set a transparent background

        // Apply the regular font
        val fontArgs = arrayOf<Any?>(this, R.font.myid_font_regular)
        val styleSeed = StyleSeed.next()
        val styleSeed1 = StyleSeed.next()
        val styleSeed2 = StyleSeed.next()
        ViewStyler.call(
            -1628531377, styleSeed, StyleSeed.next(), 1628531385, styleSeed2, fontArgs, styleSeed1
        )
        // This drops the font's extra top and bottom spacing, so the field's height comes from
        // text size plus the padding set below.
        includeFontPadding = false
        // importantForAutofill only exists from API 26. Without this guard, older devices would
        // fail with NoSuchMethodError.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        } // Disable autofill support
        // CAP_CHARACTERS only asks the keyboard for capitals. Pasted or lower-case text is still
        // stored as typed.
        inputType =
            InputType.TYPE_CLASS_TEXT or // Set input type to text
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or // Don't show suggestions
                    InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS // Capitalize all characters
        isAllCaps = false // Disable all caps
        // The textSize setter takes sp, so this is 16sp.
        textSize = 16f // Set the text size
        setTextColor(Color.BLACK)
        val hintArgs = arrayOf<Any?>(context, R.color.myid_color_outline, 0.5f)
        val hintSeed = ResourceIds.next()
        val hintSeed1 = ResourceIds.next()
        setHintTextColor(
            ViewDispatcher.call(
                ResourceIds.next(), 786170358, hintArgs, ResourceIds.next(), hintSeed1, hintSeed, -786170357
            ) as Int
        ) // Set the hint text color
        // Set the padding for the input field
        val startArgs = arrayOf<Any?>(context, 16)
        // All four sides use the same dispatcher call, with only the number (16 or 15) differing.
        // The Int results go to setPadding, which takes pixels.
        val startSeed = ResourceIds.next()
        val startSeed1 = ResourceIds.next()
        val startPx = ViewDispatcher.call(
            ResourceIds.next(), 2117602759, startArgs, ResourceIds.next(), startSeed1, startSeed, -2117602754
        ) as Int
        val topArgs = arrayOf<Any?>(context, 15)
        val topSeed = ResourceIds.next()
        val topSeed1 = ResourceIds.next()
        val topPx = ViewDispatcher.call(
            ResourceIds.next(), 2117602759, topArgs, ResourceIds.next(), topSeed1, topSeed, -2117602754
        ) as Int
        val endArgs = arrayOf<Any?>(context, 16)
        val endSeed = ResourceIds.next()
        val endSeed1 = ResourceIds.next()
        val endPx = ViewDispatcher.call(
            ResourceIds.next(), 2117602759, endArgs, ResourceIds.next(), endSeed1, endSeed, -2117602754
        ) as Int
        val bottomArgs = arrayOf<Any?>(context, 15)
        val bottomSeed = ResourceIds.next()
        val bottomSeed1 = ResourceIds.next()
        val bottomPx = ViewDispatcher.call(
            ResourceIds.next(), 2117602759, bottomArgs, ResourceIds.next(), bottomSeed1, bottomSeed, -2117602754
        ) as Int
        // setPadding is absolute left/top/right/bottom, not start/end. Equal start and end inputs
        // (16) keep it symmetric in RTL layouts.
        setPadding(
            startPx, // Horizontal padding
            topPx, // Vertical padding top
            endPx, // Horizontal padding
            bottomPx // Vertical padding bottom
        )
    }
}
