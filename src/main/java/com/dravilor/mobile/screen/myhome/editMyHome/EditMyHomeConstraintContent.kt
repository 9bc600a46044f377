/*
 * Lays out the edit-home screen inside a ConstraintLayout scope: an action bar pinned to the top,
 * a save button pinned to the bottom, and a column between them holding the name label, the name
 * field, an icon heading and an adaptive icon grid. The caller owns every piece of state. The
 * field and the required-field asterisk both read text, which is passed with viewModel to the
 * change handler and the clear icon. The icons state feeds the grid, isEnabled gates the save
 * button, and the button's click action is built from viewModel and data.
 */
package com.dravilor.mobile.screen.myhome.editMyHome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.IconDataItemModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.myhome.addMyHome.AddMyHomeViewModel
import com.dravilor.mobile.screen.myhome.composeViews.ActionBar
import com.dravilor.mobile.theme.roboto

@Composable
fun ConstraintLayoutScope.EditMyHomeConstraintContent(
    isEnabled: Boolean,
    text: MutableState<String>,
    viewModel: AddMyHomeViewModel,
    icons: State<List<IconDataItemModel>>,
    data: EditMyHomeScreenParams
) {

    // One reference per child is created in this scope. The column's constraint names both the
    // action bar and the save references, so all three must exist before the column is built.
    val (actionbar, content, save) = createRefs()

    ActionBar(
        text = stringResource(id = R.string.company_pos_edit),
        modifier = Modifier.constrainAs(ref = actionbar, constrainBlock = remember { TopStartEndConstraint })
    )

    Column(
        modifier = Modifier
            .constrainAs(
                ref = content,
                constrainBlock = remember(actionbar, save) { ButtonBelowToolbarConstraint(actionbar, save) }
            )
            .padding(bottom = 10.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {

        Row(
            modifier = Modifier.padding(start = 38.dp, top = 26.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            IpakComposeText(
                text = stringResource(id = R.string.my_home_name),
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                fontFamily = roboto,
            )

            // Required-field marker, shown while the name is empty
            if (text.value.isEmpty()) {
                IpakComposeText(
                    text = "*",
                    color = Color.Red,
                    fontFamily = roboto,
                )
            }
        }
        // Radius for the field's rounded outline, used only by the shape below.
        val cornerSize = 10.dp
        OutlinedTextField(
            value = text.value,
            onValueChange = MyHomeNameChangeHandler(text, viewModel),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = 6.dp,
                    horizontal = 18.dp
                ),
            shape = RoundedCornerShape(cornerSize),
            singleLine = true,
            placeholder = ComposableSingletonsEditMyHomeScreen.homeNameHint,
            trailingIcon = { ClearTextIcon(text, viewModel) },
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = colorResource(id = R.color.textColorBlackWhite),
                cursorColor = colorResource(id = R.color.colorAccent),
                focusedBorderColor = colorResource(id = R.color.green),
                unfocusedBorderColor = colorResource(id = R.color.outlined_text_border)
            )
        )

        IpakComposeText(
            text = stringResource(id = R.string.icon_for_home),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 22.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight(600),
            fontFamily = roboto,
            textAlign = TextAlign.Center
        )

        LazyVerticalGrid(
            modifier = Modifier.padding(
                start = 18.dp,
                top = 20.dp,
                end = 18.dp
            ),
            content = MyHomeIconGrid(icons, viewModel),
            columns = GridCells.Adaptive(60.dp),
        )
    }

    IpakGreenButton(
        text = stringResource(id = R.string.save),
        enabled = isEnabled,
        onClick = UpdateMyHomeAction(viewModel, data),
        modifier = Modifier.constrainAs(
            ref = save,
            constrainBlock = remember { BottomStartEndConstraint }
        )
            .padding(horizontal = 18.dp)
    )
}
