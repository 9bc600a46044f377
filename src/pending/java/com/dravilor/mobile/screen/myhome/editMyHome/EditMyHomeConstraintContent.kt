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
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.myhome.addMyHome.AddMyHomeViewModel
import com.dravilor.mobile.screen.myhome.composeViews.ActionBar
import com.dravilor.mobile.theme.roboto
import kotlinx.coroutines.channels.Channel

/**
 * Content of the constraint layout: each run rebuilds refs and constraints in scope and reports
 * the result after composition.
 */
internal class EditMyHomeConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val isEnabled: Boolean,
    private val text: MutableState<String>,
    private val viewModel: AddMyHomeViewModel,
    private val icons: State<List<Any>?>,
    private val data: EditMyHomeScreenParams,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content; any other value is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the refs and constraints of the previous pass so createRefs returns a fresh set
        // on every composition.
        scope.reset()
        // The order of destructuring fixes which ref is which: top bar, then content, then button.
        val (topBar, content, button) = scope.createRefs()
        ActionBar(title = stringResource(id = R.string.company_pos_edit),
            modifier = with(scope) { Modifier.constrainAs(topBar, remember { editMyHomeTopBarConstraints }) })

        // The content sits between the top bar and the button, so its constraints are keyed on
        // both refs and rebuilt if either changes.
        Column(modifier = with(scope) { Modifier
            .constrainAs(content,
                remember(topBar, button) { editMyHomeRowConstraints(topBar, button) }) }
            .padding(bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Row(modifier = Modifier.padding(start = 38.dp,
                top = 26.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                IpakComposeText(
                    text = stringResource(id = R.string.my_home_name),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = roboto
                )
                // Required-field marker while the name is empty
                if (text.value.isEmpty()) IpakComposeText(
                    text = "*", color = Color.Red,
                    fontFamily = roboto
                )
            }
            OutlinedTextField(
                value = text.value,
                onValueChange = editMyHomeValueChange(text, viewModel),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp, vertical = 6.dp),
                placeholder = { Text(text = "Corner Market") },
                trailingIcon = editMyHomeTrailingIcon(text, viewModel),
                singleLine = true,
                shape = RoundedCornerShape(10.dp),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = colorResource(id = R.color.textColorBlackWhite),
                    cursorColor = colorResource(id = R.color.colorAccent),
                    focusedBorderColor = colorResource(id = R.color.green),
                    unfocusedBorderColor = colorResource(id = R.color.outlined_text_border))
            )
            IpakComposeText(
                text = stringResource(id = R.string.icon_for_home),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 22.dp),
                fontSize = 18.sp,
                fontWeight = FontWeight.W600,
                textAlign = TextAlign.Center,
                fontFamily = roboto
            )

            LazyVerticalGrid(modifier = Modifier.padding(start = 18.dp,
                top = 20.dp,
                end = 18.dp),
                columns = GridCells.Adaptive(60.dp),
                content = editMyHomeIconGrid(icons, viewModel)
            )
        }
        IpakGreenButton(text = stringResource(id = R.string.save),
            onClick = editMyHomeSaveClick(viewModel, data),
            enabled = isEnabled,
            modifier = with(scope) { Modifier
                .constrainAs(button, remember { editMyHomeSaveConstraints }) }
                .padding(horizontal = 18.dp)
        )
        // Runs after every successful composition, so the set it captures matches this pass. Keyed
        // only on scope and channel, so it keeps the start and end states it was first built with.
        SideEffect(remember(scope, channel) { SetConstraintsAction(scope, start, end, channel) })
    }
}

/**
 * Can only be called inside a ConstraintLayout, since it extends its scope. The name lives in the
 * caller-owned text state, and the field shows text.value.
 */
@Composable
fun ConstraintLayoutScope.EditMyHomeConstraintContent(
    isEnabled: Boolean,
    text: MutableState<String>,
    viewModel: AddMyHomeViewModel,
    icons: State<List<MyHomeIcon>>,
    data: EditMyHomeScreenParams
) {

    // The three references are assigned in the order listed, and each one must be attached by
    // exactly one constrainAs below.
    val (actionbar, content, save) = createRefs()

    ActionBar(
        title = stringResource(id = R.string.company_pos_edit),
        modifier = Modifier.constrainAs(ref = actionbar, constrainBlock = remember { actionBarConstraint })
    )

    Column(
        modifier = Modifier
            .constrainAs(
                ref = content,
                constrainBlock = remember(actionbar, save) { NameConstraint(actionbar, save) }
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
        // The same radius is used for all four corners of the field outline.
        val cornerSize = 10.dp
        OutlinedTextField(
            value = text.value,
            onValueChange = NameTextChange(text, viewModel),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = 6.dp,
                    horizontal = 18.dp
                ),
            shape = RoundedCornerShape(cornerSize),
            singleLine = true,
            placeholder = EditMyHomeScreenSingletons.namePlaceholder,
            trailingIcon = TrailingContent(text, viewModel),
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
            content = IconsGridContent(icons, viewModel),
            columns = GridCells.Adaptive(60.dp),
        )
    }

    IpakGreenButton(
        content = stringResource(id = R.string.save),
        enabled = isEnabled,
        onClick = SaveAction(viewModel, data),
        modifier = Modifier.constrainAs(
            ref = save,
            constrainBlock = remember { saveConstraint }
        )
            .padding(horizontal = 18.dp)
    )
}
