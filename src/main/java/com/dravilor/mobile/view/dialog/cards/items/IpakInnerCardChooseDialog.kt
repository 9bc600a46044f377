/*
 * Shows the given cards in a bottom sheet and reports the one the user picks. The close icon and
 * the sheet's dismiss request both call onDismiss. An empty list shows EmptyCardsList instead of
 * the list. Otherwise a header and a lazy list are drawn. Each row is clickable only when its
 * balance in cents is at least the amount in cents. A tap is passed back as the matching element
 * of cards.
 */
package com.dravilor.mobile.view.dialog.cards.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.domain.extension.getAmountInCents
import com.dravilor.mobile.screen.myhome.myHome.dialog.BottomSheetBehaviorProperties
import com.dravilor.mobile.screen.myhome.myHome.dialog.BottomSheetDialog
import com.dravilor.mobile.screen.myhome.myHome.dialog.BottomSheetDialogProperties
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import com.dravilor.mobile.view.dialog.cards.IpakComposeCardItem

/**
 * The caller decides what happens on select or dismiss; this function never closes the sheet
 * itself.
 */
@Composable
internal fun IpakInnerCardChooseDialog(
    cards: List<IpakMiniCardParams>,
    onDismiss: () -> Unit,
    onCardSelect: (IpakMiniCardParams) -> Unit,
    amount: String,
) {
    // The safe cast yields null when the composition's context is not an MvvmActivity, and that
    // null is passed on as it is.
    val mvvmActivity = LocalContext.current as? MvvmActivity

    // The sheet opens in the collapsed state.
    BottomSheetDialog(
        onDismissRequest = { onDismiss() },
        properties = BottomSheetDialogProperties(
            behaviorProperties = BottomSheetBehaviorProperties(BottomSheetBehaviorProperties.State.Collapsed),
        )
    ) {
        // The header and list below are drawn only when there is at least one card.
        if (cards.isEmpty()) {
            EmptyCardsList(onDismiss, mvvmActivity)
        } else {
            Column(
                Modifier
                    .padding(bottom = 10.dp)
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .background(colorResource(R.color.viewBackground))
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 18.dp, end = 18.dp),
                ) {
                    Text(
                        text = stringResource(id = R.string.my_cards),
                        color = colorResource(R.color.textColorBlackWhite),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(700)
                    )

                    // The close icon has no content description.
                    Image(
                        painter = painterResource(id = R.drawable.ic_kp_close),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .clickable(onClick = {
                                onDismiss()
                            })
                    )
                }
                LazyColumn(
                    modifier = Modifier
                        .padding(top = 16.dp)
                ) {
                    // Rows are addressed by index with no key, so reordering cards recomposes rows
                    // by position.
                    items(cards.size) { index ->
                        val composeCardItem = cards[index]
                        // If the amount converts to 5000 cents and a card's balance to 3000, the
                        // row is drawn but not clickable.
                        IpakComposeCardItem(Modifier.padding(horizontal = 18.dp, vertical = 4.dp),
                            false,
                            composeCardItem,
                            {
                                // A null from the row is ignored. Otherwise the card is looked up
                                // in cards by id, so onCardSelect gets the list's own element.
                                // With duplicate ids the first match is used, and with no match
                                // nothing is called.
                                it?.let { params ->
                                    cards.firstOrNull { params.id == it.id }?.let {
                                        onCardSelect(it)
                                    }
                                }
                            },
                            false,
                            // A card is selectable only if its balance covers the amount
                            clickable = amount.getAmountInCents() <= composeCardItem.balance.getAmountInCents()
                        )
                    }
                }

            }
        }
    }
}
