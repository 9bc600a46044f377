/*
 * Draws one payment entry from a PerformPaymentItemParam inside a Compose ConstraintLayout. It
 * shows the icon, the title and value, the amount, and a status element chosen from model.status.
 * The icon loads through Coil with a crossfade, and placeholder and error drawables cover loading
 * and failure. The elements stack vertically: the title/value column, then the amount, then the
 * status element. The icon is centred beside that column. onErrorItemClick is handed on only in
 * the Error branch, to PaymentError together with the error text.
 */
package com.dravilor.mobile.screen.myhome.payAll.payment.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentStatus
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

@Composable
fun PerformPaymentItem(
    model: PerformPaymentItemParam,
    modifier: Modifier = Modifier,
    onErrorItemClick: (String) -> Unit
) {
    // One payment row: the icon, a title/value column, the amount, and one status element.
    ConstraintLayout(modifier = modifier) {
        // A single container reference serves all four status branches. The when picks exactly one
        // branch, so only one composable is ever constrained to it.
        val (column, icon, amount, container) = createRefs()
        val context = LocalContext.current
        // Enabling the memory cache lets Coil serve an icon already decoded for the same data from
        // memory instead of fetching it again.
        val request = ImageRequest.Builder(context)
            .data(model.icon)
            .crossfade(true)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .build()
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier
                .constrainAs(icon) {
                    start.linkTo(parent.start)
                    // Linking both top and bottom to the column, with the default 0.5 bias,
                    // centres the 40dp icon on the column's full height. For a two-line title plus
                    // a two-line value, it centres against all four lines.
                    linkTo(
                        top = column.top,
                        bottom = column.bottom
                    )
                }
                .height(40.dp)
                .width(40.dp),
            placeholder = painterResource(R.drawable.ic_image_placeholder),
            error = painterResource(R.drawable.ic_error_placeholder)
        )
        Column(
            modifier = Modifier.constrainAs(column) {
                top.linkTo(parent.top)
                // fillToConstraints makes the column exactly as wide as the gap between the icon's
                // end and the parent's end. This bounded width is what lets maxLines and Ellipsis
                // take effect instead of the text running under or past the icon.
                linkTo(start = icon.end, end = parent.end)
                width = Dimension.fillToConstraints
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            IpakComposeText(
                model.title,
                Modifier.fillMaxWidth(),
                color = colorResource(R.color.textColorBlack66Grey),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            IpakComposeText(
                model.value,
                Modifier.fillMaxWidth(),
                color = colorResource(R.color.textColorBlackWhite),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        // The amount string is shown as-is and followed by the localized currency word, separated
        // by one space.
        IpakComposeText(
            "${model.amount} ${stringResource(R.string.sum)}",
            Modifier
                .fillMaxWidth()
                .constrainAs(amount) {
                    // Anchoring the amount to the icon's end, like the column, keeps the amount's
                    // left edge in line with the title and value.
                    linkTo(start = icon.end, end = parent.end)
                    // The second 4dp is the gone margin. The gap stays 4dp even if the column is
                    // marked gone.
                    top.linkTo(column.bottom, 4.dp, 4.dp)
                },
            color = colorResource(R.color.textColorBlackWhite),
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )

        // Binding the status to a val lets the Error branch read errorText through a smart cast.
        when (val status = model.status) {
            is PaymentStatus.Error -> {
                PaymentError(
                    modifier = Modifier.constrainAs(container) {
                        // All four sides are anchored, so the status element sits below the
                        // amount, and its bottom link sets the layout's bottom edge. With the
                        // default bias, an element narrower than the space between the amount's
                        // start and the parent's end is centred in that space.
                        linkTo(
                            top = amount.bottom,
                            start = amount.start,
                            end = parent.end,
                            bottom = parent.bottom,
                        )
                    },
                    error = status.errorText,
                    onErrorItemClick = onErrorItemClick
                )
            }

            is PaymentStatus.SuccessPayment -> {
                PaymentSuccess(
                    modifier = Modifier.constrainAs(container) {
                        linkTo(
                            top = amount.bottom,
                            start = amount.start,
                            end = parent.end,
                            bottom = parent.bottom,
                        )
                    }
                )
            }

            is PaymentStatus.Waiting -> {
                PaymentWaiting(
                    modifier = Modifier.constrainAs(container) {
                        linkTo(
                            top = amount.bottom,
                            start = amount.start,
                            end = parent.end,
                            bottom = parent.bottom,
                        )
                    }
                )
            }

            is PaymentStatus.Loading -> {
                PaymentLoading(
                    modifier = Modifier.constrainAs(container) {
                        linkTo(
                            top = amount.bottom,
                            start = amount.start,
                            end = parent.end,
                            bottom = parent.bottom,
                        )
                    }
                )
            }
        }
    }
}

/**
 * The preview uses the Waiting state with overlong title and value strings, so it shows the
 * two-line ellipsis in the column.
 */
@Preview
@Composable
private fun PerformPaymentItemPreview() {

    PerformPaymentItem(
        model = PerformPaymentItemParam(
            status = PaymentStatus.Waiting,
            icon = "",
            title = "Лицевой счетЛицевой счетЛицевой счетЛицевой счетЛицевой счет",
            value = "234567234567234567896632234567896632234567896632234567896632896632234567896632234567896632234567896632234567896632896632",
            amount = "52 000 сум"
        ),
        onErrorItemClick = {

        }
    )
}
