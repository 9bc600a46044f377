/*
 * Composes one settings row inside a ConstraintLayoutScope: an icon slot at the start, a title in
 * the middle and a right-arrow at the end, each bound to a reference from the scope. The tracker
 * state it writes is the one the measure policy reads, linking composition to measurement. The
 * start and end states and the channel are passed into a remembered ConstraintLayoutEffect that
 * runs as a side effect after each composition. The icon slot shows either a drawable resource or
 * an image loaded from a link.
 */
package com.dravilor.mobile.screen.myhome.myHome.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.theme.roboto
import kotlinx.coroutines.channels.Channel

/**
 * The tracker and composition-source ref are shared with the policy, and the start and end states
 * and the channel only go to the effect.
 */
internal class SettingsItemConstraintLayoutContent(
private val contentTracker: MutableState<Unit>,
private val compositionSource: Ref<CompositionSource>,
private val scope: ConstraintLayoutScope,
private val channel: Channel<Any>,
private val start: MutableState<Any>,
private val end: MutableState<Any>,
private val data: AddAccountItemParam,
) {
    @Composable
    operator fun invoke() {
        // The measure policy reads this state, so a write here can invalidate its measurement,
        // depending on the state's equality policy.
        contentTracker.value = Unit
        // The source is set only while still Unknown, so a value set earlier is never overwritten.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset clears references and constraints from the previous composition before createRefs
        // builds fresh ones, so they do not pile up across recompositions.
        scope.reset()
        val (ricon, rtitle, rnext) = scope.createRefs()
        // Padding comes before clip and size, so the slot takes 58dp by 60dp in all: 18 + 40 wide
        // and 10 + 40 + 10 tall. The background is drawn after the clip, so it fills only the
        // rounded 40dp area.
        val imageModifier = with(scope) {
            Modifier
                .padding(start = 18.dp, top = 10.dp, bottom = 10.dp)
                .clip(RoundedCornerShape(40.dp))
                .size(40.dp)
                .background(colorResource(id = data.background))
                .constrainAs(ricon) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
        }

        // The drawable icon and the linked icon share one modifier and one reference, so either
        // one lands in the same rounded slot.
        data.icon?.let {
            Image(
                painter = painterResource(it),
                contentDescription = "",
                modifier = imageModifier,
                alignment = Alignment.Center,
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(colorResource(id = data.iconTint))
            )
        }

        data.iconLink?.let {
            Box(
                modifier = imageModifier,
                contentAlignment = Alignment.TopStart
            ) {
                // The context is read inside the Box content because the request builder needs
                // one, and memory caching plus crossfade apply to the loaded link.
                val context = LocalContext.current
                val imageRequest = ImageRequest.Builder(context)
                    .data(data.iconLink)
                    .crossfade(true)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .build()

                // The 8dp inner padding leaves a 24dp image area inside the 40dp slot (40 - 2 ×
                // 8), with the placeholder shown while loading and the error drawable on failure.
                AsyncImage(
                    model = imageRequest,
                    contentDescription = null,
                    modifier = Modifier.padding(8.dp).fillMaxSize(),
                    placeholder = painterResource(id = R.drawable.ic_image_placeholder),
                    error = painterResource(id = R.drawable.ic_error_placeholder),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit
                )
            }
        }

        IpakComposeText(
            text = data.title,
            modifier = with(scope) {
                Modifier.constrainAs(rtitle) {
                    // Linking both sides centres the title between the icon's end and the arrow's
                    // start, and the later padding adds a 16dp gap after the icon.
                    linkTo(start = ricon.end, end = rnext.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }.padding(start = 16.dp)
            },
            color = colorResource(id = R.color.textColorBlackWhite),
            fontWeight = FontWeight(400),
            fontSize = 18.sp,
            fontFamilyID = roboto
        )

        Image(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = with(scope) {
                // The arrow is pinned to the parent's end, and its 18dp end padding mirrors the
                // icon's start padding.
                Modifier.constrainAs(rnext) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }.padding(end = 18.dp)
            },
        )

        // Keying on scope and channel reuses one effect instance across recompositions until
        // either key changes.
        val effect = remember(scope, channel) {
            ConstraintLayoutEffect(scope, start, end, channel)
        }
        SideEffect(effect)
    }
}
