/*
 * Builds the content of the wallpaper selection screen inside a ConstraintLayout: a top bar, an
 * optional wallpaper list, a link to the theme picker and a save button row. Each child is placed
 * by a constraint lambda bound to one of five references. Every pass clears the layout scope,
 * creates fresh references, emits the children in a fixed order, and then compares the scope's
 * helper hash with the value captured before the reset. Shared state comes in through the
 * constructor: the list and the list-mode flag choose which list appears, the selected index
 * drives the save button, and the bottom-sheet flag goes to the theme link. Callbacks that capture
 * only state holders are remembered once, while callbacks that also take the activity are rebuilt
 * on each pass.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeButtonsKt
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeTextKt
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.composables.HorizontalWallpapersListKt
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.composables.VerticalWallpapersListKt

import kotlin.jvm.internal.Lambda

/**
 * The state holders are shared with the enclosing screen, so changing any of them from a callback
 * schedules this content to recompose. The scope and onHelpersChanged belong to the
 * ConstraintLayout that runs this content.
 */
class `SelectWallpaperActivity$onCreate$1$2$1$invoke$$inlined$ConstraintLayout$5`(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: Function0<Unit>,
    private val wallpapersListState: MutableState<List<WallpaperItem>>,
    private val isShowBigWallpapersList: MutableState<Boolean>,
    private val activity: SelectWallpaperActivity,
    private val currentSelectedIndex: MutableIntState,
    private val isChooseThemeBottomSheetVisibleDelegate: MutableState<Boolean>
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * Runs once per composition of the layout content and emits every child in the same group
     * order on each pass, so that the composer can match slots between passes.
     */
    override operator fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Records source positions used by Compose tooling; it has no effect on layout.
        ComposerKt.sourceInformation(composer, "C462@20987L9,467@21322L28:ConstraintLayout.kt#fysre8")
        // Skips the whole body only when the masked change bits equal 2 and the composer allows
        // skipping. For example, changed = 2 gives 2 and 3 = 2, so a skipping composer jumps to
        // the group end, while changed = 3 gives 3 and recomposes.
        if ((changed and 0x3) != 2 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1200550679,
                    changed,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)"
                )
            }
            // Writes the shared tracker on every pass that is not skipped, which tells whatever
            // reads it that the content ran again.
            this.contentTracker.value = Unit
            // The hash is read before reset() clears the scope. At the end of the pass it is
            // compared with the new hash to detect changed helpers.
            val helpersHashCode: Int = this.scope.helpersHashCode
            // Clearing the scope first means the createRefs call below starts from a clean state
            // on each pass, instead of adding to the references from the previous pass.
            this.scope.reset()
            composer.startReplaceGroup(1131530483)
            ComposerKt.sourceInformation(
                composer,
                "C100@4312L26,103@4518L42,98@4205L3190,196@10159L54,198@10322L42,200@10476L235,205@10755L110,195@10107L784,214@11132L100,210@10917L858:SelectWallpaperActivity.kt#3l0crz"
            )
            // The five references are destructured in a fixed order, and the constraint lambdas
            // below refer to each other through them. Only one of the two list references is
            // constrained on a given pass, and neither is constrained while the list is empty.
            val refs: ConstraintLayoutScope.ConstrainedLayoutReferences = this.scope.createRefs()
            val topBarRef: ConstrainedLayoutReference = refs.component1()
            val verticalListRef: ConstrainedLayoutReference =
                refs.component2()
            val horizontalListRef: ConstrainedLayoutReference = refs.component3()
            val changeThemeTextRef: ConstrainedLayoutReference = refs.component4()
            val saveButtonRowRef: ConstrainedLayoutReference = refs.component5()

            // Top bar: back button, title and list mode toggle
            composer.startReplaceGroup(867790311)
            ComposerKt.sourceInformation(composer, "CC(remember):SelectWallpaperActivity.kt#9igjgp")
            // On first composition rememberedValue returns Composer.Empty, so the constraint
            // singleton is stored once and reused on later passes.
            var topBarConstraints: Any? = composer.rememberedValue()
            if (topBarConstraints == Composer.Empty) {
                topBarConstraints = `SelectWallpaperActivity$onCreate$1$2$1$1$1$1`.INSTANCE
                composer.updateRememberedValue(topBarConstraints)
            }
            composer.endReplaceGroup()
            // Because padding comes before background, the background color fills only the area
            // inside the 10 dp padding.
            val topBarModifier: Modifier = with(this.scope) {
                Modifier.constrainAs(topBarRef, topBarConstraints as Function1<ConstrainScope, Unit>)
            }.fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 10.dp)
                .background(ColorResources_androidKt.colorResource(R.color.viewBackground, composer, 0))
            ComposerKt.sourceInformationMarkerStart(
                composer,
                1042775818,
                "CC(Box)N(modifier,contentAlignment,propagateMinConstraints,content)71@3424L131:Box.kt#2w3rfo"
            )
            // TopStart is only the default alignment; each child below overrides it with its own
            // align modifier.
            val boxMeasurePolicy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            ComposerKt.sourceInformationMarkerStart(
                composer,
                -1159599143,
                "CC(Layout)P(!1,2)80@3267L27,83@3433L360:Layout.kt#80mrfh"
            )
            // This hash identifies the node's position in the composition and is stored on the
            // node below.
            val boxKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val boxLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val boxModifier: Modifier = ComposedModifierKt.materializeModifier(composer, topBarModifier)
            val boxFactory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
            ComposerKt.sourceInformationMarkerStart(
                composer,
                -553112988,
                "CC(ReusableComposeNode)N(factory,update,content)399@15590L9:Composables.kt#9igjgp"
            )
            // Emitting a UI node needs a node applier. Any other composer fails here instead of
            // creating a node.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only while inserting. Otherwise the existing node at this slot
            // is reused and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(boxFactory)
            } else {
                composer.useNode()
            }
            val boxUpdater: Composer = Updater.constructor_impl(composer)
            Updater.set_impl_2(boxUpdater, boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater.set_impl_2(boxUpdater, boxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setBoxKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written again only on insert or when it differs from the stored
            // value, which avoids redundant updates to the node.
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                boxUpdater.updateRememberedValue(boxKeyHash)
                boxUpdater.apply(boxKeyHash, setBoxKeyHash)
            }
            Updater.set_impl_2(boxUpdater, boxModifier, ComposeUiNode.SetModifier)
            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "C72@3469L9:Box.kt#2w3rfo")
            val boxScope: BoxScope = BoxScopeInstance
            ComposerKt.sourceInformationMarkerStart(
                composer,
                241080250,
                "C107@4668L46,106@4619L374,114@5023L200,120@5302L236,119@5253L2115:SelectWallpaperActivity.kt#3l0crz"
            )
            // The back icon sits at the left edge of the box. Its click object is created fresh on
            // each pass and captures the activity.
            ImageKt.Image(
                PainterResources_androidKt.painterResource(
                    R.drawable.svg_back_icon,
                    composer,
                    0
                ),
                "",
                with(boxScope) {
                    Modifier.clickableWithoutRipple(
                        onClick = `SelectWallpaperActivity$onCreate$1$2$1$1$2$1`(activity)
                    ).align(Alignment.CenterStart)
                },
                null,
                null,
                0.0f,
                null,
                composer,
                56,
                120
            )
            // The title text is read directly from the activity rather than through a composition
            // resource lookup.
            val title: String = this.activity.getString(R.string.change_background)
            IpakComposeTextKt.IpakComposeText_fLXpl1I(
                title,
                with(boxScope) { Modifier.align(Alignment.Center) },
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                composer,
                0,
                0,
                65532
            )
            // The icon depends on the current mode. When big cards are shown it shows
            // svg_miniwallpapers_list, and otherwise svg_bigwallpapers_list. Reading the flag here
            // makes this content recompose whenever the flag changes.
            ImageKt.Image(
                PainterResources_androidKt.painterResource(
                    (if (this.isShowBigWallpapersList.value)
                        R.drawable.svg_miniwallpapers_list
                    else
                        R.drawable.svg_bigwallpapers_list),
                    composer,
                    0
                ),
                "",
                with(boxScope) {
                    // This click object receives the activity, the mode flag and the list state.
                    // It is not remembered, so a new instance is passed on every pass.
                    Modifier.clickableWithoutRipple(
                        onClick = `SelectWallpaperActivity$onCreate$1$2$1$1$2$2`(
                            activity,
                            isShowBigWallpapersList,
                            wallpapersListState
                        )
                    ).align(Alignment.CenterEnd)
                },
                null,
                null,
                0.0f,
                null,
                composer,
                56,
                120
            )
            // The markers close in the reverse order of their starts. endNode closes the box node
            // that was opened by startReusableNode.
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            composer.endNode()
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)

            // Wallpapers list, either as big horizontal cards or as a small vertical grid
            composer.startReplaceGroup(867892403)
            // The outer replace group wraps both list branches, so switching modes replaces only
            // the contents of this group.
            ComposerKt.sourceInformation(composer, "")
            // With an empty list neither list composable is emitted. The change-theme text and the
            // save row are still placed by their own constraints.
            if (!this.wallpapersListState.value.isEmpty()) {
                if (this.isShowBigWallpapersList.value) {
                    composer.startReplaceGroup(1134918999)
                    ComposerKt.sourceInformation(composer, "160@7855L274,166@8280L239,156@7563L990")
                    val wallpapers: List<WallpaperItem> = this.wallpapersListState.value
                    val horizontalListModifier: Modifier = Modifier.fillMaxWidth()
                    composer.startReplaceGroup(867903935)
                    ComposerKt.sourceInformation(composer, "CC(remember):SelectWallpaperActivity.kt#9igjgp")
                    // The two changed() calls are joined with "or" so that both always run and
                    // both keep their slots. Short-circuit evaluation would skip the second call,
                    // and the composer's slot sequence would shift. The constraints are rebuilt
                    // when either reference differs from the previous pass.
                    val refsChanged: Boolean = composer.changed(topBarRef) or composer.changed(changeThemeTextRef)
                    var horizontalListConstraints: Any? = composer.rememberedValue()
                    if (refsChanged || horizontalListConstraints == Composer.Empty) {
                        horizontalListConstraints =
                            `SelectWallpaperActivity$onCreate$1$2$1$1$3$1`(topBarRef, changeThemeTextRef)
                        composer.updateRememberedValue(horizontalListConstraints)
                    }
                    composer.endReplaceGroup()
                    val constrainedModifier: Modifier = with(this.scope) {
                        horizontalListModifier.constrainAs(
                            horizontalListRef,
                            horizontalListConstraints as Function1<ConstrainScope, Unit>
                        )
                    }
                    // The saved home wallpaper index is read from prefs on each pass and handed to
                    // the horizontal list. The vertical list below does not receive it.
                    val homeWallpaperIndex: Int = this.activity.prefs.homeWallpaperIndex
                    composer.startReplaceGroup(867917500)
                    ComposerKt.sourceInformation(composer, "CC(remember):SelectWallpaperActivity.kt#9igjgp")
                    var onWallpaperSelected: Any? = composer.rememberedValue()
                    if (onWallpaperSelected == Composer.Empty) {
                        // This callback captures only the two state holders, so remembering it
                        // without keys stays valid across passes. It takes the index first and the
                        // list second.
                        onWallpaperSelected = `SelectWallpaperActivity$onCreate$1$2$1$1$4$1`(
                            this.currentSelectedIndex,
                            this.wallpapersListState
                        )
                        composer.updateRememberedValue(onWallpaperSelected)
                    }
                    composer.endReplaceGroup()
                    // The horizontal list takes the wallpapers first and the modifier second,
                    // which is the reverse of the vertical list's argument order.
                    HorizontalWallpapersListKt.HorizontalWallpapersList(
                        wallpapers,
                        constrainedModifier,
                        homeWallpaperIndex,
                        onWallpaperSelected as Function1<*, *>,
                        composer,
                        3080
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1135983322)
                    ComposerKt.sourceInformation(composer, "173@8744L404,181@9284L708,172@8623L1403")
                    // Unlike the horizontal branch, the base modifier adds no fillMaxWidth; size
                    // comes only from the constraints.
                    val verticalListModifier: Modifier = Modifier
                    composer.startReplaceGroup(867932513)
                    ComposerKt.sourceInformation(composer, "CC(remember):SelectWallpaperActivity.kt#9igjgp")
                    // As in the horizontal branch, "or" keeps both changed() calls running on
                    // every pass.
                    val refsChanged: Boolean = composer.changed(topBarRef) or composer.changed(changeThemeTextRef)
                    var verticalListConstraints: Any? = composer.rememberedValue()
                    if (refsChanged || verticalListConstraints == Composer.Empty) {
                        verticalListConstraints =
                            `SelectWallpaperActivity$onCreate$1$2$1$1$5$1`(topBarRef, changeThemeTextRef)
                        composer.updateRememberedValue(verticalListConstraints)
                    }
                    composer.endReplaceGroup()
                    val constrainedModifier: Modifier = with(this.scope) {
                        verticalListModifier.constrainAs(
                            verticalListRef,
                            verticalListConstraints as Function1<ConstrainScope, Unit>
                        )
                    }
                    val wallpapers: List<WallpaperItem> = this.wallpapersListState.value
                    composer.startReplaceGroup(867950097)
                    ComposerKt.sourceInformation(composer, "CC(remember):SelectWallpaperActivity.kt#9igjgp")
                    var onWallpaperSelected: Any? = composer.rememberedValue()
                    if (onWallpaperSelected == Composer.Empty) {
                        // This callback takes the list first and the index second, the opposite
                        // argument order from the horizontal callback.
                        onWallpaperSelected = `SelectWallpaperActivity$onCreate$1$2$1$1$6$1`(
                            this.wallpapersListState,
                            this.currentSelectedIndex
                        )
                        composer.updateRememberedValue(onWallpaperSelected)
                    }
                    composer.endReplaceGroup()
                    VerticalWallpapersListKt.VerticalWallpapersList(
                        constrainedModifier,
                        wallpapers,
                        onWallpaperSelected as Function1<*, *>,
                        composer,
                        448
                    )
                    composer.endReplaceGroup()
                }
            }
            // Closes the group opened before the empty-list check, whichever branch ran.
            composer.endReplaceGroup()

            // Link that opens the app theme bottom sheet
            val changeThemeText: String = StringResources_androidKt.stringResource(
                R.string.want_to_change_app_theme, composer,
                0
            )
            val underline: TextDecoration = TextDecoration.Underline
            val textColorGreen = ColorResources_androidKt.colorResource(
                R.color.textColorGreen,
                composer,
                0
            )
            composer.startReplaceGroup(867987768)
            ComposerKt.sourceInformation(composer, "CC(remember):SelectWallpaperActivity.kt#9igjgp")
            // The constraint lambda captures saveButtonRowRef, so it is rebuilt whenever that
            // reference changes.
            val saveButtonRowChanged: Boolean = composer.changed(saveButtonRowRef)
            var changeThemeConstraints: Any? = composer.rememberedValue()
            if (saveButtonRowChanged || changeThemeConstraints == Composer.Empty) {
                changeThemeConstraints = `SelectWallpaperActivity$onCreate$1$2$1$1$7$1`(saveButtonRowRef)
                composer.updateRememberedValue(changeThemeConstraints)
            }
            composer.endReplaceGroup()
            val changeThemeModifier: Modifier = with(this.scope) {
                Modifier.constrainAs(
                    changeThemeTextRef,
                    changeThemeConstraints as Function1<ConstrainScope, Unit>
                )
            }
            composer.startReplaceGroup(867996571)
            ComposerKt.sourceInformation(composer, "CC(remember):SelectWallpaperActivity.kt#9igjgp")
            var openThemeBottomSheet: Any? = composer.rememberedValue()
            // Captures only the bottom-sheet flag, so one remembered instance serves every pass.
            if (openThemeBottomSheet == Composer.Empty) {
                openThemeBottomSheet =
                    `SelectWallpaperActivity$onCreate$1$2$1$1$8$1`(this.isChooseThemeBottomSheetVisibleDelegate)
                composer.updateRememberedValue(openThemeBottomSheet)
            }
            composer.endReplaceGroup()
            // This text uses the standard clickable, with a ripple, unlike the icons in the top
            // bar. The green color and underline are set through the positional arguments.
            IpakComposeTextKt.IpakComposeText_fLXpl1I(
                changeThemeText,
                changeThemeModifier.clickable(onClick = openThemeBottomSheet as Function0<Unit>),
                textColorGreen, 0L, null, null, null, 0L, underline, null, 0L, 0, false, 0, null, null,
                composer,
                100663296,
                0,
                65272
            )

            // Save button row
            val saveButtonRowBaseModifier: Modifier = Modifier.padding(horizontal = 10.dp).fillMaxWidth()
            composer.startReplaceGroup(868008625)
            ComposerKt.sourceInformation(composer, "CC(remember):SelectWallpaperActivity.kt#9igjgp")
            var saveButtonRowConstraints: Any? = composer.rememberedValue()
            // The save row's constraints capture no references, so a single instance is remembered
            // once.
            if (saveButtonRowConstraints == Composer.Empty) {
                saveButtonRowConstraints = `SelectWallpaperActivity$onCreate$1$2$1$1$9$1`.INSTANCE
                composer.updateRememberedValue(saveButtonRowConstraints)
            }
            composer.endReplaceGroup()
            val saveButtonRowModifier: Modifier = with(this.scope) {
                saveButtonRowBaseModifier.constrainAs(
                    saveButtonRowRef,
                    saveButtonRowConstraints as Function1<ConstrainScope, Unit>
                )
            }
            ComposerKt.sourceInformationMarkerStart(
                composer,
                844473419,
                "CC(Row)N(modifier,horizontalArrangement,verticalAlignment,content)99@5125L58,100@5188L131:Row.kt#2w3rfo"
            )
            // The row packs its children at the start and aligns them to the top.
            val rowMeasurePolicy: MeasurePolicy = RowKt.rowMeasurePolicy(
                Arrangement.Start,
                Alignment.Top,
                composer,
                0
            )
            ComposerKt.sourceInformationMarkerStart(
                composer,
                -1159599143,
                "CC(Layout)P(!1,2)80@3267L27,83@3433L360:Layout.kt#80mrfh"
            )
            val rowKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val rowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val rowModifier: Modifier = ComposedModifierKt.materializeModifier(composer, saveButtonRowModifier)
            val rowFactory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
            ComposerKt.sourceInformationMarkerStart(
                composer,
                -553112988,
                "CC(ReusableComposeNode)N(factory,update,content)399@15590L9:Composables.kt#9igjgp"
            )
            // The same applier check and create-or-reuse sequence as the top bar box, this time
            // applied to the row node.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater: Composer = Updater.constructor_impl(composer)
            Updater.set_impl_2(rowUpdater, rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater.set_impl_2(rowUpdater, rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setRowKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, setRowKeyHash)
            }
            Updater.set_impl_2(rowUpdater, rowModifier, ComposeUiNode.SetModifier)
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "C101@5233L9:Row.kt#2w3rfo")
            ComposerKt.sourceInformationMarkerStart(
                composer,
                247625931,
                "C224@11676L43,218@11289L460:SelectWallpaperActivity.kt#3l0crz"
            )
            // Saving is only possible when another wallpaper than the current one is selected
            val isSelectionChanged: Boolean =
                this.currentSelectedIndex.intValue != this.activity.prefs.homeWallpaperIndex
            // The third argument receives isSelectionChanged. For example, a selected index of 3
            // with a saved index of 3 gives false, while a selected index of 5 gives true. The
            // click object captures the activity and the index holder and is rebuilt on every
            // pass.
            IpakComposeButtonsKt.IpakGreenButton(
                null,
                StringResources_androidKt.stringResource(
                    R.string.save_and_exit,
                    composer, 0
                ),
                isSelectionChanged,
                `SelectWallpaperActivity$onCreate$1$2$1$1$10$1`(this.activity, this.currentSelectedIndex),
                composer,
                0,
                1
            )
            // These markers close the row's scopes in reverse order, and endNode finishes the row
            // node.
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            composer.endNode()
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            // Ends the group opened right after the scope reset.
            composer.endReplaceGroup()
            // If the constraint helpers changed during this pass, onHelpersChanged is scheduled as
            // a side effect. It then runs after the composition is applied, not during
            // composition.
            if (this.scope.helpersHashCode != helpersHashCode) {
                EffectsKt.SideEffect(this.onHelpersChanged, composer, 6)
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // When skipping, the whole group is left as it was on the previous pass.
            composer.skipToGroupEnd()
        }
    }
}
