/*
 * Supplies the body of a constraint layout for one "add account" row: a round tinted icon, a
 * title, an optional subtitle and a right arrow. The class is itself a composable lambda, so the
 * caller hands an instance to the layout as content. Each run writes the shared tracker state,
 * resets the scope, creates fresh references and attaches each child to its constraint block. It
 * then compares the scope's helper hash from before and after the run, and reports a change
 * through the callback.
 */
package com.dravilor.mobile.screen.myhome.myHome.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.theme.roboto

/**
 * The tracker, scope and callback come from the caller, so several compositions of this content
 * share them. The row's resources and text are read from param.
 */
internal class AddAccountItemConstraintContent(
    private val contentTracker: MutableState<Unit?>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val param: AddAccountItemParam
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Assigning the shared state on every run is a state write that any reader of
        // contentTracker observes, even though the value is always Unit.
        contentTracker.value = Unit
        // The hash is read before reset so it can be compared with the hash produced by this run's
        // constraints.
        val it = scope.helpersHashCode
        scope.reset()
        // All four references are created on every run, including the subtitle reference when
        // there is no subtitle.
        val (iconRef, tittleRef, subTitleRef, arrowRef) = scope.createRefs()
        // Padding comes before the clip and background, so the 50 by 50 square inside the padding
        // is what gets rounded. A 50 dp corner radius on a 50 dp square gives a circle.
        Box(
            modifier = Modifier
                .padding(
                    start = 18.dp,
                    top = 15.dp
                )
                .clip(
                    shape = RoundedCornerShape(50.dp)
                )
                .height(50.dp)
                .width(50.dp)
                .background(
                    color = colorResource(param.background),
                    shape = RoundedCornerShape(50.dp)
                )
                .then(
                    other = with(scope) {
                        Modifier.constrainAs(
                            ref = iconRef,
                            constrainBlock = AddAccountItemIconConstraint
                        )
                    }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = param.icon.orZero()),
                contentDescription = "",
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxSize(),
                colorFilter = ColorFilter.tint(
                    color = colorResource(param.iconTint),
                ),
                alignment = Alignment.Center
            )
        }

        // Keying on the references and param keeps the same constraint instance across
        // recompositions until one of these keys changes.
        val titleConstraint = remember(iconRef, arrowRef, param) {
            AddAccountItemTitleConstraint(
                iconRef,
                arrowRef,
                param
            )
        }
        // The padding follows constrainAs, so the text is inset within the space its constraints
        // give it.
        IpakComposeText(
            text = param.title,
            modifier = Modifier
                .then(
                    other = with(scope) {
                        Modifier.constrainAs(
                            ref = tittleRef,
                            constrainBlock = titleConstraint
                        )
                    }
                )
                .padding(
                    start = 16.dp,
                    top = 15.dp
                ),
            color = colorResource(R.color.textColorBlackWhite),
            fontSize = 18.sp,
            fontWeight = FontWeight(600),
            fontFamily = roboto
        )
        // When subTitle is null, no subtitle text is composed and subTitleRef takes no
        // constraints.
        param.subTitle?.let {
            // The keys leave out param because the subtitle's constraint depends only on the three
            // references.
            val subTitleConstraint = remember(iconRef, tittleRef, arrowRef) {
                AddAccountItemSubTitleConstraint(
                    iconRef,
                    tittleRef,
                    arrowRef
                )
            }
            IpakComposeText(
                text = it,
                modifier = Modifier
                    .then(
                        other = with(scope) {
                            Modifier.constrainAs(
                                ref = subTitleRef,
                                constrainBlock = subTitleConstraint
                            )
                        }
                    )
                    .padding(
                        start = 16.dp
                    ),
                color = colorResource(R.color.textColorBlack66Grey),
                fontSize = 16.sp,
                fontFamily = roboto
            )
        }

        Image(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier
                .then(
                    other = with(scope) {
                        Modifier.constrainAs(
                            ref = arrowRef,
                            constrainBlock = AddAccountItemArrowConstraint
                        )
                    }
                )
                .padding(
                    end = 18.dp
                )
        )
        // Helpers changed during this composition, so the layout has to be notified.
        if (it != scope.helpersHashCode) {
            // SideEffect runs the callback only after this composition is applied, not while the
            // layout is still composing.
            SideEffect(effect = onHelpersChanged)
        }
    }

}
