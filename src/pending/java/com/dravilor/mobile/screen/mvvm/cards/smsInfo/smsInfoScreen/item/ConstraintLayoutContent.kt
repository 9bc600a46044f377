/*
 * Composes an SMS info item inside a ConstraintLayoutScope from SmsInfoItemParams: a rounded icon
 * box on the left, and a title and subtitle chained beside it. The composition writes
 * contentTracker, which ConstraintLayoutMeasurePolicy reads before measuring. The scope is reset
 * before any refs are created, so each composition rebuilds its constraints from nothing. After
 * the composition is applied, the SideEffect passes the scope on. The first time, it seeds the
 * start and end states; after that, it sends the scope through the channel.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.theme.Roboto

import kotlinx.coroutines.channels.Channel

/**
 * Content of the SMS info item's ConstraintLayout: an icon in a rounded box followed by
 * a vertically packed title and subtitle.
 */
@Composable
internal fun ConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<ConstraintLayoutScope>,
    start: MutableState<ConstraintLayoutScope?>,
    end: MutableState<ConstraintLayoutScope?>,
    data: SmsInfoItemParams
) {
    // Written on every composition, and read by the measure policy before it measures.
    contentTracker.value = Unit
    // Only the first composition, while the source is still Unknown, records Content; any value
    // set earlier is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears the refs and constraints from the previous composition, so createRefs and the
    // constrainAs blocks below start from scratch.
    scope.reset()
    with(scope) {
        val (icon, title, subtitle) = createRefs()
        // The chain's ends are the title's top, linked to icon.top, and the subtitle's bottom,
        // linked to icon.bottom, so the packed pair is centred vertically against the icon.
        createVerticalChain(title, subtitle, chainStyle = ChainStyle.Packed)

        // Padding comes before clip and size, so the 18dp and 10dp insets lie outside the 50dp
        // clipped area. The box therefore takes 68dp across and 70dp down. A 40dp corner radius on
        // a 50dp square is more than half its side, so the shape is drawn fully round.
        Box(
            modifier = Modifier
                .padding(start = 18.dp, top = 10.dp, bottom = 10.dp)
                .clip(RoundedCornerShape(40.dp))
                .size(50.dp)
                .background(colorResource(data.iconBackgroundColor))
                .constrainAs(icon) {
                    // Linked to both the parent top and bottom, the icon is centred vertically in
                    // the item.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
        ) {
            // A null iconTintColor falls back to the ambient LocalContentColor; otherwise the
            // resource colour is used.
            Icon(
                painter = painterResource(data.icon),
                contentDescription = "",
                modifier = Modifier.align(Alignment.Center),
                tint = if (data.iconTintColor != null) {
                    colorResource(data.iconTintColor)
                } else {
                    LocalContentColor.current
                }
            )
        }

        IpakComposeText(
            data.title,
            Modifier
                .constrainAs(title) {
                    // The text starts at the icon's end, and the following 16dp padding adds the
                    // gap inside the constrained area.
                    start.linkTo(icon.end)
                    top.linkTo(icon.top)
                    // Linking to subtitle.top, together with the subtitle's
                    // top.linkTo(title.bottom), forms the two-way links that make up the chain.
                    bottom.linkTo(subtitle.top)
                }
                .padding(start = 16.dp),
            colorResource(R.color.textColorBlack66Grey),
            16.sp,
            fontWeight = FontWeight(300),
            fontFamily = Roboto
        )

        IpakComposeText(
            data.subtitle,
            Modifier
                .constrainAs(subtitle) {
                    start.linkTo(icon.end)
                    top.linkTo(title.bottom)
                    bottom.linkTo(icon.bottom)
                }
                .padding(start = 16.dp),
            colorResource(data.subtitleColor),
            18.sp,
            fontWeight = FontWeight(700),
            fontFamily = Roboto
        )
    }

    // Hands the composed layout over as start/end state, or queues it once both are set.
    SideEffect {
        // While either state is still null, both are set to this same scope, so start and end hold
        // one instance.
        if (start.value == null || end.value == null) {
            start.value = scope
            end.value = scope
        } else {
            channel.trySend(scope)
        }
    }
}
