/*
 * A second amount field, built on IpakInput2, whose setup all happens in init. It uses a numeric
 * keyboard with a decimal point, a thousands mask, the Done action, keys limited to digits, "."
 * and space, and a 15-character cap. The action button serves as a magnet button: enableMagnet
 * changes its icon, visibility, clickability and isMagnetEnabled, while enableMagnet2 changes only
 * clickability and, optionally, visibility.
 */
package com.dravilor.mobile.view.input

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import com.dravilor.app.databinding.IpakInput2Binding
import com.dravilor.mobile.R
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible

class IpakAmountInput2 constructor(
    context: Context, attributeSet: AttributeSet
) : IpakInput2(context, attributeSet) {

    init {
        binding.ipakInputText.setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        binding.ipakInputText.addTextChangedListener(
            maskUtil.getThousandsMask(
                binding.ipakInputText
            )
        )
        binding.ipakInputText.imeOptions = EditorInfo.IME_ACTION_DONE

        // Space is in the allowed keys so that the mask's inserted spaces are accepted.
        binding.ipakInputText.keyListener = DigitsKeyListener.getInstance("0123456789. ")

        binding.ipakInputText.contentDescription = "IpakAmountInput"
        // The flag is read once here, at construction. Later changes go through enableMagnet.
        if (isMagnetEnabled) {
            binding.inputActionButton.setImageResource(R.drawable.svg_magnet)
            binding.inputActionButton.visible()

        }
        // This assignment replaces the whole filter array, leaving the length cap as the only
        // filter. The cap counts the mask's spaces too.
        binding.ipakInputText.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(15))
    }

    fun setOnMagnetClickListener(listener: View.OnClickListener) {
        binding.inputActionButton.setOnClickListener(listener)
    }

    fun enableMagnet(enable: Boolean) {
        if (enable) {
            binding.inputActionButton.isClickable = true
            binding.inputActionButton.visible()
            binding.inputActionButton.setImageResource(
                R.drawable.svg_magnet
            )
        } else {
            binding.inputActionButton.isClickable = false
            binding.inputActionButton.gone()
            // Resource 0 clears the icon; enabling again sets it back.
            binding.inputActionButton.setImageResource(0)
        }
        isMagnetEnabled = enable
    }

    /**
     * Leaves the icon and isMagnetEnabled unchanged. Visibility changes only when isShown is
     * non-null.
     */
    fun enableMagnet2(isEnabled: Boolean, isShown: Boolean? = null) {
        binding.inputActionButton.isClickable = isEnabled
        if (isShown == true)
            binding.inputActionButton.visible()
        if (isShown == false)
            binding.inputActionButton.gone()
    }

    fun setCurrency(currency: String) {
        binding.currencyText.text = currency
        binding.currencyText.visible()
    }
}
