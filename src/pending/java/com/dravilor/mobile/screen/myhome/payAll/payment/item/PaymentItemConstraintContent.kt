/*
 * Lays out one payment row inside a ConstraintLayout scope, acting as the composable content
 * lambda that the layout calls with a composer and change flags. Each run that is not skipped
 * resets the scope and creates four fresh references. It then places an image, a column with title
 * and value, an amount line, and one status view chosen from model.status. The constraint lambdas
 * are remembered per reference and rebuilt only when the reference they depend on changes. At the
 * end, a change in the scope's helper hash schedules onHelpersChanged as a side effect, so the
 * caller reacts after the composition is applied.
 */
package com.dravilor.mobile.screen.myhome.payAll.payment.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentStatus
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

/**
 * Implements the composable function type itself, so an instance can be passed wherever
 * ConstraintLayout content is expected. All row data comes from model, and onErrorItemClick is
 * passed to PaymentError unchanged.
 */
class PaymentItemConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val model: PerformPaymentItemParam,
    private val onErrorItemClick: (String) -> Unit,
) :
    @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changedFlags: Int) {
        sourceInformation(
            composer, "C462@20987L9,467@21322L28:ConstraintLayout.kt#fysre8"
        )
        // The body is skipped only when the low two flag bits equal 0b10 and the composer is
        // skipping. For example, changedFlags 2 with skipping true goes to skipToGroupEnd, while
        // changedFlags 3, or skipping false, runs the whole body.
        if (changedFlags and 0b11 != 0b10 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1200550679,
                    changedFlags,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)"
                )
            }
            // The tracker state is written on every run that is not skipped, before the scope is
            // touched.
            contentTracker.value = Unit
            // The snapshot is taken before reset, so the hash after this run's layout can be
            // compared with it at the end.
            val helperHashCode = scope.helpersHashCode
            // The scope must be reset before createRefs, so that this run's refs and helper hash
            // are built from a clean scope rather than added onto the previous run's.
            scope.reset()
            // Opens the replace group that wraps the whole row. It is closed just before the
            // helper hash check, so every branch below must balance its own groups inside it.
            composer.startReplaceGroup(-265408472)
            sourceInformation(
                composer, "C63@2528L7,70@2820L172,77@3087L53,78@3172L48,62@2458L776,82@3330L230,80@3247L1197,112@4587L129,118@4840L33,121@4981L47,109@4457L585:PerformPaymentItem.kt#bb7zku"
            )
            // Four refs are destructured in order as columnRef, icon, amountRef and errorRef.
            // Whichever status view is shown always takes errorRef.
            val refs = scope.createRefs()
            val columnRef = refs.component1()
            val icon = refs.component2()
            val amountRef = refs.component3()
            val errorRef = refs.component4()
            val modifier = Modifier
            composer.startReplaceGroup(-1394025998)
            sourceInformation(composer, "CC(remember):PerformPaymentItem.kt#9igjgp")
            // The remember step rebuilds the constraint lambda only when columnRef differs from
            // the previous run or when nothing is stored yet (Composer.Empty). Otherwise the
            // stored instance is reused, and its identity stays stable across recompositions.
            val imageInvalid = composer.changed(columnRef)
            var imageCache = composer.rememberedValue()
            if (imageInvalid || (imageCache === Composer.Companion.Empty)) {
                imageCache = ImageConstraint(columnRef)
                composer.updateRememberedValue(imageCache)
            }
            // The cast holds because this slot only ever receives ImageConstraint instances from
            // the branch above.
            val imageConstrain = imageCache as ConstrainScope.() -> Unit
            composer.endReplaceGroup()
            // The image is laid out as the icon ref, positioned from columnRef, and fixed at 40 by
            // 40 dp. Crossfade and memory caching are on, and separate painters cover loading and
            // a failed load.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(model.icon)
                    .crossfade(true).memoryCachePolicy(CachePolicy.ENABLED).build(),
                contentDescription = null, modifier = with(scope) {
                    modifier.constrainAs(icon, imageConstrain)
                }.height(40.0f.dp).width(40.0f.dp),
                placeholder = painterResource(R.drawable.ic_image_placeholder),
                error = painterResource(R.drawable.ic_error_placeholder),
            )
            val columnBaseModifier = Modifier
            composer.startReplaceGroup(-1394009620)
            sourceInformation(composer, "CC(remember):PerformPaymentItem.kt#9igjgp")
            // The column's constraint depends on the icon ref, so it is rebuilt only when icon
            // changes or its slot is still empty.
            val columnInvalid = composer.changed(icon)
            var columnCache = composer.rememberedValue()
            if (columnInvalid || (columnCache === Composer.Companion.Empty)) {
                columnCache = ColumnConstraint(icon)
                composer.updateRememberedValue(columnCache)
            }
            val columnConstrain = columnCache as ConstrainScope.() -> Unit
            composer.endReplaceGroup()
            val columnModifier = with(scope) {
                columnBaseModifier.constrainAs(columnRef, columnConstrain)
            }
            // Title and value stack top-aligned at the start edge, and each is capped at two lines
            // with an ellipsis.
            Column(
                columnModifier, verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                IpakComposeText(
                    text = model.title,
                    color = colorResource(R.color.textColorBlack66Grey),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.fillMaxWidth(),
                )
                IpakComposeText(
                    text = model.value,
                    color = colorResource(R.color.textColorBlackWhite),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W700,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            val amountBaseModifier = Modifier.fillMaxWidth()
            composer.startReplaceGroup(-1393969497)
            sourceInformation(composer, "CC(remember):PerformPaymentItem.kt#9igjgp")
            // The amount line is also keyed on icon, in its own remember group, so it does not
            // share a slot with the column's constraint.
            val amountInvalid = composer.changed(icon)
            var amountCache = composer.rememberedValue()
            if (amountInvalid || (amountCache === Composer.Companion.Empty)) {
                amountCache = AmountConstraint(icon)
                composer.updateRememberedValue(amountCache)
            }
            val amountConstrain = amountCache as ConstrainScope.() -> Unit
            composer.endReplaceGroup()
            val amountText = with(scope) {
                amountBaseModifier.constrainAs(amountRef, amountConstrain)
            }
            // Shows the amount, a space and the sum resource. For example, amount "1 500" becomes
            // "1 500 " followed by that string, clipped to one line.
            IpakComposeText(
                text = model.amount + " " + stringResource(R.string.sum),
                modifier = amountText,
                color = colorResource(R.color.textColorBlackWhite),
                fontSize = 14.sp,
                fontWeight = FontWeight.W700,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // Exactly one status view is composed on each run, each in its own replace group, so a
            // change of status replaces the previous branch's slots. All four use errorRef and are
            // constrained from amountRef.
            when (model.status) {
                is PaymentStatus.Error -> {
                    composer.startReplaceGroup(-262355500)
                    sourceInformation(
                        composer, "139@5763L373,137@5629L544"
                    )
                    // The property is read and cast again here, so the error text comes from a
                    // fresh read of model.status.
                    val errorText = (model.status as PaymentStatus.Error).errorText
                    val errorModifier = Modifier
                    composer.startReplaceGroup(-1393931621)
                    sourceInformation(composer, "CC(remember):PerformPaymentItem.kt#9igjgp")
                    // The constraint is keyed on amountRef, because the error view is positioned
                    // relative to the amount line.
                    val errorInvalid = composer.changed(amountRef)
                    var errorCache = composer.rememberedValue()
                    if (errorInvalid || (errorCache === Composer.Companion.Empty)) {
                        errorCache = ErrorConstraint(amountRef)
                        composer.updateRememberedValue(errorCache)
                    }
                    val errorConstrain = errorCache as ConstrainScope.() -> Unit
                    composer.endReplaceGroup()
                    // The error view receives its constrained modifier, the text from the status
                    // and the click callback, passed in that positional order.
                    PaymentError(
                        modifier = with(scope) { errorModifier.constrainAs(errorRef, errorConstrain) },
                        errorText,
                        onErrorItemClick
                    )
                    composer.endReplaceGroup()
                }
                is PaymentStatus.Loading -> {
                    composer.startReplaceGroup(-262841053)
                    sourceInformation(
                        composer, "126@5199L345,126@5144L401"
                    )
                    val loadingModifier = Modifier
                    composer.startReplaceGroup(-1393949697)
                    sourceInformation(composer, "CC(remember):PerformPaymentItem.kt#9igjgp")
                    // The Loading branch repeats the same remember pattern as the other branches,
                    // with its own group so its stored value never mixes with another status.
                    val loadingInvalid = composer.changed(amountRef)
                    var loadingCache = composer.rememberedValue()
                    if (loadingInvalid || (loadingCache === Composer.Companion.Empty)) {
                        loadingCache = LoadingConstraint(amountRef)
                        composer.updateRememberedValue(loadingCache)
                    }
                    val loadingConstrain = loadingCache as ConstrainScope.() -> Unit
                    composer.endReplaceGroup()
                    // The loading indicator takes errorRef, so it occupies the same spot where an
                    // error would appear.
                    PaymentLoading(modifier = with(scope) { loadingModifier.constrainAs(errorRef, loadingConstrain) })
                    composer.endReplaceGroup()
                }
                is PaymentStatus.SuccessPayment -> {
                    composer.startReplaceGroup(-261728029)
                    sourceInformation(
                        composer, "150@6321L345,150@6266L401"
                    )
                    val successModifier = Modifier
                    composer.startReplaceGroup(-1393913793)
                    sourceInformation(composer, "CC(remember):PerformPaymentItem.kt#9igjgp")
                    // The success branch is keyed on amountRef like the others, and its lambda is
                    // rebuilt only when that ref changes.
                    val successInvalid = composer.changed(amountRef)
                    var successCache = composer.rememberedValue()
                    if (successInvalid || (successCache === Composer.Companion.Empty)) {
                        successCache = SuccessConstraint(
                            amountRef
                        )
                        composer.updateRememberedValue(successCache)
                    }
                    val successConstrain =
                        successCache as ConstrainScope.() -> Unit
                    composer.endReplaceGroup()
                    PaymentSuccess(modifier = with(scope) { successModifier.constrainAs(errorRef, successConstrain) })
                    composer.endReplaceGroup()
                }
                is PaymentStatus.Waiting -> {
                    composer.startReplaceGroup(-261244925)
                    sourceInformation(
                        composer,
                        "161@6808L345,161@6753L401"
                    )
                    val waitingModifier = Modifier
                    composer.startReplaceGroup(-1393898209)
                    sourceInformation(composer, "CC(remember):PerformPaymentItem.kt#9igjgp")
                    // The waiting branch follows the same pattern, keyed on amountRef in a
                    // separate remember group.
                    val waitingInvalid = composer.changed(amountRef)
                    var waitingCache = composer.rememberedValue()
                    if (waitingInvalid || (waitingCache === Composer.Companion.Empty)) {
                        waitingCache = WaitingConstraint(
                            amountRef
                        )
                        composer.updateRememberedValue(waitingCache)
                    }
                    val waitingConstrain =
                        waitingCache as ConstrainScope.() -> Unit
                    composer.endReplaceGroup()
                    PaymentWaiting(modifier = with(scope) { waitingModifier.constrainAs(errorRef, waitingConstrain) })
                    composer.endReplaceGroup()
                }
                else -> {
                    // Any status other than the four listed ends composition with
                    // NoWhenBranchMatchedException, after opening and closing an empty group.
                    composer.startReplaceGroup(-1393952487)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
            }
            // Closes the row group opened before the refs were created.
            composer.endReplaceGroup()
            // If laying out this row changed the scope's helper hash compared with the snapshot,
            // SideEffect runs onHelpersChanged only after the composition is applied, never during
            // the body.
            if (scope.helpersHashCode != helperHashCode) {
                SideEffect(onHelpersChanged)
            }
            // Ends the trace only when tracing is active, which pairs it with the start call made
            // under the same check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When the row is skipped, nothing is laid out and the scope and tracker keep their
            // values from the last run.
            composer.skipToGroupEnd()
        }
    }
}
