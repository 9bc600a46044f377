/*
 * Draws one payment status row for each of four states: in progress, paid, waiting and failed.
 * Each row is an icon followed by a text label, both centred vertically. The caller's modifier
 * goes only on the outer Row, while each child builds its own Modifier. Only the failed row takes
 * its text from the caller and reacts to taps; the other three show fixed string resources.
 * Private previews render each state on its own.
 */
package com.dravilor.mobile.screen.myhome.payAll.payment.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.gif.GifLoader

/**
 * In-progress row: an animated loader instead of a static image, with smaller, lighter text than
 * the other states.
 */
@Composable
fun PaymentLoading(
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier) {
        // The loader is 26dp, while the other rows use 30dp icons, so this row sits slightly
        // shorter.
        GifLoader(
            R.drawable.loading, Modifier
                .size(26.dp)
                .align(Alignment.CenterVertically)
        )
        // The 4dp start padding gives the same icon-to-text gap in every row, and the label may
        // wrap to two lines before it is cut off with an ellipsis.
        IpakComposeText(
            text = stringResource(R.string.payment_in_prosess),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 4.dp),
            fontSize = 12.sp,
            color = colorResource(R.color.textColorBlackWhite),
            fontWeight = FontWeight.W400,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Paid row: bold 14sp label in the done colour, next to the active selector icon.
 */
@Composable
fun PaymentSuccess(
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier) {
        // The content description is null, so accessibility services read only the label beside
        // the icon.
        Image(
            painter = painterResource(id = R.drawable.ic_selector_active),
            contentDescription = null,
            modifier = Modifier
                .size(30.dp)
                .align(Alignment.CenterVertically)
        )
        IpakComposeText(
            text = stringResource(R.string.paid_loan),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 4.dp),
            fontSize = 14.sp,
            color = colorResource(R.color.in_done),
            fontWeight = FontWeight.W700,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Waiting row: same layout as the paid row, but the label passes no colour argument.
 */
@Composable
fun PaymentWaiting(
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier) {
        Image(
            painter = painterResource(id = R.drawable.ic_waiting_30),
            contentDescription = null,
            modifier = Modifier
                .size(30.dp)
                .align(Alignment.CenterVertically)
        )
        IpakComposeText(
            text = stringResource(R.string.multi_payment_waiting_status),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 4.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.W700,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Failed row: shows the given error text and passes that same string back to onErrorItemClick when
 * the text is tapped.
 */
@Composable
fun PaymentError(
    modifier: Modifier = Modifier,
    error: String,
    onErrorItemClick: (String) -> Unit,
) {
    Row(modifier = modifier) {
        Image(
            painter = painterResource(id = R.drawable.svg_error_with_red_bg),
            contentDescription = null,
            modifier = Modifier
                .size(30.dp)
                .align(Alignment.CenterVertically)
        )

        // Allows three lines instead of two because error messages can be longer; the full text
        // also becomes the content description, so it is still read out when truncated.
        IpakComposeText(
            text = error,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 4.dp)
                .semantics { contentDescription = error }
                .clickable(onClick = { onErrorItemClick(error) }),
            fontSize = 14.sp,
            color = colorResource(R.color.textColorBlackWhite),
            fontWeight = FontWeight.W400,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
        )
    }
}


@Preview
@Composable
private fun PaymentLoadingPreView() {
    PaymentLoading()
}

@Preview
@Composable
private fun PaymentSuccessPreView() {
    PaymentSuccess()
}

@Preview
@Composable
private fun PaymentErrorPreView() {
    // Uses a sample error message and a callback that does nothing, so the preview renders without
    // a real handler.
    PaymentError(
        error = "Ошибка, текст ошибки",
        onErrorItemClick = {}
    )
}

@Preview
@Composable
private fun PaymentWaitingPrev() {
    PaymentWaiting()
}
