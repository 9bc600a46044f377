/*
 * Shows one payment field as a rounded card: a title above a value on the left and, when
 * params.hasDetails is true, a details icon on the right. Tapping the value copies params.value to
 * the clipboard and shows a short toast. Tapping the icon calls paymentDetailsClick. A preview at
 * the end renders the item with sample params.
 */
package com.dravilor.mobile.screen.myhome.payment.items

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dravilor.mobile.R

@Composable
fun PaymentDetailsInfoItem(
    modifier: Modifier = Modifier,
    params: PaymentDetailsInfoParams,
    paymentDetailsClick: () -> Unit,
) {
    // The clipboard manager and context are read here, in composable scope, because the click
    // lambda below runs outside composition and cannot read CompositionLocals itself.
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.viewBackground2),
        ),
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 16.dp),
        ) {
            // There are three refs: title and value stack on the left, and details is pinned to
            // the right edge.
            val (
                title,
                value,
                details,
            ) = createRefs()
            Text(
                text = params.title,
                modifier = Modifier
                    .constrainAs(title) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        // With details, the text ends at the icon's start, so a long title stops
                        // before the icon instead of running under it. Without details, it spans
                        // to the parent's end. fillToConstraints makes the width equal to that
                        // span.
                        end.linkTo(if (params.hasDetails) details.start else parent.end)
                        width = Dimension.fillToConstraints
                    },
            )
            Text(
                text = params.value,
                modifier = Modifier
                    .constrainAs(value) {
                        start.linkTo(parent.start)
                        // The value sits directly under the title, with no margin between them.
                        top.linkTo(title.bottom)
                        end.linkTo(if (params.hasDetails) details.start else parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .clickable {
                        // Copies the whole value string, such as "qwerty12345" in the preview,
                        // whatever part of it is visible on screen.
                        clipboardManager.setText(AnnotatedString(params.value))
                        Toast
                            .makeText(
                                context,
                                context.getString(R.string.text_copied_to_clipboard),
                                Toast.LENGTH_SHORT
                            )
                            .show()
                    },
            )
            // The box is centered vertically by linking both its top and bottom to the parent.
            // When hasDetails is false, it holds no image and its click is disabled, so
            // paymentDetailsClick cannot fire.
            Box(
                modifier = Modifier
                    .constrainAs(details) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                    .clickable(
                        enabled = params.hasDetails,
                        onClick = {
                            paymentDetailsClick.invoke()
                        }
                    ),
            ) {
                // The details button's icon (placeholder art), shown when there are details to open.
                if (params.hasDetails) Image(
                    painter = painterResource(R.drawable.ic_payment_details),
                    contentDescription = stringResource(R.string.details),
                    modifier = Modifier.size(24.dp),
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PaymentDetailsInfoItemPreview() {
    val params = PaymentDetailsInfoParams(
        "Логин / Лицевой счет",
        "qwerty12345",
        true,
        "101",
        receiverName = "",
        additionalInfo = Pair("asasd", "asdasd")
    )
    // The click callback is a no-op, so tapping the icon in the preview does nothing.
    PaymentDetailsInfoItem(
        params = params,
        paymentDetailsClick = {},
    )
}
