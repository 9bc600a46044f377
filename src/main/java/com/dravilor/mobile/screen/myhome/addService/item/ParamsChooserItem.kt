package com.dravilor.mobile.screen.myhome.addService.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel

@Composable
fun LazyItemScope.ParamsChooserItemContent(
    params: ParamsChooserItemParams,
    showBottomSheet: MutableState<Boolean>
) {
    // Title and close icon share one Box, so the icon's own CenterEnd alignment keeps it apart
    // from the title.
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
                    // Closing here only hides the sheet, leaving text, prefix and onSelected
                    // untouched.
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
    // index must lie within params.listVersions, or this throws IndexOutOfBoundsException.
    val model = params.listVersions[index]
    // A blank display means no prefix, so prefix is cleared instead of keeping one from an earlier
    // pick.
    if (model.display.isBlank()) {
        ParamsChooserDialogItem(model, {
            text.value = it.value
            prefix.value = ""
            onSelected.invoke(it)
            showBottomSheet.value = false
        })
    } else {
        // Here display becomes the prefix shown with the chosen value.
        PrefixChooserDialogItem(model, {
            // State is updated before onSelected runs, and the sheet closes last.
            text.value = it.value
            prefix.value = it.display
            onSelected.invoke(it)
            showBottomSheet.value = false
        })
    }
}
