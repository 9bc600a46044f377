/*
 * Renders an amount entry block: a text input with an optional magnet icon and a fixed currency
 * label, followed by a horizontal row of preset amount chips. The field's text is reset from the
 * caller's amount on every composition. Both typing and tapping a chip report the new text through
 * onTextEntered, so the caller must pass that text back as amount for the change to stay visible.
 * Chip values are in tiyin and are converted to a sum string before entry.
 */
package com.dravilor.mobile.screen.myhome.payment.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.ui.tooling.preview.Preview

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple
import com.dravilor.mobile.util.TextUtil
import com.dravilor.uikit.composables.IpakComposeAmountInput
import java.math.BigDecimal

@Composable
fun AmountItem(amount: String,
               label: String = stringResource(id = R.string.amount),
               modifier: Modifier = Modifier,
               enabled: Boolean = false,
               errorText: String? = null,
               onTextEntered: (String) -> Unit,
               onMagnetClick: (() -> Unit)? = null,
               amounts: List<Long>,
               hasError: Boolean = false) {
    // Holds the field value including the cursor position; remember keeps the same state object
    // across recompositions.
    val state = remember { mutableStateOf(TextFieldValue()) }
    // Reassigned on every composition, so the caller's amount replaces whatever the user typed,
    // with the cursor placed after the last character.
    state.value = TextFieldValue(amount, TextRange(amount.length))
    Column(modifier
        .fillMaxWidth()
        .background(colorResource(id = R.color.viewBackground))) {
        // onValueChanged stores the new value locally first, then passes only its text up to the
        // caller.
        IpakComposeAmountInput(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp),
            onValueChanged = { state.value = it; onTextEntered(it.text)},
            value = state.value,
            header = label,
            hint = stringResource(id = R.string.enter_goal_amount),
            isEnabled = enabled,
            errorText = errorText,
            isError = hasError,
            trailingIcon = {
                onMagnetClick?.let {
                // Shown only when onMagnetClick is non-null; tapping the icon invokes that
                // callback.
                Image(modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = 6.dp, end = 6.dp)
                    .clickable { it() },
                    imageVector = ImageVector.vectorResource(id = R.drawable.svg_magnet),
                    contentDescription = "Clear text")
                }
                IpakComposeText(modifier = Modifier.padding(end = 20.dp),
                    text = "UZS",
                    color = colorResource(id = R.color.textColorBlackWhite),
                    fontWeight = FontWeight(700),
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 16.sp))
            })
        LazyRow(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 18.dp, end = 18.dp)){
            // One chip per entry of amounts; its label is built with TextUtil without a fraction,
            // followed by the localized currency string.
            items(amounts.size){position->
                val amount = TextUtil().tiyinToSum(tiyin = amounts[position], fraction = false)  +" "+ stringResource(
                    id = R.string.uzs
                )
                IpakComposeText(modifier = Modifier
                    .padding(top = 8.dp, end = 5.dp)
                    .background(
                        colorResource(id = R.color.limitBackgroundColor),
                        RoundedCornerShape(20.dp)
                    )
                    .padding(8.dp).clickableWithoutRipple {
                        // amounts are in tiyin; whole sums are entered without a fraction
                        val newText = if (amounts[position] % 100 == 0L){
                            "${amounts[position] / 100}"
                        }else {
                            // Non-whole amounts keep up to two decimal places: 150 tiyin becomes
                            // 1.50, and stripTrailingZeros then gives 1.5. An amount of 1000000000
                            // takes the branch above instead and yields 10000000.
                            BigDecimal.valueOf(amounts[position], 2).stripTrailingZeros().toPlainString()
                        }

                        // Setting state directly moves the cursor to the end of the new text. The
                        // callback that follows lets the caller update amount, so the next
                        // composition keeps the new text.
                        state.value = TextFieldValue(newText, TextRange(newText.length))
                        onTextEntered(newText)
                    },
                    text = amount)
            }
        }
    }
}

@Preview
@Composable
private fun AmountItemPreview(){
    // With amounts 10 and 1000000000, tapping the chips enters 0.1 and 10000000.
    AmountItem(amount = "", onTextEntered = {}, onMagnetClick = null, amounts = listOf(10, 1000000000))
}
