/*
 * Composes an account-option row inside a ConstraintLayout scope: a round tinted icon on the left,
 * a title with an optional subtitle in the middle, and a right arrow. Each element is tied to a
 * reference from the scope. Writing contentTracker marks the content as changed, so the measure
 * policy that reads it measures again. At the end, a remembered effect built from the scope, the
 * start and end states and the channel goes to SideEffect, which runs it after each successful
 * composition.
 */
package com.dravilor.mobile.screen.myhome.myHome.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.theme.getRoboto
import kotlinx.coroutines.channels.Channel

internal class AddAccountItemConstraintLayoutContent(
	private val contentTracker: MutableState<Unit>,
	private val compositionSource: Ref<CompositionSource>,
	private val scope: ConstraintLayoutScope,
	private val channel: Channel<Any>,
	private val start: MutableState<Any>, private val end: MutableState<Any>,
	private val data: AddAccountItemParam
) {
	@Composable
	operator fun invoke() {
		contentTracker.value = Unit
		// Only a composition that finds the source still unknown records it as Content, so a value
		// that is already set is kept.
		if (compositionSource.value == CompositionSource.Unknown) {
			compositionSource.value = CompositionSource.Content
		}
		// layout composables
		scope.reset()

		// Refs are created after the scope is reset on each composition. subTitle is created even
		// when no subtitle is shown, and then stays unconstrained.
		val (icon, title, subTitle, arrow) = scope.createRefs()

		with(scope) {
			Box(modifier = Modifier
				.padding(start = 18.dp, top = 15.dp)
				.clip(RoundedCornerShape(50.dp))
				.height(50.dp)
				.width(50.dp)
				.background(colorResource(data.background), RoundedCornerShape(50.dp))
				.constrainAs(icon) {
					start.linkTo(parent.start)
					top.linkTo(parent.top)
					// With its 15dp top padding and 50dp height the icon box is 65dp tall, and
					// this 15dp margin adds the same gap below it.
					bottom.linkTo(parent.bottom, 15.dp)
				}, contentAlignment = Alignment.TopStart) {
				Image(
					painter = painterResource(data.icon.orZero()),
					contentDescription = "",
					modifier = Modifier
						.padding(8.dp)
						.fillMaxSize(),
					alignment = Alignment.Center,
					colorFilter = ColorFilter.tint(
						colorResource(data.iconTint)
					)
				)
			}

			IpakComposeText(
				text = data.title,
				modifier = Modifier
					.constrainAs(title) {
						// Without a subtitle the title is centred on the icon's vertical span.
						// With one, it is pinned 15dp below the parent top, plus its own 15dp top
						// padding (30dp in all), so the subtitle can stack beneath it.
						if (data.subTitle == null) {
							top.linkTo(icon.top)
							bottom.linkTo(icon.bottom)
						} else {
							top.linkTo(parent.top, 15.dp)
						}
						start.linkTo(icon.end)
						end.linkTo(arrow.start)
						// The width spans from the icon's end to the arrow's start, so a long
						// title stays inside that gap instead of running under the arrow.
						width = Dimension.fillToConstraints
					}
					.padding(start = 16.dp, top = 15.dp),
				color = colorResource(R.color.textColorBlackWhite),
				fontSize = 18.sp,
				fontWeight = FontWeight(600),
				fontFamily = getRoboto()
			)

			if (data.subTitle != null) {
				IpakComposeText(
					text = data.subTitle, modifier = Modifier
						.constrainAs(subTitle) {
							top.linkTo(title.bottom, 3.dp)
							start.linkTo(icon.end)
							end.linkTo(arrow.start)
							width = Dimension.fillToConstraints
						}
						.padding(start = 16.dp),
					color = colorResource(R.color.textColorBlack66Grey),
					fontSize = 16.sp,
					fontFamily = getRoboto()
				)
			}


			Image(
				painterResource(R.drawable.ic_arrow_right),
				contentDescription = null,
				modifier = Modifier
					.constrainAs(arrow) {
						// The arrow is centred on the whole row's height and kept off the right
						// edge by its 18dp end padding, matching the icon's 18dp start padding.
						end.linkTo(parent.end)
						top.linkTo(parent.top)
						bottom.linkTo(parent.bottom)
					}
					.padding(end = 18.dp)
			)
		}

		// The effect is remembered by scope and channel, so the same object is reused across
		// recompositions until one of them changes. start and end are not keys.
		val contentEffect =
			remember(scope, channel) { AddAccountItemConstraintLayoutEffect(scope, start, end, channel) }
		SideEffect(contentEffect)
	}
}
