/*
 * Renders one payment-details card inside a ConstraintLayoutScope: a title, a bold value with an
 * optional copy icon, an optional 50 dp details button, and an optional divider with a label and
 * value taken from the subtitle, a key/value pair or a balance. Each call to invoke first updates
 * the content tracker and composition source, then resets the scope and creates fresh refs. Only
 * after that does it place the children through the PaymentDetailsInfoItem*Function constraint
 * helpers. The last step hands the scope, the start and end states and the channel to a remembered
 * effect that runs after every composition.
 */
package com.dravilor.mobile.screen.myhome.payment.items

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.myhome.efects.pressClickEffect
import kotlinx.coroutines.channels.Channel

/**
 * Holds the layout's shared state and the card's inputs, and is called as a composable through
 * invoke(), so each recomposition repeats the whole tracker, reset, refs, children and effect
 * sequence.
 */
internal class PaymentDetailsInfoItemConstraintLayout(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val params: PaymentDetailsInfoParams,
    private val paymentDetailsClick: () -> Unit,
    private val clipboardManager: ClipboardManager,
    private val context: Context,
) {

    @Composable
    operator fun invoke() {
        // Written on every composition of this content, before any ref is created.
        contentTracker.value = Unit

        compositionSource.let {
            val compositionSource = it.value
            // Only Unknown is replaced with Content; any other source already stored is left as it
            // is.
            if (compositionSource == CompositionSource.Unknown) {
                it.value = CompositionSource.Content
            }
        }

        // Clears the refs and helpers created by the previous pass, so createRefs below starts
        // from an empty scope instead of stacking new ids on old ones.
        scope.reset()

        with(scope) {
            val createRefs = scope.createRefs()
            // The six destructured refs are taken in order from one createRefs call. iconRef is
            // used by the title, value and divider constraints even when the icon itself is not
            // composed.
            val (
                titleRef,
                subtitleRef,
                boxRef,
                contentRef,
                contentValueRef,
                iconRef
            ) = createRefs

            Text(
                text = params.title,
                modifier = Modifier.constrainAs(titleRef) {
                    PaymentDetailsInfoItemTitleFunction(params, iconRef)
                },
                color = colorResource(id = R.color.textColorBlack66Grey),
                fontWeight = FontWeight(400),
                style = TextStyle(
                    fontSize = 14.sp
                )
            )

            Row(
                modifier = Modifier
                    .constrainAs(subtitleRef) {
                        PaymentDetailsInfoItemValueFunction(titleRef, params, iconRef)
                    }
                    .padding(top = 10.dp)
            ) {
                // Weights split the row only among weighted children. With the copy icon, the text
                // gets 80 of 100 parts, which is 80%. Without the icon it is the only weighted
                // child and takes the whole row.
                Text(
                    text = params.value,
                    modifier = Modifier.weight(80f),
                    color = colorResource(id = R.color.textColorBlackWhite),
                    fontWeight = FontWeight(700),
                    style = TextStyle(
                        fontSize = 16.sp
                    )
                )

                // Copy icon is shown only when there is no subtitle
                if (params.subtitle.isBlank()) Image(
                    painter = painterResource(id = R.drawable.ic_copy_transfer_code),
                    modifier = Modifier
                        .weight(20f)
                        .align(Alignment.CenterVertically)
                        .padding(start = 10.dp, end = 10.dp)
                        .clickable {
                            // Runs only on a tap of the copy icon, which exists only when the
                            // subtitle is blank.
                            PaymentDetailsInfoItemCopyFunction(clipboardManager, params, context)
                        },
                    contentDescription = "image description",
                    contentScale = ContentScale.None,
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.green))
                )
            }

            // The 50 by 50 dp details button is composed only when hasDetails is true, and a tap
            // calls paymentDetailsClick.
            if (params.hasDetails) Image(
                painter = painterResource(id = R.drawable.ic_sandwich),
                modifier = Modifier
                    .pressClickEffect()
                    .clip(RoundedCornerShape(10.dp))
                    .shadow(6.dp)
                    .clickable { paymentDetailsClick() }
                    .width(50.dp)
                    .height(50.dp)
                    .background(colorResource(R.color.viewBackground))
                    .constrainAs(iconRef) {
                        PaymentDetailsInfoItemIconFunction()
                    },
                contentDescription = "image description",
                contentScale = ContentScale.None
            )

            // The divider block appears when at least one of subtitle, keyValue key or balance is
            // present. With all three empty, the card ends at the value row.
            if (params.balance != null || params.subtitle.isNotBlank() || params.keyValue.first.isNotBlank()) {

                // For example, a blank subtitle with keyValue ("Account", "123") gives the label
                // "Account" and the value "123". A non-blank subtitle always wins and shows the
                // receiver-name string.
                val title = when {
                    params.subtitle.isNotBlank() -> stringResource(id = R.string.fio_reseiver)
                    params.keyValue.first.isNotBlank() -> params.keyValue.first
                    else -> stringResource(id = R.string.balance)
                }

                // The value picks subtitle first, then keyValue, then balance, in the same order as
                // the label.
                val value = when {
                    params.subtitle.isNotBlank() -> params.subtitle
                    params.keyValue.first.isNotBlank() -> params.keyValue.second
                    params.balance != null -> params.balance
                    else -> ""
                }

                // A 1 dp grey line that separates the main value from the extra label and value.
                Box(
                    modifier = Modifier
                        .height(1.dp)
                        .background(colorResource(id = R.color.viewStrokeGrey))
                        .constrainAs(boxRef) {
                            PaymentDetailsInfoItemBoxFunction(subtitleRef, params, iconRef)
                        }
                        .padding(end = 10.dp)
                )

                Text(
                    text = title,
                    modifier = Modifier
                        .constrainAs(contentRef) {
                            // The label hangs off the divider, and the value below hangs off the
                            // label, so the three are stacked in that order.
                            PaymentDetailsInfoItemLabelFunction(boxRef)
                        }
                        .padding(top = 10.dp),
                    color = colorResource(R.color.textColorBlack66Grey),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400)
                )

                Text(
                    text = value,
                    modifier = Modifier
                        .constrainAs(contentValueRef) {
                            PaymentDetailsInfoItemSecondFunction(contentRef)
                        }
                        .padding(top = 6.dp),
                    color = when {
                        // Neutral colour is used whenever the value did not come from the balance.
                        // Only a balance-only card is coloured by sign: "-150" is red and "150" is
                        // green.
                        params.balance == null || params.subtitle.isNotBlank() ||
                            params.keyValue.first.isNotBlank() -> colorResource(
                            id = R.color.textColorBlackWhite
                        )
                        // Here balance is smart-cast to non-null, because the branch above already
                        // took every null-balance case.
                        params.balance.startsWith("-") -> colorResource(
                            id = R.color.red_new
                        )
                        else -> colorResource(id = R.color.green_active_background)
                    },
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700)
                )
            }
        }

        // Keyed only on scope and channel. A new start or end state object passed with the same
        // scope and channel keeps the effect built with the old ones.
        val effect = remember(scope, channel) {
            PaymentDetailsInfoItemEffect(scope, start, end, channel)
        }
        // SideEffect runs the remembered effect after each successful composition, so it sees the
        // refs and constraints that this pass has just set.
        SideEffect(effect)
    }
}
