package com.dravilor.mobile.screen.myhome.payAll.payment.item

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentStatus

@Composable
fun PerformPaymentItem(
    model: PerformPaymentItemParam,
    modifier: Modifier = Modifier,
    onErrorItemClick: (String) -> Unit
) {
    // This is a when expression with no else branch, so it must cover every PaymentStatus. A new
    // status will not compile until it is given a color here. Loading and Waiting share one
    // background.
    val backgroundColor: Color = when (model.status) {
        is PaymentStatus.Loading -> {
            colorResource(id = R.color.limitBackgroundColor)
        }
        // Waiting is matched by equality, not by type as the other branches are.
        PaymentStatus.Waiting -> {
            colorResource(id = R.color.limitBackgroundColor)
        }
        is PaymentStatus.SuccessPayment -> {
            colorResource(id = R.color.paymentSuccess)
        }
        is PaymentStatus.Error -> {
            colorResource(id = R.color.white_ef)
        }
    }

    // The card height is fixed at 170dp, so long titles or subtitles must fit within it rather
    // than make the card taller.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(170.dp),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = backgroundColor),
    ) {
        ConstraintLayout(
            modifier = Modifier
                .padding(start = 20.dp, top = 14.dp, end = 10.dp, bottom = 14.dp)
                .fillMaxSize()
        ) {
            val (date, icon, title, amount, subtitle) = createRefs()
            Row(
                modifier = Modifier.constrainAs(date) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(date.bottom)
                }
            ) {
                Text(
                    text = model.updateAt,
                    fontSize = 10.sp,
                    fontFamily = MadaniFont,
                    fontWeight = FontWeight.SemiBold,
                    color = colorResource(id = R.color.black_33),
                    textAlign = TextAlign.Center
                )
                // Only while Loading, a spinner and a status label are added after the date in the
                // same Row. The card height does not change to fit them.
                if (model.status is PaymentStatus.Loading) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(start = 5.dp)
                            .size(20.dp),
                        strokeWidth = 1.5.dp,
                        color = colorResource(id = R.color.warningStatus),
                    )
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterVertically),
                        text = stringResource(id = R.string.status_not_defined),
                        fontSize = 14.sp,
                        fontFamily = MadaniFont,
                        fontWeight = FontWeight.Bold,
                        color = colorResource(id = R.color.black_33),
                        textAlign = TextAlign.Center
                    )
                }
            }
            // The click calls onErrorItemClick with model.description for every status, not only
            // Error. Callers get the description text, never the status.
            VectorImage(
                modifier = Modifier
                    .constrainAs(icon) {
                        top.linkTo(parent.top)
                        start.linkTo(icon.end, margin = 8.dp)
                        end.linkTo(parent.end)
                        // With fillToConstraints, the icon's width is set by its start and end
                        // links rather than by the vector's own size.
                        width = Dimension.fillToConstraints
                    }
                    .padding(top = 10.dp),
                vector = model.icon,
                onClick = {
                    onErrorItemClick.invoke(model.description)
                }
            )
            Text(
                modifier = Modifier.constrainAs(title) {
                    // The title sits 18dp below the icon, plus the icon's own 10dp top padding.
                    top.linkTo(icon.bottom, margin = 18.dp)
                    start.linkTo(parent.start)
                },
                text = model.title,
                fontSize = 14.sp,
                fontFamily = MadaniFont,
                fontWeight = FontWeight.Bold,
                color = colorResource(id = R.color.black),
            )

            Text(
                modifier = Modifier
                    .constrainAs(amount) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        top.linkTo(amount.bottom)
                        // Both dimensions come from the constraints, so textAlign centers the
                        // amount horizontally within the space left after the 25dp end padding.
                        height = Dimension.fillToConstraints
                        width = Dimension.fillToConstraints
                    }
                    .padding(end = 25.dp),
                text = model.amount,
                fontSize = 14.sp,
                fontFamily = MadaniFont,
                fontWeight = FontWeight.Bold,
                color = colorResource(id = R.color.black),
                textAlign = TextAlign.Center
            )

            Text(
                modifier = Modifier
                    .constrainAs(subtitle) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        top.linkTo(amount.bottom)
                        height = Dimension.fillToConstraints
                        width = Dimension.fillToConstraints
                    }
                    .padding(end = 16.dp, start = 16.dp),
                text = model.subTitle,
                fontSize = 11.sp,
                fontFamily = MadaniFont,
                fontWeight = FontWeight.SemiBold,
                color = colorResource(id = R.color.black),
                textAlign = TextAlign.Justify,
            )
        }
    }
}

@Preview
@Composable
private fun PerformPaymentItemPreview() {

    // The overlong title and subtitle show how the texts behave inside the fixed-height card.
    PerformPaymentItem(
        model = PerformPaymentItemParam(
            status = PaymentStatus.Waiting,
            icon = "",
            title = "Лицевой счетЛицевой счетЛицевой счетЛицевой счетЛицевой счет",
            subTitle = "234567234567234567896632234567896632234567896632234567896632896632234567896632234567896632234567896632234567896632896632",
            amount = "52 000 сум"
        ),
        onErrorItemClick = {

        }
    )
}
