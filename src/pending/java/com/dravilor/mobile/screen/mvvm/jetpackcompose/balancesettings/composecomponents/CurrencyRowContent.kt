/*
 * Draws one currency row inside a ConstraintLayout scope: the flag image at top start, the bold
 * currency code 15 dp below it, and a round marker 10 dp after the code whose accent border
 * animates between 1 dp and 7 dp with isChecked. Each composition writes contentTracker, moves the
 * composition source from Unknown to Content, and rebuilds the references. After the composition
 * commits, CaptureConstraintSet snapshots the resulting constraints: the first snapshots seed
 * start and end, and later ones go to the channel.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.domain.CurrencyDataItem
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

import kotlinx.coroutines.channels.Channel

class CurrencyRowContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val item: CurrencyDataItem,
    private val isChecked: Boolean
) {
    @Composable
    operator fun invoke() {
        // Written on every composition; CurrencyRowMeasurePolicy reads this state while measuring,
        // tying measurement to content changes.
        contentTracker.value = Unit
        if(compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            // Clears references from the previous pass so createRefs hands out a fresh set of
            // three in the same order.
            reset()
            val (flag, currency, point) = createRefs()

            Image(
                painter = painterResource(id = item.flag),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(flag, ConstrainTopStart)
                    .size(30.dp)
            )

            IpakComposeText(
                text = item.currency,
                modifier = Modifier.constrainAs(currency, remember(flag) { ConstrainBelowFlag(flag = flag) }),
                fontSize = (17).sp,
                fontWeight = FontWeight.Bold
            )

            val borderWidth by animateDpAsState((if (isChecked) 7 else 1).dp)

            Box(
                modifier = Modifier
                    .constrainAs(point, remember(currency) { ConstrainEndOfCurrency(currency = currency) })
                    .size(24.dp)
                    .background(colorResource(R.color.white), CircleShape)
                    .border(borderWidth, colorResource(R.color.colorAccent), CircleShape)
            )
        }
        // Keyed on scope and channel only; the start and end states captured when it is first
        // created stay in use afterwards.
        val captureSet = remember(scope, channel) {
            CaptureConstraintSet(scope, start, end, channel)
        }
        // SideEffect runs captureSet after each successful composition, so the snapshot reflects
        // the constraints just applied above.
        SideEffect(captureSet)
    }
}
