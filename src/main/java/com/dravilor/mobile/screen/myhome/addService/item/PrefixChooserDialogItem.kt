/*
 * Renders one tappable row of a chooser list from a KeyValueModel: its display text in bold on the
 * left, its value right-aligned, and a thin divider underneath. Tapping anywhere in the 40dp-high
 * cell passes that same model back through onClick. A null model draws nothing. A preview function
 * renders one sample row.
 */
package com.dravilor.mobile.screen.myhome.addService.item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

@Composable
fun PrefixChooserDialogItem(
    model: KeyValueModel?,
    onClick: (KeyValueModel) -> Unit
) {
    // Returning before any composable is emitted means a null entry takes no space at all, and
    // past this check the smart cast lets the click lambda hand onClick a non-null model.
    if (model == null) {
        return
    }
    // The clickable modifier sits on the outer Column, so both texts and the divider share a
    // single tap target.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clickable { onClick.invoke(model) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The display text is capped at one line and ellipsized, so a long label cannot push
            // the value off the row.
            IpakComposeText(
                text = model.display,
                modifier = Modifier.padding(start = 4.dp),
                color = colorResource(id = R.color.textColorBlackWhite),
                fontSize = 16.sp,
                fontWeight = FontWeight(700),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // fillMaxWidth here takes whatever width the first text leaves, which is what lets
            // TextAlign.End pin the value to the row's right edge; it may wrap to two lines before
            // ellipsizing.
            IpakComposeText(
                text = model.value,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .fillMaxWidth(),
                color = colorResource(id = R.color.textColorBlackWhite),
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            thickness = 0.5.dp,
            color = colorResource(id = R.color.inputBorderInactive)
        )
    }
}

@Preview
@Composable
private fun ParamsChooserDialogItemPreview() {
    // Sample data exists only for the IDE preview, and its onClick is a no-op.
    val model = KeyValueModel("Погашение по графику","Погашение по графику","26262")
    PrefixChooserDialogItem(
        model = model,
        onClick = {}
    )
}
