/*
 * Draws a horizontal, scrollable row of currency cards and reports taps to the caller, who owns
 * the selection and passes it back as selectedCurrency. CurrenciesListComposeView keeps the row's
 * scroll state and, when the selected currency code changes, may animate the row to that item.
 * Each card is drawn by CurrencyComposableItem, which takes its checked styling from isChecked.
 * Checked means an accent border, a visible check mark and an accent ring around the flag. Two
 * private helpers draw the round flag and the currency code text.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.domain.CurrencyDataItem
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple

@Composable
fun CurrenciesListComposeView(
    list: List<CurrencyDataItem>,
    modifier: Modifier,
    onSelectCurrency: (CurrencyDataItem) -> Unit,
    selectedCurrency: CurrencyDataItem,
) {
    // Remembered so the scroll position survives recomposition; the effect below drives it.
    val state = rememberLazyListState()
    // Scroll to the selected currency only when it is beyond the first visible items
    LaunchedEffect(key1 = selectedCurrency.currency) {
        // Returns -1 when the code is not in the list, which fails the check below, so nothing
        // scrolls. For example, index 4 (the fifth card) scrolls, while index 3 or lower leaves
        // the row where it is.
        val pos = list.indexOfFirst { it.currency == selectedCurrency.currency }
        if (pos > 3) {
            state.animateScrollToItem(pos)
        }
    }

    LazyRow(
        modifier = modifier,
        state = state,
    ) {
        // The index is ignored; items are matched by currency code, not by position.
        itemsIndexed(list) { _, currencyItem ->
            CurrencyComposableItem(
                item = currencyItem,
                onSelect = { onSelectCurrency(it) },
                modifier = Modifier,
                isChecked = currencyItem.currency == selectedCurrency.currency
            )
        }
    }
}

@Composable
fun CurrencyComposableItem(
    item: CurrencyDataItem,
    onSelect: (CurrencyDataItem) -> Unit,
    modifier: Modifier,
    isChecked: Boolean
) {

    val shape = RoundedCornerShape(13.dp)
    val backgroundColor = colorResource(id = R.color.viewBackground)
    val elevation = 5.dp
    // An unchecked card still gets a border, but with zero width and a transparent colour, so only
    // its look differs between the two states.
    val border = if (isChecked) BorderStroke(1.dp, colorResource(id = R.color.colorAccent))
    else BorderStroke(0.dp, Color.Transparent)

    Card(
        modifier = modifier.clickableWithoutRipple {
            // A tap anywhere on the card reports this item; the card does not change its own state
            // and waits for the caller to pass a new selection.
            onSelect(item)
        },
        shape = shape,
        backgroundColor = backgroundColor,
        border = border,
        elevation = elevation,
    ) {
        ConstraintLayout(modifier = Modifier.padding(10.dp)) {

            // One reference each for the check mark, the flag and the text, chained from start to
            // end.
            val (indicatorRef, currencyIconRef, currencyTextRef) = createRefs()

            Image(
                modifier = Modifier.constrainAs(indicatorRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                painter = painterResource(id = R.drawable.ic_check),
                contentDescription = null,
                alpha = if (isChecked) 1f else 0f,
                colorFilter = ColorFilter.tint(colorResource(id = R.color.colorAccent))
            )

            RoundedImageSectionComposable(
                modifier = Modifier.constrainAs(currencyIconRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // The flag is centred vertically and placed 6 dp after the check mark.
                    start.linkTo(indicatorRef.end, 6.dp)
                },
                image = item.flag,
                borderSize = 1.dp,
                borderColor = if (isChecked) colorResource(id = R.color.colorAccent)
                else colorResource(id = R.color.color_text_light)
            )

            MediumTextSectionComposable(
                modifier = Modifier.constrainAs(currencyTextRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(currencyIconRef.end, 6.dp)
                    // The text is centred vertically between the flag and the card's end.
                    end.linkTo(parent.end)
                },
                item.currency
            )
        }
    }
}

@Preview
@Composable
fun CurrencyComposableItemPreview() {
    // Sample data for the preview: a flag drawable with the code "USD", drawn in the checked
    // state.
    val item = CurrencyDataItem(R.drawable.ic_phone_flag_uz, "USD")
    CurrencyComposableItem(item = item, onSelect = {}, modifier = Modifier, isChecked = true)
}

/** The currency's round flag inside a ring of the given width and colour. */
@Composable
private fun RoundedImageSectionComposable(modifier: Modifier, image: Int, borderSize: Dp, borderColor: Color) {
    Image(
        painter = painterResource(id = image),
        contentDescription = null,
        modifier = modifier
            .size(30.dp)
            .clip(CircleShape)
            .border(borderSize, borderColor, CircleShape)
    )
}

/** The currency code in medium weight. */
@Composable
private fun MediumTextSectionComposable(modifier: Modifier, text: String) {
    IpakComposeText(text = text, modifier = modifier, fontSize = 15.sp, fontWeight = FontWeight.Medium)
}
