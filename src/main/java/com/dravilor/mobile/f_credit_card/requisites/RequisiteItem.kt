/*
 * Draws one requisite row: ColumText shows the item's id and value, and a copy icon sits after it.
 * Tapping the icon puts the value on the clipboard and shows a short toast. ColumText gets weight
 * 1f, so it fills the width the icon leaves and the icon stays at the right edge.
 */
package com.dravilor.mobile.f_credit_card.requisites

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import com.dravilor.mobile.cardList.shared.ColumText
import com.dravilor.mobile.cardList.shared.R
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun RequisiteItem(item: KeyValueModel) {
    val manager: ClipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    // Resolved here because stringResource is composable and cannot be called inside the click
    // lambda.
    val copy_done = stringResource(R.string.copy_done)
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ColumText(Modifier.weight(1f), item.id, item.value)
        Image(
            painter = painterResource(com.dravilor.mobile.f_credit_card.R.drawable.ic_copy),
            contentDescription = "Copy text",
            modifier = Modifier.clickable {
                // Only the value is copied, not the id label; the toast uses the context captured
                // above.
                manager.setText(AnnotatedString(item.value))
                Toast.makeText(context, copy_done, Toast.LENGTH_SHORT).show()
            }
        )
    }
}

@Preview
@Composable
private fun RequisiteItemPrev() {
    IpakAppTheme {
        // Sample label and long numeric value for checking the layout in the preview.
        RequisiteItem(KeyValueModel("Счет", "226188401234567898765"))
    }
}
