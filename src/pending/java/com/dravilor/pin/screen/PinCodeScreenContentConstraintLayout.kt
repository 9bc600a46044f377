/*
 * Composes the content of a constraint layout for a PIN entry screen: an app icon, a centered
 * title, a PIN indicator row and a keyboard hosted in a top-start Box, each tied to a reference
 * created from the shared scope. The constraint lambdas are kept in the composer's remembered
 * slots and rebuilt only when the references or the scaled spacing they capture report a change.
 * After the content is emitted, a remembered side effect built from the scope, the two state
 * holders and the channel is handed to SideEffect. The `dirty` bit field is sliced with shifts and
 * masks to pass change flags on to each child composable.
 */
package com.dravilor.pin.screen

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.dravilor.pin.impl.R
import com.dravilor.uikit.composables.pin.PinIndicatorKt
import com.dravilor.uikit.composables.pin.PinKeyboardKt
import com.dravilor.uikit.theme.IpakAppTheme
import com.dravilor.uikit.theme.LocalScaleFactor
import com.dravilor.uikit.theme.scaleByFactor

import kotlinx.coroutines.channels.Channel

import kotlin.jvm.internal.Lambda

/**
 * Carries every value the layout content reads, and is invoked by the composer as a two-argument
 * function taking the composer and its changed flags.
 */
class PinCodeScreenContentConstraintLayout(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Any>,
    private val end: MutableState<Any>,
    private val title: String,
    private val dirty: Int,
    private val pinsCount: Int,
    private val filledCount: Int,
    private val isError: Boolean,
    private val errorMessage: String,
    private val onNumberClick: (String) -> Unit,
    private val biometricButtonContent: @Composable () -> Unit,
    private val deleteButtonContent: @Composable () -> Unit,
    private val onLeftActionClick: () -> Unit,
    private val onRightActionClick: () -> Unit
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        sourceInformation(composer, "C381@17480L14,383@17562L681,383@17551L692:ConstraintLayout.kt#fysre8")
        // The low two bits of `changed` equal to 2 means no input changed; if the composer also
        // allows skipping, the group keeps its previous output. For example changed = 6 gives 6
        // and 3 = 2, so the body is skipped.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Tracing is entered only while a trace is active, and is closed by the matching
        // traceEventEnd at the end of the body.
        if (isTraceInProgress()) {
            traceEventStart(
                -74958949,
                changed,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
            )
        }
        // The tracker state is assigned on every pass that is not skipped, so this write happens
        // before any content is emitted.
        contentTracker.value = Unit
        // The source moves from Unknown to Content at most once; any other value already stored is
        // left as it is.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is reset before createRefs so that the references on this pass are created
        // from a cleared scope rather than added to the previous pass's set.
        scope.reset()
        val constraintLayoutScope = scope
        composer.startReplaceGroup(-788032829)
        sourceInformation(
            composer,
            "C307@11492L6,307@11544L7,310@11591L39,313@11736L152,319@11969L7,309@11562L443,324@12079L10,325@12151L6,329@12290L202,*336@12565L6,336@12601L6,322@12014L639,344@12880L167,339@12662L395,352@13126L168,351@13067L565:PinCodeScreen.kt#40j1j4"
        )
        // The components are taken in a fixed order and used as keyboard, icon, title and
        // indicator; swapping these would attach constraints to the wrong children.
        val refs = constraintLayoutScope.createRefs()
        val keyboardRef = refs.component1()
        val iconRef = refs.component2()
        val titleRef = refs.component3()
        val indicatorRef = refs.component4()
        val spaces = IpakAppTheme.getSpaces(composer, IpakAppTheme.`$stable`)
        sourceInformationMarkerStart(composer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp")
        val current = composer.consume(LocalScaleFactor)
        sourceInformationMarkerEnd(composer)
        // The large spacing is scaled by the local scale factor; this value becomes the gap
        // between the indicator and the keyboard and is also passed into the keyboard's
        // constraint. The cast throws if the local does not hold a Float.
        val scaledSize = spaces.elementsLarge.scaleByFactor( current as Float)
        val painterResource =
            PainterResources_androidKt.painterResource(R.drawable.ic_app, composer, 0)
        val companion = Modifier
        composer.startReplaceGroup(2052798736)
        sourceInformation(composer, "CC(remember):PinCodeScreen.kt#9igjgp")
        var rememberedValue = composer.rememberedValue()
        val empty = Composer.Empty
        // The icon constraint captures nothing from this pass, so it is created only when the slot
        // is still empty and reused afterwards.
        if (rememberedValue == empty) {
            rememberedValue = { linkAnchors: ConstrainScope ->
                linkAnchors.top.linkTo(linkAnchors.parent.top)
                linkAnchors.start.linkTo(linkAnchors.parent.start)
                linkAnchors.end.linkTo(linkAnchors.parent.end)
            }
            composer.updateRememberedValue(rememberedValue)
        }
        composer.endReplaceGroup()
        // The icon is pinned to the parent's top, start and end, which centers it horizontally at
        // the top of the layout.
        val iconModifier: Modifier = with(constraintLayoutScope) {
            companion.constrainAs(iconRef, rememberedValue as (ConstrainScope) -> Unit)
        }
        sourceInformationMarkerStart(composer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp")
        val iconScale = composer.consume(LocalScaleFactor)
        sourceInformationMarkerEnd(composer)
        // The icon has an empty content description, and its size is 80 dp times the scale factor;
        // a factor of 1.5 gives 120 dp.
        ImageKt.Image(
            painterResource,
            "",
            iconModifier.size(80.dp.scaleByFactor(iconScale as Float)),
            null,
            null,
            0.0f,
            null,
            composer,
            56,
            120
        )
        // The title style is the theme's bodyLargeSemibold with its color replaced by the theme's
        // black90.
        val titleStyle = IpakAppTheme.getTypography(composer, IpakAppTheme.`$stable`).bodyLargeSemibold.copy(
            color = IpakAppTheme.getColors(composer, IpakAppTheme.`$stable`).black90
        )
        val modifier = Modifier
        composer.startReplaceGroup(2052816514)
        sourceInformation(composer, "CC(remember):PinCodeScreen.kt#9igjgp")
        // The title lambda captures the icon and indicator references and is rebuilt if either
        // reports a change. The non-short-circuit `or` makes both changed checks run on every
        // pass, each reading its own slot.
        val titleConstraintsChanged = (composer.changed(iconRef)) or (composer.changed(indicatorRef))
        rememberedValue = composer.rememberedValue()
        if (titleConstraintsChanged || rememberedValue === Composer.Empty) {
            rememberedValue = { linkAnchors: ConstrainScope ->
                linkAnchors.top.linkTo(iconRef.bottom)
                linkAnchors.start.linkTo(linkAnchors.parent.start)
                linkAnchors.end.linkTo(linkAnchors.parent.end)
                linkAnchors.bottom.linkTo(indicatorRef.top)
            }
            composer.updateRememberedValue(rememberedValue)
        }
        composer.endReplaceGroup()
        // The title sits vertically between the icon's bottom and the indicator's top and is
        // centered horizontally. It is padded on each side by elementsLarge plus
        // xSmallPlusContent.
        val titleModifier: Modifier = with(constraintLayoutScope) {
            modifier.constrainAs(titleRef, rememberedValue as (ConstrainScope) -> Unit)
        }.padding(
            horizontal = IpakAppTheme.getSpaces(
                composer,
                IpakAppTheme.`$stable`
            ).elementsLarge + IpakAppTheme.getSpaces(composer, IpakAppTheme.`$stable`).xSmallPlusContent
        )
        // The title text is center-aligned and clipped on overflow. Its change bits come from
        // `dirty` shifted right by 15 and masked with 0xe.
        TextKt.Text(
            title,
            titleModifier,
            Color.Unspecified,
            TextUnit.Unspecified,
            null,
            null,
            null,
            TextUnit.Unspecified,
            null,
            TextAlign.Center,
            TextUnit.Unspecified,
            TextOverflow.Clip,
            false,
            0,
            0,
            null,
            titleStyle,
            composer,
            dirty shr 15 and 0xe,
            0,
            65020
        )
        val modifier3 = Modifier
        composer.startReplaceGroup(2052835359)
        sourceInformation(composer, "CC(remember):PinCodeScreen.kt#9igjgp")
        // The indicator lambda captures the keyboard reference and the scaled spacing, so a change
        // in either one rebuilds it.
        val indicatorConstraintsChanged = (composer.changed(keyboardRef)) or (composer.changed(scaledSize))
        rememberedValue = composer.rememberedValue()
        if (indicatorConstraintsChanged || rememberedValue === Composer.Empty) {
            rememberedValue = { linkAnchors: ConstrainScope ->
                linkAnchors.start.linkTo(linkAnchors.parent.start)
                linkAnchors.end.linkTo(linkAnchors.parent.end)
                linkAnchors.bottom.linkTo(keyboardRef.top, scaledSize)
            }
            composer.updateRememberedValue(rememberedValue)
        }
        composer.endReplaceGroup()
        // The indicator is centered horizontally and its bottom is linked to the keyboard's top
        // with a margin of scaledSize. It has no top link, so its height on screen follows the
        // keyboard. Its flags keep bits 1 to 9 of `dirty` as they are and add bits shifted down by
        // 6 into the 0xe000 range.
        PinIndicatorKt.PinIndicatorRow(
            pinsCount,
            filledCount,
            isError,
            with(constraintLayoutScope) {
                modifier3.constrainAs(indicatorRef, rememberedValue as (ConstrainScope) -> Unit)
            },
            errorMessage,
            composer,
            (dirty shr 6 and 0xe000) or (dirty and 0x3fe),
            0
        )
        val modifier4: Modifier = Modifier
        composer.startReplaceGroup(2052843232)
        sourceInformation(composer, "CC(remember):PinCodeScreen.kt#9igjgp")
        // The keyboard's constraint object is built from scaledSize and is replaced only when that
        // value changes.
        val keyboardConstraintsChanged = composer.changed(scaledSize)
        rememberedValue = composer.rememberedValue()
        if (keyboardConstraintsChanged || rememberedValue === Composer.Empty) {
            rememberedValue = IconConstraint(scaledSize)
            composer.updateRememberedValue(rememberedValue)
        }
        composer.endReplaceGroup()
        val keyboardModifier: Modifier = with(constraintLayoutScope) {
            modifier4.constrainAs(keyboardRef, rememberedValue as (ConstrainScope) -> Unit)
        }
        // Keyboard host: a top-start aligned Box emitted directly as a layout node
        sourceInformationMarkerStart(
            composer,
            1042775818,
            "CC(Box)N(modifier,contentAlignment,propagateMinConstraints,content)71@3424L131:Box.kt#2w3rfo"
        )
        // The host Box aligns its child top-start and does not pass its minimum constraints down
        // to it.
        val measurePolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        sourceInformationMarkerStart(composer, -1159599143, "CC(Layout)P(!1,2)80@3267L27,83@3433L360:Layout.kt#80mrfh")
        // The key hash, the current locals and the materialized modifier are all read before the
        // node is started, while the composer is still in the enclosing group.
        val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
        val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materializeModifier(keyboardModifier)
        val constructor = ComposeUiNode.Constructor
        sourceInformationMarkerStart(
            composer,
            -553112988,
            "CC(ReusableComposeNode)N(factory,update,content)399@15590L9:Composables.kt#9igjgp"
        )
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // A new layout node is created on first insertion; on later passes the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val updater = Updater<ComposeUiNode>(composer)
        updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        updater.set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is kept in a remembered slot and written to the node only on insertion or
        // when it differs from the stored value.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        updater.set(materializedModifier, ComposeUiNode.SetModifier)
        sourceInformationMarkerStart(composer, 1833054614, "C72@3469L9:Box.kt#2w3rfo")
        val boxScope: BoxScope = BoxScopeInstance
        sourceInformationMarkerStart(composer, 993846077, "C358@13319L303:PinCodeScreen.kt#40j1j4")
        // The keyboard's first argument is null with default mask 1, so its default modifier
        // applies. Its flags combine three shifted slices of `dirty` covering the callbacks and
        // button contents.
        PinKeyboardKt.PinKeyboard(
            null,
            onNumberClick,
            biometricButtonContent,
            deleteButtonContent,
            onLeftActionClick,
            onRightActionClick,
            composer,
            (dirty shr 18 and 0x70) or (dirty shr 15 and 0xe000) or (dirty shr 9 and 0x70000),
            1
        )
        // The markers are closed in reverse of the order they were opened. The two inner ones
        // close before endNode, and the three outer ones close after it.
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerEnd(composer)
        composer.endNode()
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerEnd(composer)
        composer.endReplaceGroup()
        sourceInformationMarkerStart(composer, -1730039667, "CC(remember):ConstraintLayout.kt#9igjgp")
        // The side effect is rebuilt only when the scope or channel instance changes. The start
        // and end states are not checked, so if only they are replaced, the stored effect keeps
        // the earlier states.
        val changedInstance: Boolean =
            (composer.changedInstance(constraintLayoutScope)) or (composer.changedInstance(channel))
        val channel2 = channel
        val state = start
        val state2 = end
        val channel3 = channel2
        rememberedValue = composer.rememberedValue()
        if (changedInstance || rememberedValue === Composer.Empty) {
            rememberedValue = ConstraintSideEffect(
                constraintLayoutScope,
                state,
                state2,
                channel3
            )
            composer.updateRememberedValue(rememberedValue)
        }
        sourceInformationMarkerEnd(composer)
        // SideEffect runs the remembered lambda after each successful composition of this group.
        EffectsKt.SideEffect(rememberedValue as () -> Unit, composer, 0)
        // This closes the trace section opened at the top of the body.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

}
