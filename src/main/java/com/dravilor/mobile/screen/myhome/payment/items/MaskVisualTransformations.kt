package com.dravilor.mobile.screen.myhome.payment.items

import androidx.compose.ui.text.input.VisualTransformation
import com.dravilor.uikit.utils.mask.IpakMaskedVisualTransformation

/**
 * The input masks of the payment screens, e.g. "## ### ## ##": each '#' takes one typed character
 * and the other characters are shown between them. Both are the ui kit's masked transformation.
 */
fun MyVisualTransformation(pattern: String): VisualTransformation =
    IpakMaskedVisualTransformation(pattern, '#')

fun MaskVisualTransformation(mask: String): VisualTransformation =
    IpakMaskedVisualTransformation(mask, '#')
