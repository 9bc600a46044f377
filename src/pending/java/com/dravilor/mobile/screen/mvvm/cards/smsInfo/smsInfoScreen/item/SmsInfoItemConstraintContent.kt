/*
 * Draws one SMS info row inside a ConstraintLayout: a round icon on the left, with a title and
 * subtitle stacked to its right. The scope, the state it writes and the callback come from its
 * caller. Each call of invoke writes contentTracker, clears the scope and rebuilds refs and
 * constraints from data. It then fires onHelpersChanged after composition, but only if the helper
 * hash moved.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.theme.roboto

internal class SmsInfoItemConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val data: SmsInfoItemParams,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Writing the state tells whatever reads contentTracker that the content was composed
        // again.
        contentTracker.value = Unit
        // This is the helper hash from the last pass, taken before reset clears it, so the check
        // at the end can compare it.
        val helpersHashCode = scope.helpersHashCode
        // Reset clears the refs and constraints of the last pass, so createRefs hands out fresh
        // ones instead of adding to the old set.
        scope.reset()
        with(scope) {
            val (icon, title, subtitle) = createRefs()

            // Packed style keeps title and subtitle together as one block. Because title links to
            // the parent top and subtitle to the parent bottom, that block sits centred in the
            // row.
            createVerticalChain(title, subtitle, chainStyle = ChainStyle.Packed)
            Box(
                modifier = Modifier
                    .padding(start = 18.dp, end = 0.dp, top = 10.dp, bottom = 10.dp)
                    .clip(RoundedCornerShape(40.dp))
                    .size(50.dp)
                    .background(colorResource(id = data.iconBackgroundColor))
                    .constrainAs(icon) {
                        // Linking to both the parent top and bottom centres the icon vertically.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // If iconTintColor is null, the tint falls back to the surrounding
                // LocalContentColor.
                Icon(
                    painter = painterResource(id = data.icon),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.Center),
                    tint = data.iconTintColor?.let { colorResource(id = it) }
                        ?: LocalContentColor.current
                )
            }
            IpakComposeText(
                text = data.title,
                modifier = Modifier
                    .constrainAs(title) {
                        // Padding comes after constrainAs, so the 16dp start gap sits inside the
                        // constrained area next to the icon.
                        start.linkTo(icon.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(subtitle.top)
                    }
                    .padding(start = 16.dp),
                textColor = colorResource(id = R.color.textColorBlack66Grey),
                fontSize = 16.sp,
                boldStyle = FontWeight(300),
                font = roboto
            )
            IpakComposeText(
                text = data.subtitle,
                modifier = Modifier
                    .constrainAs(subtitle) {
                        start.linkTo(icon.end)
                        top.linkTo(title.bottom)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(start = 16.dp),
                textColor = colorResource(id = data.subtitleColor),
                fontSize = 18.sp,
                boldStyle = FontWeight(700),
                font = roboto,
            )
        }
        // A change in the chain changes the hash. SideEffect runs the callback only after this
        // composition commits.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
