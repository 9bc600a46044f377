/*
 * Draws the empty state of a cards panel: a header row with a title and a close icon, an
 * illustration, two centered messages and three action rows. It keeps no state, and every text,
 * color and image comes from resources. Only the callbacks reach outside: the close icon calls
 * onDismiss, and each action row starts a screen through the given Activity. When activity is
 * null, as in the preview, the rows still draw, but tapping them does nothing.
 */
package com.dravilor.mobile.view.dialog.cards.items

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.card.add.AddCardsActivity
import com.dravilor.mobile.screen.card.products.CardProductsActivity
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.myhome.myHome.dialog.AddAccountItemParam
import com.dravilor.mobile.screen.myhome.myHome.dialog.SettingsItem
import java.io.Serializable

@Composable
fun EmptyCardsList(onDismiss: () -> Unit, activity: Activity?) {

    // clip comes before background so the fill is cut to the shape, with only the top two corners
    // rounded at 20dp. With background first, the corners would be painted square.
    Column(
        modifier = Modifier
            .padding(bottom = 10.dp)
            .clip(shape = RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp))
            .background(colorResource(id = R.color.viewBackground))
    ) {
        // A Box lets the title stay at the start while the close icon, aligned CenterEnd, shares
        // the same row. The side padding is uneven: 28dp at the start and 18dp at the end.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 28.dp, end = 18.dp)
        ) {
            Text(
                text = stringResource(id = R.string.summ_cards),
                color = colorResource(id = R.color.textColorBlackWhite),
                fontSize = 16.sp,
                fontWeight = FontWeight(700)
            )
            // The close icon has no content description. A tap only calls onDismiss, so hiding the
            // panel is left to the caller.
            Image(
                painter = painterResource(id = R.drawable.ic_kp_close),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable { onDismiss.invoke() }
            )
        }

        // The Column itself is not centered, so each child that should be centered sets
        // align(CenterHorizontally) on its own modifier.
        Image(
            painter = painterResource(id = R.drawable.ic_order_card_with_delivery),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 65.dp)
                .align(Alignment.CenterHorizontally)
        )

        IpakComposeText(
            text = stringResource(id = R.string.card_not_available),
            modifier = Modifier
                .padding(start = 28.dp, top = 20.dp, end = 28.dp)
                .align(Alignment.CenterHorizontally),
            color = colorResource(id = R.color.textColorBlackWhite),
            fontSize = 20.sp,
            fontWeight = FontWeight(700),
            textAlign = TextAlign.Center
        )

        IpakComposeText(
            text = stringResource(id = R.string.order_card_with_free_delivery_or_opn_virtual_in_two_minutes),
            modifier = Modifier
                .padding(start = 28.dp, top = 20.dp, end = 28.dp)
                .align(Alignment.CenterHorizontally),
            color = colorResource(id = R.color.textColorBlack66Grey),
            fontSize = 20.sp,
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Center
        )

        // This row opens AddCardsActivity with no extras. The click handler is attached to the
        // modifier passed into SettingsItem.
        SettingsItem(
            data = AddAccountItemParam(
                stringResource(id = R.string.add_card),
                null,
                R.drawable.ic_add_new_card,
                R.color.buttonDisableColor
            ),
            modifier = Modifier
                .padding(top = 22.dp)
                .clickable {
                    // The safe call skips the launch when activity is null. Inside apply, this is
                    // the Activity, which serves as the Context for the Intent.
                    activity?.apply {
                        startActivity(Intent(this, AddCardsActivity::class.java))
                    }
                },
        )

        SettingsItem(
            data = AddAccountItemParam(
                stringResource(id = R.string.order_card),
                null,
                R.drawable.ic_order_card,
                R.color.buttonDisableColor
            ),
            modifier = Modifier.clickable {
                // This row opens CardProductsActivity with the extra "picker_type" set to 9.
                activity?.apply {
                    startActivity(
                        Intent(this, CardProductsActivity::class.java)
                            .putExtra("picker_type", 9)
                    )
                }
            },
        )

        SettingsItem(
            data = AddAccountItemParam(
                stringResource(id = R.string.open_visa_virtual),
                null,
                R.drawable.ic_open_virtual_card,
                R.color.buttonDisableColor
            ),
            modifier = Modifier.clickable {
                // This row opens the same screen with the same "picker_type" value as the previous
                // row and also sets "openvisavirtual" to true. That flag is the only thing that
                // sets the two launches apart.
                activity?.apply {
                    startActivity(
                        Intent(this, CardProductsActivity::class.java)
                            .putExtra("picker_type", 9 as Serializable)
                            .putExtra("openvisavirtual", true as Serializable)
                    )
                }
            },
        )
    }
}

@Preview
@Composable
private fun EmptyCardsListPreview() {
    // The preview gets a no-op dismiss and a null activity, so it draws the layout while every tap
    // does nothing.
    EmptyCardsList(onDismiss = {}, activity = null)
}
