package com.dravilor.mobile.view.input

import com.dravilor.app.databinding.IpakInput2Binding
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.util.MyTextWatcher
import com.redmadrobot.inputmask.MaskedTextChangedListener

/**
 * The watcher configureInput registers: like ZKInput's, it reacts to no change.
 */
internal class ConfigureInputWatcher : MyTextWatcher() {
    override fun onTextChanged(text: String) {}
}

/**
 * Collects each text change: the clear button follows the text, the red star shows only for empty
 * text on an enabled field with the star enabled, the watcher gets the text and a shown error is
 * removed.
 */
internal open class TextChangesCollector(
    private val binding: IpakInput2Binding,
    private val input: IpakInput2,
    private val textWatcher: MyTextWatcher?
) : suspend (CharSequence) -> Unit {
    override suspend fun invoke(text: CharSequence) {
        if (text.isNotEmpty()) {
            binding.clearButton.visible()
            binding.redStar.gone()
        } else {
            binding.clearButton.gone()
            if (input.mIsRedStarEnabled && binding.ipakInputText.isEnabled) binding.redStar.visible()
            else binding.redStar.gone()
        }
        textWatcher?.onTextChanged(text.toString())
        input.clearError()
    }
}

/**
 * The same handling for the debounced, deduplicated changes.
 */
internal class DebounceTextChanges(
    binding: IpakInput2Binding,
    input: IpakInput2,
    textWatcher: MyTextWatcher?
) : TextChangesCollector(binding, input, textWatcher)

/** Value listener of the card number mask; the field's own text is read through getRawText. */
internal class CardNumberValueListener : MaskedTextChangedListener.ValueListener

/** Value listener of a mask set through setCardMaskListener. */
internal class CardMaskValueListener : MaskedTextChangedListener.ValueListener
