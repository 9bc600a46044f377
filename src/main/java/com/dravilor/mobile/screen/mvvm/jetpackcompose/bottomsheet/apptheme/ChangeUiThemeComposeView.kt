/*
 * Renders a theme picker panel: a handle image, a title row with a close icon, and a scrolling
 * list of theme rows. ChangeUiThemeComposeView keeps its own copy of the theme list in remembered
 * state. Tapping a row in ThemeTypeItem rewrites that copy so only the tapped type is checked,
 * then passes the type to selectThemeCallback. ThemeTypeItem holds no state and draws each row
 * purely from the item's isChecked flag, while closing is left to dissmisCallBack.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.bottomsheet.apptheme

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.CheckboxChecked
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.CheckboxUnChecked
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple

@Composable
fun ChangeUiThemeComposeView(
    dissmisCallBack: () -> Unit,
    list: List<ThemeDataItem>,
    selectThemeCallback:(Int) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // remember has no key, so the state is seeded from list only on first composition; a
        // different list passed in later is ignored while this composable stays in composition.
        val state = remember { mutableStateOf(list) }
        Spacer(Modifier.height(20.dp))
        Image(
            painterResource(R.drawable.ic_rounded_line),
            contentDescription = "",
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        Spacer(Modifier.height(20.dp))
        Row(
            modifier = Modifier.padding(start = 13.dp, end = 13.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            IpakComposeText(
                text = stringResource(R.string.app_theme),
                modifier = Modifier.weight(1f),
            )
            // The icon only calls dissmisCallBack; hiding the panel is up to the caller.
            Image(
                painterResource(R.drawable.ic_kp_close),
                contentDescription = "",
                modifier = Modifier.clickableWithoutRipple { dissmisCallBack() })
        }

        Spacer(Modifier.height(20.dp))

        LazyColumn() {
            // Rows read from the state copy, not from list, so they redraw when a tap assigns a
            // new list to state.value.
            items(state.value) { item ->
                ThemeTypeItem(item, { i ->
                    // Only the selected theme stays checked
                    state.value = state.value.map {
                        // Rows are matched by type, not by position. Example: types 1, 2 and 3
                        // with 1 checked; tapping 3 gives 1 unchecked, 2 unchecked, 3 checked.
                        // Every item sharing the tapped type becomes checked, and a type matching
                        // no item leaves all unchecked.
                        if (i == it.type) {
                            it.copy(isChecked = true)
                        } else it.copy(isChecked = false)
                    }

                    // The callback runs after the local update, so the checkmark moves even if the
                    // caller does nothing with the type.
                    selectThemeCallback(i)
                })

                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }
}

/**
 * Draws one theme row as a pill with an icon, label and checkbox. Tapping anywhere on the row
 * reports item.type. A checked row gets a grey gradient and a green-tinted icon, and an unchecked
 * row gets a flat fill.
 */
@Composable
fun ThemeTypeItem(item: ThemeDataItem, callback: (type: Int) -> Unit) {
    Row(
        modifier = Modifier
            .background(
                Brush.horizontalGradient(
                    listOf(
                        if (item.isChecked) colorResource(id = R.color.greyGradientStartColor) else colorResource(
                            id = R.color.viewBackground
                        ),
                        if (item.isChecked) colorResource(id = R.color.greyGradientEndColor) else colorResource(
                            id = R.color.viewBackground
                        ),
                    )
                ),
                CircleShape
            )
            .padding(horizontal = 10.dp, vertical = 7.dp)
            .clickableWithoutRipple { callback(item.type) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Both icon branches differ only in circle background and tint colour.
        if (item.isChecked) {
            Image(
                painterResource(id = item.icon),
                contentDescription = "",
                modifier = Modifier
                    .background(colorResource(id = R.color.viewBackground), CircleShape)
                    .padding(10.dp),
                colorFilter = ColorFilter.tint(colorResource(id = R.color.iconTintGreen))
            )
        } else {
            Image(
                painterResource(id = item.icon),
                contentDescription = "",
                modifier = Modifier
                    .background(colorResource(id = R.color.viewBackground2), CircleShape)
                    .padding(10.dp),
                colorFilter = ColorFilter.tint(colorResource(id = R.color.themeIconsTintColor))
            )
        }


        Spacer(modifier = Modifier.width(10.dp))
        // weight(1f) lets the label take the leftover width, pushing the checkbox to the row's end
        // edge.
        IpakComposeText(text = item.text, modifier = Modifier.weight(1f))
        if (item.isChecked) {
            CheckboxChecked()
        } else {
            CheckboxUnChecked()
        }
    }
}
