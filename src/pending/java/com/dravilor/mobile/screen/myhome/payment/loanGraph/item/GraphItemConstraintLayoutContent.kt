/*
 * Composes the children of one loan graph item inside a ConstraintLayoutScope: a date, the total
 * amount, a check icon when paid, a corner arrow, and a body whose details fade with the visible
 * flag. Each call writes the content tracker, which the measure policy reads, so recomposing here
 * makes the layout measure again. Refs and constraints are rebuilt from a reset scope on every
 * call. A side effect remembered per scope and channel runs after each composition.
 */
package com.dravilor.mobile.screen.myhome.payment.loanGraph.item

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalTextStyle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

import kotlinx.coroutines.channels.Channel

@Composable
internal inline fun GraphItemConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<Any>,
    start: MutableState<*>,
    end: MutableState<*>,
    model: GraphItemModel?,
    isPaid: Boolean,
    visible: MutableState<Boolean>
) { // GraphItemConstraintLayoutContent
    // Writing the tracker lets the measure policy know the content was recomposed
    contentTracker.value = Unit

	// Only an unset source is changed, so a source already recorded stays as it is.
	if (compositionSource.value == CompositionSource.Unknown) {
	compositionSource.value = CompositionSource.Content
	}
	// Clearing the scope first makes this pass declare its constraints afresh rather than adding
	// to those of the previous composition.
	scope.reset()
	// All five refs exist even when the check icon is not composed; paid is linked to only when
	// isPaid is true.
	val (date, paid, total, arrow, body) = scope.createRefs()

	IpakComposeText(
		text = model?.date ?: "",
		modifier = with(scope) {
			Modifier.width(128.dp).constrainAs(date) {
				this.top.linkTo(parent.top)
				// With isPaid the date is pushed right of the check icon; otherwise it starts at
				// the parent edge.
				this.start.linkTo(if (isPaid) paid.end else parent.start)
			}
		}
	)

	IpakComposeText(
		text = model?.totalAmount?.toString() ?: "",
		modifier = with(scope) {
			// Total is centred on the date row and ends at the arrow, with 8 dp kept free before
			// it.
			Modifier.width(128.dp).padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp).constrainAs(total) {
				this.top.linkTo(date.top)
				this.bottom.linkTo(date.bottom)
				this.end.linkTo(arrow.start)
			}
		},
		textAlign = TextAlign.End,
		fontWeight = FontWeight(700),
		color = colorResource(id = R.color.textColorBlackWhite),
		textStyle = if (isPaid) TextStyle(textDecoration = TextDecoration.LineThrough) else LocalTextStyle.current
	)

	if (isPaid) {
		Icon(
			painter = painterResource(id = R.drawable.ic_done),
			contentDescription = null,
			modifier = with(scope) {
				Modifier.constrainAs(paid) {
					// The check icon sits at the parent's start and the date starts where it ends, so it sits just left of the date.
					this.start.linkTo(parent.start)
					this.top.linkTo(date.top)
					this.bottom.linkTo(date.bottom)
				}
			},
			tint = colorResource(id = R.color.in_done)
		)
	}

	Icon(
		painter = painterResource(id = R.drawable.ic_arrow_bottom_20),
		contentDescription = null,
		modifier = with(scope) {
			Modifier.constrainAs(arrow) {
				this.top.linkTo(parent.top)
				this.end.linkTo(parent.end)
			}
		},
		tint = colorResource(id = R.color.grey_d4)
	)

	Column(
		modifier = with(scope) {
			Modifier.constrainAs(body) {
				// The body spans the parent's width and starts below the date row.
				this.width = Dimension.matchParent
				this.top.linkTo(date.bottom)
				this.start.linkTo(date.start)
			}
		},
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// Reading visible.value here means flipping the flag recomposes this block and runs the
		// fade.
		AnimatedVisibility(
			visible = visible.value,
			enter = fadeIn(),
			exit = fadeOut()
		) {
			GraphItemAnimatedContent(
				model = model
			)
		}
	}

	SideEffect(
		effect = remember(scope, channel) {
			GraphItemConstraintLayoutSideEffect(
				scope = scope,
				start = start,
				end = end,
				channel = channel
			)
		}
	)
}
