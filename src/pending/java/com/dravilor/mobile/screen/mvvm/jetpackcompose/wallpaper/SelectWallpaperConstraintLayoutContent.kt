/*
 * Lays out the wallpaper selection screen as a callable composable that fills a caller-owned
 * ConstraintLayoutScope. The screen has a header with back and list-mode toggles, then either a
 * horizontal or a vertical wallpaper list, then a theme link and a save button row. The state
 * holders passed in are shared with the caller, so clicks here change them and cause
 * recomposition. Each call marks contentTracker, claims the composition source if it is still
 * unknown, resets the scope and recreates the refs before constraining any child. A SideEffect
 * then passes scope, start, end and channel to SideEffectAction after every successful
 * composition.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.composables.HorizontalWallpapersList
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.composables.VerticalWallpapersList
import kotlinx.coroutines.channels.Channel

class SelectWallpaperConstraintLayoutContent(
    val contentTracker: MutableState<Any?>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<ConstraintLayoutTag>,
    val start: MutableState<Any?>,
    val end: MutableState<Any?>,
    val wallpapersListState: MutableState<MutableList<Subject>>,
    val isShowBigWallpapersList: MutableState<Boolean>,
    val activity: SelectWallpaperActivity,
    val currentSelectedIndex: MutableIntState,
    val isChooseThemeBottomSheetVisible: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Marks the content as composed for the enclosing ConstraintLayout
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source that is already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the previous run recorded, so that createRefs on the next line yields a
        // fresh set on every recomposition.
        scope.reset()
        // Only one of smallListRef and bigListRef gets a child in any composition, chosen by
        // isShowBigWallpapersList.
        val (headerRef, smallListRef, bigListRef, themeTextRef, buttonRowRef) = scope.createRefs()
        Box(
            modifier = scope.constrainAs(
                Modifier,
                headerRef,
                remember {
                    // Created with no keys, so the same constraint object is reused across
                    // recompositions.
                    ConstrainToParentStart
                }).fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 10.dp)
                .background(colorResource(id = R.color.viewBackground)), contentAlignment = Alignment.TopStart
        ) {
            Image(painter = painterResource(id = R.drawable.svg_back_icon),
                contentDescription = "",
                modifier = Modifier.clickableWithoutRipple {
                    activity.finish()
                }.align(Alignment.CenterStart)
            )
            IpakComposeText(
                text = activity.getString(R.string.change_background),
                modifier = Modifier.align(Alignment.Center)
            )
            Image(
                painter = painterResource(id = if (isShowBigWallpapersList.value) R.drawable.svg_miniwallpapers_list else R.drawable.svg_bigwallpapers_list),
                contentDescription = "",
                modifier = Modifier.clickableWithoutRipple {
                    // The list is fetched for the negated flag before the flag flips, so the new
                    // list matches the mode about to be shown.
                    wallpapersListState.value =
                        activity.getWallpapersList(isShowBigWallpapersList.value.not())// refresh wallpapers list for show it
                    isShowBigWallpapersList.value = isShowBigWallpapersList.value.not()
                }.align(
                    Alignment.CenterEnd
                )
            )

        }
        // With an empty list neither list is composed, and the list ref is left without a
        // constrained child.
        if (wallpapersListState.value.isNotEmpty()) {
            if (isShowBigWallpapersList.value) {
                HorizontalWallpapersList(
                    items = wallpapersListState.value,
                    modifier = scope.constrainAs(
                        Modifier.fillMaxWidth(), bigListRef,
                        remember(headerRef, themeTextRef) {
                            // Keyed on both refs, because the list sits between the header and the
                            // theme text.
                            ConstrainBigListStart(headerRef, themeTextRef)
                        }
                    ),
                    activity.prefs.homeWallpaperIndex,
                    home1Click = remember {
                        HomeWallpaperSelected(
                            currentSelectedIndex,
                            wallpapersListState
                        )
                    })
            } else {
                VerticalWallpapersList(
                    modifier = scope.constrainAs(
                        Modifier, smallListRef,
                        remember(headerRef, themeTextRef) {
                            ConstrainSmallListStart(headerRef, themeTextRef)
                        }
                    ),
                    items = wallpapersListState.value,
                    smallListItemClick = remember {
                        SmallListSelected(
                            wallpapersListState,
                            currentSelectedIndex
                        )
                    })
            }
        }

        IpakComposeText(text = stringResource(id = R.string.want_to_change_app_theme),
            color = colorResource(id = R.color.textColorGreen),
            textDecoration = TextDecoration.Underline,
            modifier = scope.constrainAs(
                Modifier,
                themeTextRef,
                remember(buttonRowRef) {
                    // Positions the theme text relative to the button row, which closes the
                    // vertical chain: header, list, theme text, button row.
                    ConstrainThemeText(buttonRowRef)
                }
            ).clickable {
                isChooseThemeBottomSheetVisible.value = true
            })


        Row(horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = scope.constrainAs(
                Modifier.padding(horizontal = 10.dp)
                    .fillMaxWidth(),
                buttonRowRef,
                remember {
                    ConstrainButtonRow
                }
            )
        ) {
            IpakGreenButton(text = stringResource(R.string.save_and_exit),
                enabled = currentSelectedIndex.intValue != activity.prefs.homeWallpaperIndex,
                onClick = SaveAndExitClick(
                    activity,
                    currentSelectedIndex
                ))
        }
        SideEffect(
            effect = remember(scope, channel) {
                // Keyed only on scope and channel, so the first start and end holders stay
                // captured until one of those keys changes.
                SideEffectAction(scope, start, end, channel)
            }
        )
    }
}
