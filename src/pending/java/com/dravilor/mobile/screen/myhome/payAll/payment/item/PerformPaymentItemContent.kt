package com.dravilor.mobile.screen.myhome.payAll.payment.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentStatus
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import kotlinx.coroutines.channels.Channel

/**
 * Lays out one payment row inside an inline ConstraintLayout scope. The measure policy solves the
 * constraints declared here, so every child must be constrained through scope.
 */
internal class PerformPaymentItemContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Float>,
    private val end: MutableState<Float>,
    private val model: PerformPaymentItemParam,
    private val onErrorItemClick: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Writing the tracker tells the measure policy that the content recomposed
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source that is already recorded is kept.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears refs and constraints from the previous pass so no stale constraint survives and
        // createRefs starts from a clean scope.
        scope.reset()
        val (column, icon, amount, container) = scope.createRefs()
        val context = LocalContext.current
        // Memory caching is enabled, so a recomposed or re-shown row with the same icon can reuse
        // the decoded image instead of loading it again.
        val request = ImageRequest.Builder(context)
            .data(model.icon)
            .crossfade(true)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .build()
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = with(scope) {
                Modifier
                    .constrainAs(icon) {
                        start.linkTo(parent.start)
                        // Centres the icon vertically on the text column rather than on the whole
                        // row.
                        linkTo(
                            top = column.top,
                            bottom = column.bottom
                        )
                    }
                    .height(40.dp)
                    .width(40.dp)
            },
            placeholder = painterResource(R.drawable.ic_image_placeholder),
            error = painterResource(R.drawable.ic_error_placeholder)
        )
        Column(
            modifier = with(scope) {
                Modifier.constrainAs(column) {
                    linkTo(
                        top = parent.top,
                        start = icon.end,
                        end = parent.end,
                        bottom = parent.bottom
                    )
                    width = Dimension.fillToConstraints
                    bottom.linkTo(parent.bottom, 4.dp, 4.dp)
                }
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
        // For example, an amount of 1500 renders as "1500 " followed by the localized sum string.
        // It stays on one line and is ellipsized when wider than the space right of the icon.
        IpakComposeText(
            "${model.amount} ${stringResource(R.string.sum)}",
            with(scope) {
                Modifier
                    .fillMaxWidth()
                    .constrainAs(amount) {
                        linkTo(start = icon.end, end = parent.end)
                        top.linkTo(parent.top)
                    }
            },
            color = colorResource(R.color.textColorBlackWhite),
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )

        // Every branch constrains the same container ref, so exactly one status view fills the
        // slot under the amount, aligned to the amount's start.
        when (val status = model.status) {
            is PaymentStatus.Error -> {
                PaymentError(
                    modifier = with(scope) {
                        Modifier.constrainAs(container) {
                            linkTo(
                                top = amount.bottom,
                                start = amount.start,
                                end = parent.end,
                                bottom = parent.bottom,
                            )
                        }
                    },
                    errorMessage = status.errorText,
                    onErrorItemClick = onErrorItemClick
                )
            }

            is PaymentStatus.SuccessPayment -> {
                PaymentSuccess(
                    modifier = with(scope) {
                        Modifier.constrainAs(container) {
                            linkTo(
                                top = amount.bottom,
                                start = amount.start,
                                end = parent.end,
                                bottom = parent.bottom,
                            )
                        }
                    }
                )
            }

            is PaymentStatus.Waiting -> {
                PaymentWaiting(
                    modifier = with(scope) {
                        Modifier.constrainAs(container) {
                            linkTo(
                                top = amount.bottom,
                                start = amount.start,
                                end = parent.end,
                                bottom = parent.bottom,
                            )
                        }
                    }
                )
            }

            is PaymentStatus.Loading -> {
                PaymentLoading(
                    modifier = with(scope) {
                        Modifier.constrainAs(container) {
                            linkTo(
                                top = amount.bottom,
                                start = amount.start,
                                end = parent.end,
                                bottom = parent.bottom,
                            )
                        }
                    }
                )
            }
        }

        // Remembered per scope and channel, so recompositions reuse one callback. start and end
        // are passed as state holders, not values, so their later changes stay visible to it.
        val onSideEffect =
            remember(scope, channel) { sideEffectAction(scope, start, end, channel) }
        // Runs after every successful composition, once all constraints above have been declared.
        SideEffect(onSideEffect)
    }
}
