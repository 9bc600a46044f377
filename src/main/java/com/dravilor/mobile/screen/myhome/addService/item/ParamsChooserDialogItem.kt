/*
 * Renders one tappable row of a chooser list: the entry's value as a single line above a thin
 * divider. A tap reports the entry itself, and a preview shows a sample row.
 */
package com.dravilor.mobile.screen.myhome.addService.item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

@Composable
fun ParamsChooserDialogItem(model: KeyValueModel?, onClick: (model: KeyValueModel) -> Unit) {
    // A null model draws nothing, so callers can pass an optional entry without checking it first.
    model?.let {
        // The whole 40dp row is the tap target, and a click hands back the same model that was
        // drawn.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .clickable { onClick(model) },
        ) {
            // Only the value is shown, never the id, and long values are cut to one line with an
            // ellipsis.
            IpakComposeText(
                text = model.value,
                modifier = Modifier.padding(
                    start = 4.dp,
                ),
                color = colorResource(id = R.color.textColorBlackWhite),
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The divider sits 10dp below the text inside the fixed-height row, separating stacked
            // items.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                thickness = 0.5.dp,
                color = colorResource(
                    id = R.color.inputBorderInactive,
                )
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ParamsChooserDialogItemPreview() {
    // The preview data uses the same string for both id and value.
    val model = KeyValueModel(
        id = "Погашение по графику",
        value = "Погашение по графику"
    )
    ParamsChooserDialogItem(model, onClick = { })

}
