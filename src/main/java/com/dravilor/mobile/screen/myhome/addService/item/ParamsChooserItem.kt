/*
 * Provides a dropdown-style picker for one parameter. ChooserView draws a title and a tappable
 * card showing a prefix and a value. Tapping the card opens a BottomSheetDialog holding a header
 * row and one option row per listVersions entry. ParamsChooserItem owns the shown text, the prefix
 * and the sheet visibility as MutableState and hands them to the header and option composables.
 * Picking an option writes text and prefix, calls onSelected and closes the sheet.
 */
package com.dravilor.mobile.screen.myhome.addService.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple
import com.dravilor.mobile.screen.myhome.myHome.dialog.BottomSheetDialog
import java.util.Locale

/**
 * Header of the sheet: the title sits at top start and a tinted close icon at center end inside
 * the same Box.
 */
@Composable
fun LazyItemScope.ParamsChooserItemContent(
    params: ParamsChooserItemParams,
    showBottomSheet: MutableState<Boolean>
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 22.dp, bottom = 28.dp),
        contentAlignment = Alignment.TopStart,
    ) {

        Text(
            text = params.title,
            color = colorResource(id = R.color.textColorBlackWhite),
            fontSize = 16.sp,
            fontWeight = FontWeight(700),
        )

        Image(
            painterResource(id = R.drawable.ic_cancel_new),
            contentDescription = null,
            modifier = Modifier
                .height(20.dp)
                .width(20.dp)
                .align(Alignment.CenterEnd)
                .clickable {
                    // Closing here has the same effect as the sheet's own onDismissRequest.
                    showBottomSheet.value = false
                },
            colorFilter = ColorFilter.tint(colorResource(id = R.color.textColorBlackWhite))
        )
    }
}

@Composable
fun LazyItemScope.ParamsChooserItemOption(
    params: ParamsChooserItemParams,
    onSelected: (KeyValueModel) -> Unit,
    text: MutableState<String>,
    prefix: MutableState<String>,
    showBottomSheet: MutableState<Boolean>,
    index: Int,
) {
    // index comes from items(size), so it ranges from 0 to size − 1 and always hits an entry.
    val model = params.listVersions[index]
    // A blank display (empty or whitespace only) picks the plain row and clears the prefix. For
    // example, value "Basic" with display "" shows "Basic" with no prefix, while value "555" with
    // display "+1" shows "+1" then "555".
    if (model.display.isBlank()) {
        ParamsChooserDialogItem(model, {
            // Order: the shown states are updated first, then the caller is notified, then the
            // sheet closes.
            text.value = it.value
            prefix.value = ""
            onSelected.invoke(it)
            showBottomSheet.value = false
        })
    } else {
        PrefixChooserDialogItem(model, {
            text.value = it.value
            prefix.value = it.display
            onSelected.invoke(it)
            showBottomSheet.value = false
        })
    }
}

@Composable
fun ParamsChooserItem(
    params: ParamsChooserItemParams,
    onSelected: (KeyValueModel) -> Unit,
    enabled: Boolean = true,
) {
    // Placeholder before any pick: if the resource reads "Choose" and the title is "Tariff", the
    // text becomes "Choose tariff"; Locale.ROOT keeps lowercasing independent of the device
    // locale.
    val choose = stringResource(id = R.string.choose)
    // Keyless remember computes the placeholder once per composition lifetime, so later title
    // changes do not reach it.
    val textValue = remember {
        mutableStateOf(
            "$choose ${
                params.title.lowercase(Locale.ROOT)
            }")

    }
    // Starts empty, so the prefix Text renders nothing until a prefixed option or default sets it.
    val prefixValue = remember { mutableStateOf("") }

    // This runs on the first composition and whenever default changes. While default is non-null,
    // its value and display are written over whatever the states hold.
    remember(params.default) {
        // With a null default nothing is written, so the placeholder or the last user pick stays
        // shown.
        params.default?.let { default ->
            textValue.value = default.value
            prefixValue.value = default.display
        }
    }
    // Remembered outside the sheet, so the scroll position survives closing and reopening it.
    val listState = rememberLazyListState()
    // Set true by a card tap and false by dismissal, the close icon or any selection.
    val showBottomSheet = remember { mutableStateOf(false) }
    when {
        // A when with one branch, acting like an if on the visibility flag.
        showBottomSheet.value -> {
            BottomSheetDialog(
                onDismissRequest = {
                    showBottomSheet.value = false
                },
            ) {
                LazyColumn(
                    state = listState,
                    modifier = Modifier
                        .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                        .background(color = colorResource(id = R.color.viewBackground))
                        .padding(start = 18.dp, end = 18.dp)
                ) {
                    item {
                        ParamsChooserItemContent(
                            params = params,
                            showBottomSheet = showBottomSheet
                        )
                    }

                    // One option row per listVersions entry, given its index.
                    items(params.listVersions.size.orZero()) {
                        // Every row gets the same state holders, so a pick from any row updates
                        // the single card below.
                        ParamsChooserItemOption(
                            params = params,
                            onSelected = onSelected,
                            text = textValue,
                            prefix = prefixValue,
                            showBottomSheet = showBottomSheet,
                            index = it,
                        )
                    }
                }
            }
        }

    }

    // Always composed; the sheet, when shown, is composed alongside it rather than replacing it.
    ChooserView(
        title = params.title,
        prefix = prefixValue.value,
        text = textValue.value,
        onClick = { showBottomSheet.value = true },
        enabled = enabled,
    )
}


/**
 * Stateless view: it only displays the given strings and forwards taps to onClick, with enabled
 * passed on to the click modifier.
 */
@Composable
private fun ChooserView(
    title: String,
    prefix: String,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean,
) {
    Column(
        modifier = Modifier.padding(start = 18.dp, top = 18.dp, end = 18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        IpakComposeText(
            text = title,
            modifier = Modifier.padding(start = 18.dp),
        )
        // The fixed 50dp height matches the single-line limit on both texts inside.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .clickableWithoutRipple(isEnabled = enabled) {
                    onClick()
                },
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors(
                containerColor = colorResource(id = R.color.viewBackground),
                disabledContentColor = colorResource(id = R.color.viewBackground)
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 6.dp,
            )
        ) {

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {

                // The arrow is pinned to center end; the Row's 36dp end padding keeps the text
                // from running under it.
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_dropdown_gray),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 10.dp, end = 10.dp)
                        .align(Alignment.CenterEnd)
                )

                Row(
                    modifier = Modifier
                        .padding(start = 18.dp, end = 36.dp)
                        .align(Alignment.CenterStart),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The prefix is limited to one line, with a 4dp gap before the value.
                    IpakComposeText(
                        text = prefix,
                        modifier = Modifier.padding(end = 4.dp),
                        color = colorResource(id = R.color.textColorBlackWhite),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(700),
                        maxLines = 1
                    )
                    // The value is cut with an ellipsis when it exceeds the width left by the
                    // padding.
                    IpakComposeText(
                        text = text,
                        color = colorResource(id = R.color.textColorBlackWhite),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }


        }
    }

}


/**
 * Long sample strings exercise title wrapping and value truncation in the preview.
 */
@Preview
@Composable
private fun ChooseViewPrev() {
    ChooserView(
        title = "sasdasdasdasda dasda sdasdasd asd asdasd",
        prefix = "",
        text = "asdasda sdasdasdasd asd asdas d asda as dad asd asd asd asd ",
        onClick = {},
        enabled = true
    )
}
