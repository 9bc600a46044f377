/*
 * Renders one payment card in which the user enters an amount for an account and sees an error
 * when it falls outside the given limits. Local state holds the typed text and two validity flags,
 * and the private validate function recomputes both flags from that text. Each edit updates the
 * text, revalidates, writes the accepted amount (or an empty string) back into the shared params
 * object and passes that same object to onAmountChanged. The two error lines show the limits
 * converted from tiyin to sum for display.
 */
package com.dravilor.mobile.screen.myhome.composeViews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.util.TextUtil
import com.dravilor.uikit.composables.IpakComposeAmountInput
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun PayAccountItem(
    params: AccountPaymentItemParams,
    minAmount: String,
    maxAmount: String,
    onAmountChanged: (AccountPaymentItemParams) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Seeded from params.amount only on first composition; since remember has no key, a later
    // change to params.amount from outside does not replace what the user has typed.
    val amount = remember { mutableStateOf(params.amount ?: "") }
    val isValidMaxAmount = remember { mutableStateOf(true) }
    val isValidMinAmount = remember { mutableStateOf(true) }

    // Runs on every recomposition, so the flags also follow new minAmount or maxAmount values and
    // not just user edits.
    validate(isValidMaxAmount, amount, maxAmount, isValidMinAmount, minAmount)

    IpakAppTheme {
        Card(
            modifier = modifier
                .padding(
                    start = 14.dp,
                    top = 4.dp,
                    end = 14.dp,
                    bottom = 4.dp
                )
                .fillMaxWidth(),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = colorResource(id = R.color.viewBackground),
            elevation = 8.dp,
        ) {
            Column(
                modifier = Modifier.padding(bottom = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Shows the account details above the input, with the end icon turned off for this
                // card.
                AccountPaymentInfo(Modifier.padding(end = 8.dp), params, hideEndIcon = true)
                // The trailing empty lambda fills the input's final parameter with no content.
                IpakComposeAmountInput(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 18.dp,
                            top = 4.dp,
                            end = 18.dp
                        ),
                    value = amount.value,
                    header = stringResource(id = R.string.amount),
                    onValueChanged = {
                        amount.value = it
                        validate(isValidMaxAmount, amount, maxAmount, isValidMinAmount, minAmount)
                        params.amount = if (!isValidMaxAmount.value || !isValidMinAmount.value) "" else it
                        onAmountChanged(params)
                    },
                    hint = stringResource(id = R.string.enter_amount)
                ) {}

                if (!isValidMaxAmount.value) {
                    // A limit that does not parse as a Long falls back through orZero before it is
                    // formatted.
                    val amountMaxText = TextUtil().tiyinToSum(maxAmount.toLongOrNull().orZero(), true)
                    IpakComposeText(
                        text = stringResource(
                            id = R.string.max_amount,
                            "$amountMaxText ${stringResource(id = R.string.uzs)}"
                        ),
                        modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                        color = colorResource(id = R.color.red_new)
                    )
                }
                // An empty field parses to zero through orZero and so always fails a positive
                // minimum. The blank check keeps that error hidden until the user types.
                if ((!isValidMinAmount.value) && amount.value.isNotBlank()) {
                    val amountMinText = TextUtil().tiyinToSum(minAmount.toLongOrNull().orZero(), true)
                    IpakComposeText(
                        text = stringResource(
                            id = R.string.min_amount_text,
                            "$amountMinText ${stringResource(id = R.string.uzs)}"
                        ),
                        modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                        color = colorResource(id = R.color.red_new)
                    )
                }
            }
        }
    }
}

// The entered amount is in sum while the limits are in tiyin, hence the factor of 100.
private fun validate(
    isValidMaxAmount: MutableState<Boolean>,
    amount: MutableState<String>,
    maxAmount: String,
    isValidMinAmount: MutableState<Boolean>,
    minAmount: String
) {
    // Example with the preview limits: typing 150 gives 15000, which is within 10000 to 50000, so
    // both flags are true. Unparseable text counts as zero.
    isValidMaxAmount.value = (amount.value.toDoubleOrNull().orZero() * 100) <= maxAmount.toDoubleOrNull().orZero()
    isValidMinAmount.value = (amount.value.toDoubleOrNull().orZero() * 100) >= minAmount.toDoubleOrNull().orZero()
}

@Composable
@Preview
private fun PayAccountItemPreview() {
    // The limits here are min 10000 and max 50000 in tiyin, which is 100 to 500 sum after the
    // factor of 100.
    PayAccountItem(
        AccountPaymentItemParams(
            "",
            "https://mobile.bank.example:5444/api-live/images/suppliers/sonetpincard.png",
            "Природный Газ",
            "Природный Газ",
            "Природный Газ",
            "Природный Газ",
            "",
        ),
        "10000",
        "50000",
        {}
    )
}
