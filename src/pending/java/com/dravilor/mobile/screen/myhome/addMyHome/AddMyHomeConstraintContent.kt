package com.dravilor.mobile.screen.myhome.addMyHome

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.myhome.composeViews.ActionBar
import com.dravilor.mobile.theme.roboto

import kotlinx.coroutines.channels.Channel

/**
 * Content lambda for a ConstraintLayout: each invocation rebuilds the refs and constraints of the
 * add-my-home screen inside the given scope.
 */
internal class AddMyHomeConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any>,
    private val end: MutableState<Any>,
    private val isEnabled: Boolean,
    private val text: MutableState<String>,
    private val viewModel: AddMyHomeViewModel,
    private val icons: State<List<AddMyHomeIcon>>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing this state invalidates AddMyHomeConstraintMeasurePolicy, which reads it, so any
        // recomposition of the content also triggers a new measure pass.
        contentTracker.value = Unit

        // Only an Unknown source is replaced, so a source already recorded is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clearing the scope first means createRefs hands out the same fresh set of ids on every
        // recomposition instead of adding to the previous ones.
        scope.reset()
        // The order of the three refs is fixed by this destructuring, and the constraints below
        // depend on it.
        val (actionBarRef, contentRef, createButtonRef) = scope.createRefs()

        ActionBar(
            stringResource(R.string.add_my_home),
            with(scope) {
                Modifier
                    .constrainAs(actionBarRef) {
                        top.linkTo(parent.top)
                    }
            }
        )

        Column(
            modifier = with(scope) {
                Modifier
                    .constrainAs(contentRef) {
                        top.linkTo(actionBarRef.bottom)
                        bottom.linkTo(createButtonRef.top)
                        // The column takes exactly the height between the action bar and the
                        // button, so the grid scrolls within that space instead of pushing the
                        // button off screen.
                        height = Dimension.fillToConstraints
                    }
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(top = 26.dp, start = 38.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                IpakComposeText(
                    text = stringResource(R.string.my_home_name),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = roboto
                )
                IpakComposeText(
                    text = "*",
                    fontFamily = roboto,
                    color = Color.Red
                )
            }
            OutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp, horizontal = 18.dp),
                value = text.value,
                onValueChange = {
                    text.value = it
                    viewModel.checkIsTextValid(it)
                },
                singleLine = true,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = colorResource(id = R.color.textColorBlackWhite),
                    cursorColor = colorResource(id = R.color.colorAccent),
                    focusedBorderColor = colorResource(id = R.color.green),
                    unfocusedBorderColor = colorResource(id = R.color.outlined_text_border),
                ),
                shape = RoundedCornerShape(10.dp),
                placeholder = {
                    Placeholder()
                },
                trailingIcon = {
                    if (text.value.isNotEmpty()) {
                        Icon(
                            modifier = Modifier
                                .background(
                                    color = colorResource(
                                        id = R.color.clear_search,
                                    ),
                                    shape = RoundedCornerShape(6.dp)
                                )
                                .clickable {
                                    // Clearing goes through the same validation as typing, so the
                                    // view model never keeps a result for text that is no longer
                                    // shown.
                                    text.value = ""
                                    viewModel.checkIsTextValid("")
                                },
                            painter = painterResource(id = R.drawable.ic_cross),
                            contentDescription = "",
                            tint = Color.Unspecified
                        )
                    }
                }
            )
            IpakComposeText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 22.dp),
                text = stringResource(R.string.icon_for_home),
                fontSize = 18.sp,
                fontWeight = FontWeight.W600,
                fontFamily = roboto,
                textAlign = TextAlign.Center
            )
            LazyVerticalGrid(
                modifier = Modifier.padding(start = 18.dp, end = 18.dp, top = 20.dp),
                columns = GridCells.Adaptive(
                    minSize = 60.dp
                ),
                content = {
                    items(icons.value) {
                        HomeIcon(
                            modifier = Modifier.padding(8.dp),
                            iconName = it.id
                        ) {
                            // it.isSelected is read only after updateSelectedIcon(it) has run.
                            viewModel.apply {
                                updateSelectedIcon(it)
                                updateAvailableList(
                                    if (it.isSelected) icons.value.apply {
                                        updateIsSelected(true, this)
                                        updateItemSelected(false, it)
                                    }
                                    else icons.value.apply { updateIsSelected(false, this) }
                                )
                            }
                        }
                    }
                }
            )
        }
        // Padding is applied after constrainAs, so the button spans the parent width minus 18dp on
        // each side.
        IpakGreenButton(
            modifier = with(scope) {
                Modifier
                    .constrainAs(createButtonRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    }
            }
                .padding(start = 18.dp, end = 18.dp),
            text = stringResource(R.string.create_my_home),
            enabled = isEnabled,
            listener = {
                viewModel.createMyHome()
            }
        )

        // The effect object is remembered per scope and channel only. A change to start or end
        // alone does not create a new one. SideEffect runs it after every successful composition.
        SideEffect(remember(scope, channel) { ConstraintSideEffect(scope, start, end, channel) })
    }
}
