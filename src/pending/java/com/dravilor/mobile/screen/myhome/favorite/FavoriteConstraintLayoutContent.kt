/*
 * Composes the favorites screen inside a ConstraintLayout scope and then publishes the resulting
 * constraints. Five refs are created, and each child gets a constraint lambda that is remembered
 * across recompositions and rebuilt only when a ref it links to changes. After composition, a
 * SideEffect turns the scope into a ConstraintSetForInlineDsl. The first time, it fills both the
 * start and end states with that set; after that, it sends the set to the channel. contentTracker
 * is written here and read by the measure policy, which ties this content to the measuring side.
 */
package com.dravilor.mobile.screen.myhome.favorite

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Dimension

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.myhome.composeViews.ActionBar
import com.dravilor.mobile.screen.myhome.composeViews.LoadingView
import com.dravilor.mobile.screen.myhome.favorite.items.IpakSelectableCheckBox

import kotlinx.coroutines.channels.Channel

/**
 * Content of the favorites ConstraintLayout: action bar, "select all" row,
 * favorites list, add button and an optional loading overlay.
 */
internal class FavoriteConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val isSelectAll: MutableState<Boolean>,
    private val listState: LazyListState,
    private val isEnabled: Boolean,
    private val viewModel: FavoriteViewModel,
    private val isLoading: Boolean,
    private val favorites: List<FavoritesListItem>,
    private val myHomeId: Long,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        sourceInformation(composer, "C381@17480L14,383@17562L681,383@17551L692:ConstraintLayout.kt#fysre8")
        // The low two bits of changed are checked together: for changed = 6 (0b110), 6 and 3 = 2,
        // so the whole block is skipped when the composer allows skipping; for changed = 0 the
        // result is 0 and composition proceeds.
        if ((changed and 0b0011 == 0b0010) && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Tracing is started only when a trace is active, and it is paired with traceEventEnd at
        // the end of invoke.
        if (isTraceInProgress()) {
            traceEventStart(
                -74958949,
                changed,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)",
            )
        }
        // The measure policy reads this same state during measurement, so this write connects each
        // content composition to the measuring side.
        contentTracker.value = Unit
        // Only the first composition that finds the source Unknown marks it as Content; later
        // passes leave any other value untouched.
        if (compositionSource.value == CompositionSource.Unknown) compositionSource.value = CompositionSource.Content
        // The scope is reset before createRefs so that refs and constraints from a previous pass
        // do not carry into this one.
        scope.reset()
        // This replace group wraps all the children and is closed by the endReplaceGroup after the
        // with block, so the calls must stay balanced.
        composer.startReplaceGroup(326512643)
        sourceInformation(composer, "C98@4192L44,99@4299L168,97@4154L314,106@4530L45,107@4605L47,111@4830L260,105@4486L696,124@5448L121,120@5200L440,132@5756L376,130@5658L2086,181@7915L33,183@8035L190,177@7761L619:FavoriteScreen.kt#mjlok2")
        // Exactly five refs are destructured, and each child below is bound to one of them through
        // constrainAs.
        val (actionBar, selectAllText, checkBox, list, footer) = scope.createRefs()
        with(scope) {
            val string = stringResource(id = R.string.text_favorites, composer, 0)
            composer.startReplaceGroup(-1929126835)
            sourceInformation(composer, "CC(remember):FavoriteScreen.kt#9igjgp")
            // rememberedValue returns Composer.Companion.Empty on the first composition, so the
            // lambda is built once, stored, and reused; with no dependencies, the action bar
            // constraint is never rebuilt.
            val rememberedActionBar = composer.rememberedValue()
            val actionBarConstraint: ConstrainScope.() -> Unit =
                if (rememberedActionBar === Composer.Companion.Empty) {
                    val value: ConstrainScope.() -> Unit = {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        width = Dimension.matchParent
                        height = Dimension.wrapContent
                    }
                    composer.updateRememberedValue(value)
                    value
                } else {
                    @Suppress("UNCHECKED_CAST")
                    rememberedActionBar as ConstrainScope.() -> Unit
                }
            composer.endReplaceGroup()
            // The action bar is pinned to the parent's start, top and end with matchParent width,
            // so it spans the top edge.
            ActionBar(title = string, modifier = Modifier.constrainAs(actionBar, actionBarConstraint), composer, 0, 0)

            val string_ = stringResource(id = R.string.select_all_text, composer, 0)
            val color = colorResource(id = R.color.textColorBlackWhite, composer, 0)
            val fontWeight = FontWeight(700)
            val fontSize = 16.sp
            composer.startReplaceGroup(-1929109751)
            sourceInformation(composer, "CC(remember):FavoriteScreen.kt#9igjgp")
            // The non-short-circuit or makes both changed calls run, so each ref is recorded every
            // pass; with ||, a true first result would skip recording the second.
            val invalidSelectAllText = composer.changed(actionBar) or composer.changed(checkBox)
            val rememberedSelectAllText = composer.rememberedValue()
            val selectAllTextConstraint: ConstrainScope.() -> Unit =
                if (invalidSelectAllText || rememberedSelectAllText === Composer.Companion.Empty) {
                    // The text sits to the right of the check box and below the action bar, which
                    // is why it depends on both refs.
                    val value: ConstrainScope.() -> Unit = {
                        start.linkTo(checkBox.end)
                        top.linkTo(actionBar.bottom)
                        width = Dimension.preferredWrapContent
                        height = Dimension.wrapContent
                    }
                    composer.updateRememberedValue(value)
                    value
                } else {
                    @Suppress("UNCHECKED_CAST")
                    rememberedSelectAllText as ConstrainScope.() -> Unit
                }
            composer.endReplaceGroup()
            // Padding is applied after constrainAs, so it insets the text inside the bounds the
            // constraints give it.
            IpakComposeText(
                string_,
                Modifier.constrainAs(selectAllText, selectAllTextConstraint).padding(start = 28.dp, top = 32.dp, end = 18.dp),
                color,
                fontSize,
                null,
                fontWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                null,
                null,
                composer,
                199680,
                0,
                65488,
            )

            // Reading isSelectAll.value during composition makes this content recompose whenever
            // that state changes.
            val boolean = isSelectAll.value
            // A new FavoriteSelectAllToggle is created on each composition from the shared state
            // and the view model.
            val event = FavoriteSelectAllToggle(isSelectAll, viewModel)
            composer.startReplaceGroup(-1929090114)
            sourceInformation(composer, "CC(remember):FavoriteScreen.kt#9igjgp")
            // The check box links only to the action bar bottom and the parent start, so only
            // actionBar can invalidate its constraint.
            val invalidCheckBox = composer.changed(actionBar)
            val rememberedCheckBox = composer.rememberedValue()
            val checkBoxConstraint: ConstrainScope.() -> Unit =
                if (invalidCheckBox || rememberedCheckBox === Composer.Companion.Empty) {
                    val value: ConstrainScope.() -> Unit = {
                        top.linkTo(actionBar.bottom)
                        start.linkTo(parent.start)
                        width = Dimension.wrapContent
                        height = Dimension.wrapContent
                    }
                    composer.updateRememberedValue(value)
                    value
                } else {
                    @Suppress("UNCHECKED_CAST")
                    rememberedCheckBox as ConstrainScope.() -> Unit
                }
            composer.endReplaceGroup()
            IpakSelectableCheckBox(
                isChecked = boolean,
                onToggle = event,
                modifier =
                    Modifier
                        .constrainAs(checkBox, checkBoxConstraint)
                        .padding(start = 10.dp, top = 28.dp, end = 25.dp),
                composer,
                0,
                0,
            )

            composer.startReplaceGroup(-1929080003)
            sourceInformation(composer, "CC(remember):FavoriteScreen.kt#9igjgp")
            val invalidList = composer.changed(checkBox) or composer.changed(footer)
            val rememberedList = composer.rememberedValue()
            val listConstraint: ConstrainScope.() -> Unit =
                if (invalidList || rememberedList === Composer.Companion.Empty) {
                    // With fillToConstraints height, the list stretches exactly between the check
                    // box bottom and the footer top, taking whatever vertical space is left.
                    val value: ConstrainScope.() -> Unit = {
                        top.linkTo(checkBox.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(footer.top)
                        width = Dimension.matchParent
                        height = Dimension.fillToConstraints
                    }
                    composer.updateRememberedValue(value)
                    value
                } else {
                    @Suppress("UNCHECKED_CAST")
                    rememberedList as ConstrainScope.() -> Unit
                }
            composer.endReplaceGroup()
            // The listState passed in is reused, so the scroll position survives recompositions of
            // this content; the items come from FavoriteListContent built from favorites and the
            // view model.
            LazyColumn(
                Modifier.constrainAs(list, listConstraint).padding(top = 10.dp),
                listState,
                null,
                false,
                null,
                null,
                null,
                false,
                null,
                FavoriteListContent(favorites, viewModel),
                composer,
                0,
                0b0111111100,
            )

            val string__ = stringResource(id = R.string.add, composer, 0)
            composer.startReplaceGroup(-1929007261)
            sourceInformation(composer, "CC(remember):FavoriteScreen.kt#9igjgp")
            // The footer constraint has no dependencies, so it is built once and then reused.
            val rememberedFooter = composer.rememberedValue()
            val footerConstraint: ConstrainScope.() -> Unit =
                if (rememberedFooter === Composer.Companion.Empty) {
                    // The footer is anchored to the parent bottom, and the list's bottom links to
                    // the footer's top, so the button's height limits the list's height.
                    val value: ConstrainScope.() -> Unit = {
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.matchParent
                        height = Dimension.wrapContent
                    }
                    composer.updateRememberedValue(value)
                    value
                } else {
                    @Suppress("UNCHECKED_CAST")
                    rememberedFooter as ConstrainScope.() -> Unit
                }
            composer.endReplaceGroup()
            // The button's enabled state comes directly from isEnabled, and its click object is
            // built from the view model and myHomeId.
            IpakGreenButton(
                Modifier.constrainAs(footer, footerConstraint).padding(start = 18.dp, top = 10.dp, end = 18.dp, bottom = 18.dp),
                string__,
                isEnabled,
                FavoriteAddClick(viewModel, myHomeId),
                composer,
                0,
                0,
            )

            // Loading overlay while the list is loading or the screen reports loading
            composer.startReplaceGroup(-1928995723)
            sourceInformation(composer, "193@8479L13")
            // Either condition alone shows the overlay: listState LOADING with isLoading false
            // still shows it. The group keeps the slots of later calls stable whether or not it is
            // emitted.
            if (viewModel.listState == ListState.LOADING || isLoading) LoadingView(false, composer, 0, 1)
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()

        sourceInformationMarkerStart(composer, -1730039667, "CC(remember):ConstraintLayout.kt#9igjgp")
        // changedInstance compares by identity, so the effect lambda is rebuilt only when a
        // different scope or channel object arrives; or again evaluates both calls.
        val invalid =
            composer.changedInstance(scope) or
                composer.changedInstance(channel)
        // These locals are captured by the effect lambda, so it keeps the instances that were
        // current when it was built.
        val layoutScope = scope
        val startState = start
        val endState = end
        val constraintChannel = channel
        val value =
            composer.rememberedValue()
        val effect: () -> Unit =
            if (invalid || value === Composer.Companion.Empty) {
                // Publishes the constraint set built by this composition to the layout
                val value_: () -> Unit =
                    {
                        val constraintSet = ConstraintSetForInlineDsl(layoutScope)
                        if (startState.value == null || endState.value == null) {
                            // If either state is still null, both are set to the same new set, for
                            // example a filled start with a null end gets overwritten too. From
                            // then on, sets go through the channel.
                            startState.value = constraintSet
                            endState.value = constraintSet
                        } else {
                            // trySend returns without suspending, which the non-coroutine
                            // SideEffect body requires.
                            constraintChannel.trySend(constraintSet)
                        }
                    }
                composer.updateRememberedValue(value_)
                value_
            } else {
                @Suppress("UNCHECKED_CAST")
                value as () -> Unit
            }
        sourceInformationMarkerEnd(composer)
        // SideEffect runs only after this composition is applied, so the constraint set is
        // published from the scope as this pass finished building it.
        SideEffect(
            effect = effect,
            composer,
            0,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
