/*
 * Checks an InputForm's current value against its input type and returns a pair of a validity flag
 * and a message for the user. An empty value on a form that isn't required passes at once. Amount,
 * text and phone fields are matched against their own regex and return their hint on a mismatch.
 * Option pickers need any non-empty value, and every other type passes.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.inputs

import com.dravilor.uikit.composables.doMatchRegex

fun InputForm.isValid(): Pair<Boolean, String> {
    // This check runs before any regex, so an optional field left blank passes even when its regex
    // would reject an empty string.
    if (value.isEmpty() && !isRequired) {
        return Pair(true, "")
    }
    return when (inputType) {
        is InputType.AmountTextField -> {
            val amount = inputType as InputType.AmountTextField
            if (value.doMatchRegex(amount.regex)) {
                Pair(true, "")
            } else {
                Pair(false, amount.hint)
            }
        }

        is InputType.TextField -> {
            val amount = inputType as InputType.TextField
            if (value.doMatchRegex(amount.regex)) {
                Pair(true, "")
            } else {
                Pair(false, amount.hint)
            }
        }

        is InputType.PhoneTextField -> {
            val amount = inputType as InputType.PhoneTextField
            if (value.doMatchRegex(amount.regex)) {
                Pair(true, "")
            } else {
                Pair(false, amount.hint)
            }
        }

        is InputType.OptionPicker -> {
            // A picker with no selection fails with an empty message, so no hint is returned for
            // it.
            if (value.isNotEmpty()) {
                return Pair(true, "")
            }
            return Pair(false, "")
        }

        else -> {
            Pair(true, "")
        }
    }
}
