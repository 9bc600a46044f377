/*
 * Builds the content of a constraint-based add-home screen: a top action bar, a form column with a
 * required name field and an icon grid, and a create button. Each run marks the shared tracker,
 * resets the scope, then hands out three references in a fixed order and attaches constraints to
 * them. Text edits and clicks reach the view model only as state objects passed to
 * viewModel.state. When the scope's helpers hash changes during a run, the owner's callback is
 * scheduled to run after that composition.
 */
package com.dravilor.mobile.screen.myhome.addMyHome

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.Center
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.myhome.composeViews.ActionBar
import com.dravilor.mobile.theme.roboto

/**
 * Implements the composable function type, so an instance can be passed wherever a composable
 * lambda is expected; the text state and icon list are read through the owner's state holders,
 * while isEnabled is fixed for the life of the instance.
 */
class AddMyHomeConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val isEnabled: Boolean,
    private val text: MutableState<String>,
    private val viewModel: AddMyHomeViewModel,
    private val icons: State<List<MyHomeIconEntity>>
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Written first on every invocation, so whatever holds this shared state sees each run of
        // the content.
        contentTracker.value = Unit
        // Captured before reset so the value can be compared at the end of this run to see whether
        // the helpers changed.
        val helpersHashCode = scope.helpersHashCode
        // Reset must come before createRefs so the references are handed out from the start on
        // each pass; the destructuring order fixes which one is theme, background and create.
        scope.reset()
        val (theme, background, create) = scope.createRefs()
        ActionBar(
            topic = stringResource(R.string.add_my_home),
            modifier = with(scope) {
                // remember keeps one constraint object for this position across recompositions
                // instead of building a new one each pass.
                Modifier.constrainAs(
                    theme,
                    remember { AddMyHomeActionBarConstraints() }
                )
            }
        )
        Column(
            modifier = with(scope) {
                // Keyed on theme and create, so the block is rebuilt only when either reference
                // changes; it positions the form against the bar and the button.
                Modifier.constrainAs(
                    background,
                    remember(theme, create) { AddMyHomeConstraintBlock(theme, create) }
                )
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                Row(
                    modifier = Modifier.padding(start = 38.dp, top = 26.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Field label followed by a red asterisk that marks the name as required.
                    IpakComposeText(
                        text = stringResource(R.string.my_home_name),
                        fontWeight = FontWeight(600),
                        typeface = roboto,
                        composeTextSize = 14.sp
                    )
                    IpakComposeText(
                        text = "*",
                        composeColor = Color.Red,
                        typeface = roboto
                    )
                }
                OutlinedTextField(
                    value = text.value,
                    onValueChange = {
                        text.value = it

                        viewModel.state(MyHomeScreenState.ChangingTexts(text.value))
                        if (text.value.isNotEmpty()) {
                            // ChangingTexts is sent on every edit, but SelectedTexts only for
                            // non-empty text; typing "A" then deleting it sends
                            // ChangingTexts("A"), SelectedTexts("A"), then only ChangingTexts("").
                            viewModel.state(
                                AddMyHomeState.SelectedTexts(
                                    text.value
                                )
                            )
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 18.dp, vertical = 6.dp),
                    placeholder = { Placeholder() },
                    trailingIcon = {
                        AnimatedVisibility((viewModel.focusState && text.value.isNotEmpty())) {
                            // Shown only while viewModel.focusState is true and the text is
                            // non-empty; clicking it empties the field and sends ChangingTexts("")
                            // and EditText(""), never SelectedTexts, and indication is null so no
                            // ripple is drawn.
                            Image(
                                painter = painterResource(id = R.drawable.ic_green_check),
                                contentDescription = null,
                                modifier = Modifier
                                    .height(20.dp)
                                    .clip(CircleShape)
                                    .wrapContentWidth()
                                    .clickable(
                                        interactionSource = MutableInteractionSource(),
                                        indication = null,
                                        onClick = {
                                            text.value = ""
                                            viewModel.state(MyHomeScreenState.ChangingTexts(text.value))
                                            viewModel.state(AddMyHomeState.EditText(text.value))
                                        }
                                    ),
                                alignment = Center
                            )
                        }
                    },
                    singleLine = true,
                    shape = RoundedCornerShape(10.dp),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        textColor = colorResource(id = R.color.textColorBlackWhite),
                        cursorColor = colorResource(id = R.color.colorAccent),
                        focusedBorderColor = colorResource(id = R.color.green),
                        unfocusedBorderColor = colorResource(id = R.color.outlined_text_border)
                    )
                )
                IpakComposeText(
                    text = stringResource(R.string.icon_for_home),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 22.dp),
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight(600),
                    typeface = roboto,
                    composeTextSize = 18.sp
                )
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(60.dp),
                    modifier = Modifier.padding(start = 18.dp, top = 20.dp, end = 18.dp),
                    content = {
                        items(icons.value.size) {
                            // Items are addressed by index into icons.value; Adaptive(60.dp) fits
                            // as many columns of at least 60dp as the width allows, so 360dp of
                            // width minus 36dp of padding gives 324dp and five columns.
                            // onIconChanged reads selectedIconIndex when it runs, not when the
                            // item was composed.
                            AddMyHomeIcons(
                                it = it,
                                icons = icons.value,
                                selectedIconIndex = viewModel.selectedIconIndex,
                                onSelectedIconIndex = viewModel::selectedIconIndex,
                                onIconChanged = {
                                    viewModel.state(AddMyHomeState.SelectIcon(viewModel.selectedIconIndex))
                                }
                            )
                        }
                    }
                )
            }
        )
        // The button's enabled flag comes from the constructor, so a new instance is needed for it
        // to change; a click only sends CreateClicked.
        IpakGreenButton(
            modifier = with(scope) {
                Modifier.constrainAs(create, remember { AddMyHomeCreateConstraints() })
            }
                .padding(horizontal = 18.dp),
            title = stringResource(id = R.string.create_my_home),
            isEnabled = isEnabled,
            onClick = {
                viewModel.state(AddMyHomeState.CreateClicked)
            }
        )
        // Notify the layout when helpers changed during this composition
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs after this composition is applied, so the callback fires only once
            // the changed helpers are in place, and only when the hash differs.
            SideEffect(onHelpersChanged)
        }
    }
}
