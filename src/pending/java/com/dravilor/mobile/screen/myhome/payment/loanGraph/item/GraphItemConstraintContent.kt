/*
 * Renders one row of a loan payment schedule inside a ConstraintLayout scope: the date, the total
 * amount, a paid check icon, a dropdown arrow and a column of extras that fades in and out. The
 * class is built with the scope and shared state and then invoked as a composable. Each call
 * writes the tracker state, resets the scope, creates fresh references and lays out the children.
 * It then compares the scope's helpers hash with the value taken before layout and reports a
 * change through onHelpersChanged in a SideEffect.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

internal class GraphItemConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val model: GraphItemModel?,
    private val isPaid: Boolean,
    private val visible: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Remember the helpers hash before resetting so changes can be reported afterwards
        val helpersHashCode = scope.helpersHashCode
        with(scope) {
            // Clears the references and helpers left from the previous pass, so the five
            // references below are created afresh on every invocation.
            reset()
            // paidRef is created on every pass but only constrained when the item is paid, because
            // the icon is composed only in that case.
            val (dateRef, paidRef, totalRef, arrowRef, extraRef) = createRefs()

            IpakComposeText(
                modifier = Modifier
                    .width(128.dp)
                    .constrainAs(dateRef, DateStartConstraint),
                text = model?.date.orEmpty(),
            )
            // The total sits between the date and the arrow; the end padding keeps an 8dp gap
            // before the arrow inside its fixed 128dp width.
            IpakComposeText(
                modifier = Modifier
                    .width(128.dp)
                    .padding(end = 8.dp)
                    .constrainAs(totalRef, TotalEndConstraint(dateRef, arrowRef)),
                text = model?.totalAmount?.toString().orEmpty(),
                color = colorResource(id = R.color.textColorBlackWhite),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.End,
                style = if (isPaid) {
                    // Paid amounts are struck through; the other text attributes come from the
                    // explicit arguments above.
                    TextStyle(
                        textDecoration = TextDecoration.LineThrough,
                    )
                } else {
                    LocalTextStyle.current
                }
            )

            if (isPaid) {
                Icon(
                    modifier = Modifier.constrainAs(paidRef, PaidIconConstraint(dateRef)),
                    painter = painterResource(id = R.drawable.ic_done),
                    contentDescription = null,
                    tint = colorResource(id = R.color.in_done),
                )
            }
            Icon(
                modifier = Modifier.constrainAs(arrowRef, ArrowConstraint),
                painter = painterResource(id = R.drawable.ic_arrow_bottom_20),
                contentDescription = null,
                tint = colorResource(id = R.color.grey_d4),
            )
            // The column keeps its constraints at all times; only its content appears or
            // disappears as visible.value changes.
            Column(
                modifier = Modifier.constrainAs(extraRef, ColumnConstraint(dateRef)),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                AnimatedVisibility(
                    visible = visible.value, enter = fadeIn(), exit = fadeOut(),
                ) {
                    GraphItemExtras(model)
                }
            }
        }
        // Recompositions that leave the helpers unchanged skip the callback entirely.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
