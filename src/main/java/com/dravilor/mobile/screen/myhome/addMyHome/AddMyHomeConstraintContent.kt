/*
 * Lays out the add-my-home screen inside a ConstraintLayout scope as three vertical pieces: an
 * action bar pinned to the top, a create button pinned to the bottom, and a content column
 * stretched between them. The column holds a required name label, a single-line name field bound
 * to the shared text state, a heading and an adaptive icon grid fed from the icons state. The view
 * model is handed to the field's change listener, the clear icon, the grid content and the
 * button's click action, while isEnabled decides whether the button accepts taps.
 */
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.IconDataItemModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.myhome.composeViews.ActionBar
import com.dravilor.mobile.theme.roboto


/**
 * Content of the add-my-home ConstraintLayout: action bar, name field with icon grid, and the
 * create button.
 */
@Composable
internal fun ConstraintLayoutScope.AddMyHomeConstraintContent(
    isEnabled: Boolean,
    text: MutableState<String>,
    viewModel: AddMyHomeViewModel,
    icons: State<List<IconDataItemModel>>
) {
        // One reference per constrained child; the content column links to the other two, so all
        // three must be attached through constrainAs.
        val (actionBarRef, contentRef, createButtonRef) = createRefs()

        ActionBar(
            stringResource(R.string.add_my_home),
            Modifier
                .constrainAs(actionBarRef) {
                    // Only the top edge is linked; with no horizontal constraint, horizontal
                    // placement is left to the layout's defaults.
                    top.linkTo(parent.top)
                }
        )

        Column(
            modifier = run {
                Modifier
                    .constrainAs(contentRef) {
                        // Anchoring the top to the action bar's bottom and the bottom to the
                        // button's top bounds the column to the gap between those two children.
                        top.linkTo(actionBarRef.bottom)
                        bottom.linkTo(createButtonRef.top)
                        // Without fillToConstraints the column would keep its wrapped height and
                        // be centred in that gap instead of filling it exactly.
                        height = Dimension.fillToConstraints
                    }
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Label row, indented 38dp from the start and 26dp below the action bar.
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
                // The red asterisk marks the home name as a required field.
                IpakComposeText(
                    text = "*",
                    fontFamily = roboto,
                    color = Color.Red
                )
            }
            // The shown value always comes from the shared text state, and edits go through
            // AddMyHomeNameChangeListener built from that same state and the view model, so the
            // field displays whatever text holds after the listener runs.
            OutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp, horizontal = 18.dp),
                value = text.value,
                onValueChange = AddMyHomeNameChangeListener(text, viewModel),
                singleLine = true,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = colorResource(id = R.color.textColorBlackWhite),
                    cursorColor = colorResource(id = R.color.colorAccent),
                    focusedBorderColor = colorResource(id = R.color.green),
                    unfocusedBorderColor = colorResource(id = R.color.outlined_text_border),
                ),
                shape = RoundedCornerShape(10.dp),
                placeholder = ComposableSingletonsAddMyHomeScreen.homeNameHint,
                trailingIcon = {
                    AddMyHomeClearIcon(text, viewModel)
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
            // Adaptive cells fit as many columns of at least 60dp as the width allows and share
            // the leftover space among them, e.g. 324dp of width gives floor(324 / 60) = 5 columns
            // of 64.8dp each.
            LazyVerticalGrid(
                modifier = Modifier.padding(start = 18.dp, end = 18.dp, top = 20.dp),
                columns = GridCells.Adaptive(
                    minSize = 60.dp
                ),
                content = AddMyHomeIconsGrid(icons, viewModel)
            )
        }
        // The click is handled by CreateMyHomeAction built from the view model, and taps are
        // accepted only while isEnabled is true.
        IpakGreenButton(
            modifier = run {
                Modifier
                    .constrainAs(createButtonRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        // Linking both sides with fillToConstraints makes the button span the
                        // parent's full width; the padding applied after constrainAs then insets
                        // it by 18dp per side, so a 360dp parent yields a 324dp button.
                        width = Dimension.fillToConstraints
                    }
            }
                .padding(start = 18.dp, end = 18.dp),
            text = stringResource(R.string.create_my_home),
            enabled = isEnabled,
            onClick = CreateMyHomeAction(viewModel)
        )

}
