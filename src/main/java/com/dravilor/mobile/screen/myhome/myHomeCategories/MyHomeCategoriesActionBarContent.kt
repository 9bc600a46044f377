/*
 * Draws an action bar inside a caller's ConstraintLayout scope: a back icon at the start, a label
 * centred across the full width and, only while collapsed, a search image at the end. Each call
 * marks the tracker state, fixes the composition source, resets the scope and rebuilds all
 * constraints. After composition it snapshots the container into a RawConstraintSet, which either
 * seeds the start and end states or goes to the channel. The caller owns every state and the
 * channel and reads them.
 */
package com.dravilor.mobile.screen.myhome.myHomeCategories

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.navigation.NavController

import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.theme.roboto

import kotlinx.coroutines.channels.Channel

/**
 * Holds one pass's inputs; the states, ref and channel are shared with the caller, so this class
 * only writes them and never reads the channel.
 */
internal class MyHomeCategoriesActionBarContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val constraintScope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val startSet: MutableState<RawConstraintSet?>,
    private val endSet: MutableState<RawConstraintSet?>,
    private val interactionSource: MutableInteractionSource,
    private val text: String,
    private val isCollapsed: Boolean,
    private val navController: NavController,
    private val activity: MvvmActivity
) {
    /**
     * Meant to run on every recomposition, because each pass rebuilds the constraints from scratch
     * and publishes a new snapshot.
     */
    @Composable
    operator fun invoke() {
        // Assigned on every pass, before the constraints are rebuilt.
        contentTracker.value = Unit
        // Only Unknown is promoted to Content; a source already set to any other value is left
        // unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clearing the scope first drops the previous pass's references and constraints, so
        // createRefs below starts fresh instead of adding to old ones.
        constraintScope.reset()
        with(constraintScope) {
            // All three references are created even when the search image is not shown;
            // rightButton then stays unattached.
            val (back, label, rightButton) = createRefs()
            Icon(
                painter = painterResource(id = R.drawable.ic_back_18),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 22.dp)
                    .constrainAs(back) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .clickable(interactionSource = interactionSource, indication = null) {
                        // popBackStack returns false when nothing could be popped, and then the
                        // activity is finished so the icon still leaves the screen.
                        val successfullyPoppedBack = navController.popBackStack()
                        if (!successfullyPoppedBack) {
                            activity.finish()
                        }
                    },
                tint = colorResource(R.color.textColorBlackWhite)
            )


            IpakComposeText(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(label) {
                        // Linked to both parent edges with fillToConstraints, the label spans the
                        // whole bar regardless of the icons, so the centred text stays in the
                        // middle whether or not the search image is present.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    },
                fontSize = 18.sp,
                fontWeight = FontWeight(400),
                fontFamily = roboto,
                textAlign = TextAlign.Center
            )

            // The search image appears only in the collapsed state.
            if (isCollapsed) {
                Image(
                    painter = painterResource(id = com.dravilor.app.R.drawable.search),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .width(20.dp)
                        .height(20.dp)
                        .constrainAs(rightButton) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                        }
                        .clickable(onClick = {
                            navController.navigate(Screen.SupplierSearchScreen)
                        }),
                    colorFilter = ColorFilter.tint(colorResource(R.color.green))
                )
            }
        }


        // The first snapshot seeds both states; later ones are sent through the channel
        SideEffect {
            // Cloning detaches the snapshot from the container object, which the next pass resets
            // and refills.
            val set = RawConstraintSet(constraintScope.containerObject.clone())

            // If either state is still null, both receive the same set, so start and end match
            // until a later snapshot arrives; trySend is used because a SideEffect cannot suspend.
            when {
                startSet.value == null || endSet.value == null -> {
                    startSet.value = set
                    endSet.value = startSet.value
                }
                else -> channel.trySend(set)
            }
        }
    }
}
