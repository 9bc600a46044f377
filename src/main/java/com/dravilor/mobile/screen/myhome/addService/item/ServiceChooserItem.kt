/*
 * Renders a labelled dropdown field that opens a bottom sheet listing supplier menus and reports
 * which one the user taps. A single remembered boolean controls the sheet. Tapping the card sets
 * it to true, which composes the sheet. Dismissing the sheet, tapping its cancel icon, or choosing
 * a row sets it back to false. The card shows the title of the `model` passed in, or a prompt when
 * there is none. Picking an item does not change that text here, so the caller has to pass the
 * chosen model back in.
 */
package com.dravilor.mobile.screen.myhome.addService.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierMenuModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple
import com.dravilor.mobile.screen.myhome.myHome.dialog.BottomSheetDialog
import com.dravilor.mobile.screen.myhome.myHome.dialog.BottomSheetDialogProperties

@Composable
fun ServiceChooserItem(
    title: String,
    menus: List<SupplierMenuModel>,
    model: SupplierMenuModel? = null,
    onSelected: (SupplierMenuModel) -> Unit
) {
    val choose = stringResource(R.string.choose)
    // If `model` is null or its title is null, the text becomes the `choose` string, a space, and
    // `title` in lowercase. For example, a title of "Region" gives choose + " region".
    val text = model?.title ?: (choose + " " + title.lowercase())
    // This is created outside the `if`, so the list keeps its scroll position between openings of
    // the sheet while this composable stays on screen.
    val listState = rememberLazyListState()
    var showBottomSheet by remember {
        mutableStateOf(false)
    }
    // The sheet is in the composition only while the flag is true. Each of the three close paths
    // sets the flag back to false.
    if (showBottomSheet) {
        BottomSheetDialog(
            onDismissRequest = { showBottomSheet = false },
            properties = BottomSheetDialogProperties(
                dismissWithAnimation = true
            )
        ) {
            // The rounded top corners and the background are applied to the list itself, so the
            // list draws the visible shape of the sheet.
            LazyColumn(
                modifier = Modifier
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .background(colorResource(R.color.viewBackground))
                    .padding(start = 18.dp, end = 18.dp),
                state = listState
            ) {
                // The header is the first lazy item, so it scrolls away with the rows instead of
                // staying pinned.
                item {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 22.dp, bottom = 28.dp)
                    ) {
                        Text(
                            text = title,
                            color = colorResource(id = R.color.textColorBlackWhite),
                            fontSize = 16.sp,
                            fontWeight = FontWeight(700)
                        )
                        Image(
                            painter = painterResource(id = R.drawable.ic_cancel_new),
                            contentDescription = null,
                            modifier = Modifier
                                .height(20.dp)
                                .width(20.dp)
                                .align(alignment = Alignment.CenterEnd)
                                .clickable {
                                    // This closes the sheet without calling `onSelected`.
                                    showBottomSheet = false
                                },
                            colorFilter = ColorFilter.tint(colorResource(R.color.textColorBlackWhite))
                        )
                    }
                }
                // There is one row per menu, looked up by index. An empty `menus` list shows only
                // the header.
                items(menus.size) { index ->
                    val item = menus[index]
                    // A null id or title becomes an empty string for display only. `onSelected`
                    // still receives the original item with its null fields.
                    ParamsChooserDialogItem(
                        model = KeyValueModel(item.id ?: "", item.title ?: "")
                    ) {
                        // The callback runs before the flag is cleared, so the caller sees the
                        // selection while the sheet is still composed.
                        onSelected(item)
                        showBottomSheet = false
                    }
                }
            }
        }
    }
    // The label sits above the card, with an extra start inset so it lines up inside the card's
    // edge.
    Column(modifier = Modifier.padding(start = 18.dp, end = 18.dp)) {
        IpakComposeText(
            text = title,
            modifier = Modifier.padding(start = 18.dp)
        )

        // The whole card area opens the sheet, and it does so without a ripple effect.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .clickableWithoutRipple { showBottomSheet = true },
            shape = RoundedCornerShape(10.dp),
            backgroundColor = colorResource(R.color.viewBackground),
            elevation = 6.dp
        ) {
            Box() {
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_dropdown_gray),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 10.dp, end = 10.dp)
                        .align(Alignment.CenterEnd)
                )
                // The 32dp end padding keeps long text from running under the dropdown icon at the
                // card's right edge.
                IpakComposeText(
                    text = text,
                    modifier = Modifier
                        .padding(start = 18.dp, end = 32.dp)
                        .align(Alignment.CenterStart),
                    color = colorResource(id = R.color.textColorBlackWhite)
                )
            }

        }
    }
}
