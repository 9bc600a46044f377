/*
 * Listens for input changes and restyles the client's input field. The font is regular while the
 * key is empty and medium otherwise, both applied through ViewStyler. After restyling, success and
 * key always go to the callback.
 */
package uz.myid.android.sdk.d.d

import uz.myid.android.sdk.R
import uz.myid.android.sdk.util.input.InputWatcher
import uz.myid.android.sdk.util.seed.StyleSeed
import uz.myid.android.sdk.util.view.ViewStyler

class ResultListener internal constructor(
    private val client: MyIdClient,
    private val callback: (success: Boolean, result: String?) -> Unit
) : InputWatcher.InputListener {

    override fun onInputChanged(success: Boolean, text: String, key: String) {
        when {
            // Regular font while the field is empty, medium once it has content
            key.isEmpty() -> {
                val fontArgs = arrayOf<Any?>(client.inputField(), R.font.myid_font_regular)
                val styleSeed = StyleSeed.next()
                val styleSeed1 = StyleSeed.next()
                val styleSeed2 = StyleSeed.next()
                ViewStyler.call(
                    -1628531377, styleSeed, StyleSeed.next(), 1628531385, styleSeed2, fontArgs, styleSeed1
                )
            }

            else -> {
                val fontArgs = arrayOf<Any?>(client.inputField(), R.font.myid_font_medium)
                val styleSeed = StyleSeed.next()
                val styleSeed1 = StyleSeed.next()
                val styleSeed2 = StyleSeed.next()
                ViewStyler.call(
                    -1628531377, styleSeed, StyleSeed.next(), 1628531385, styleSeed2, fontArgs, styleSeed1
                )
            }
        }

        // Runs after the font change on every event; since key is non-null, the callback's result
        // is never null here and is an empty string when nothing was entered.
        callback(success, key)
    }
}
