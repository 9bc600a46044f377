/*
 * Builds the wallpaper-picking screen in a ConstraintLayout: top bar, the wallpaper list in one of
 * two layouts, a theme link and a save button. The current pick lives in currentSelectedIndex,
 * which starts from prefs.homeWallpaperIndex, is updated through the updater objects given to both
 * lists and is read by the save action. The theme bottom sheet is composed on top of the Scaffold
 * only while its flag is set.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper

import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.bottomsheet.apptheme.ChangeUiThemeComposeView
import com.dravilor.mobile.screen.mvvm.jetpackcompose.bottomsheet.apptheme.ThemeDataItem
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.composables.HorizontalWallpapersList
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.composables.VerticalWallpapersList
import com.dravilor.uikit.composables.IpakBottomSheet

/**
 * The wallpaper screen: a top bar (back, title, switch between the big pager and the two-column
 * grid), the wallpapers, a link that opens the theme sheet and the save button, which is enabled
 * only once another wallpaper than the saved one is picked. The big pager is shown first.
 */
@Composable
fun SelectWallpaperContent(
    activity: SelectWallpaperActivity,
    wallpaperListState: MutableState<List<WallpaperItem>>,
    isNavruzAvailableState: MutableState<Boolean>
) {
    // true shows the big horizontal list; the state is handed to ToggleWallpapersClick together
    // with the list state.
    val isShowBigWallpapersList = remember { mutableStateOf(true) }
    // Seeded once from the saved index; remember has no keys, so a later change of the preference
    // does not reset it while this composition lives.
    val currentSelectedIndex = remember { mutableIntStateOf(activity.prefs.homeWallpaperIndex) }
    // Set by the theme link, cleared on dismiss or after a theme is picked.
    val isChooseThemeBottomSheetVisible = remember { mutableStateOf(false) }

    Scaffold(backgroundColor = colorResource(R.color.viewBackground)) { paddingValues ->
        ConstraintLayout(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // The two list refs exist side by side although only one list is composed at a time;
            // both lists are constrained using topBarRef and changeThemeTextRef.
            val (topBarRef, verticalListRef, horizontalListRef, changeThemeTextRef, saveButtonRowRef) = createRefs()

            Box(
                modifier = Modifier.constrainAs(topBarRef, TopToParentConstraint)
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 10.dp)
                    .background(colorResource(R.color.viewBackground))
            ) {
                // Back arrow at the start edge; its click goes to FinishActivityAction with the
                // activity.
                Image(
                    painter = painterResource(R.drawable.svg_back_icon),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterStart)
                        .clickableWithoutRipple(onClick = FinishActivityAction(activity))
                )
                IpakComposeText(
                    text = activity.getString(R.string.change_background),
                    modifier = Modifier.align(Alignment.Center)
                )
                // The icon shows the layout a tap switches to: the mini-list icon while the big
                // list is shown, the big-list icon otherwise.
                Image(
                    painter = painterResource(
                        if (isShowBigWallpapersList.value) R.drawable.svg_miniwallpapers_list
                        else R.drawable.svg_bigwallpapers_list
                    ),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterEnd).clickableWithoutRipple(
                        onClick = ToggleWallpapersClick(activity, isShowBigWallpapersList, wallpaperListState)
                    )
                )
            }

            // With an empty list neither list is composed, leaving only the bar, the link and the
            // save button.
            if (wallpaperListState.value.isNotEmpty()) {
                if (isShowBigWallpapersList.value) {
                    // This list is passed the saved index from prefs, not currentSelectedIndex.
                    // The keyless remember keeps the first updater, which stays valid because it
                    // holds the same MutableState objects for the whole composition.
                    HorizontalWallpapersList(
                        wallpaperListState.value,
                        Modifier.fillMaxWidth().constrainAs(
                            horizontalListRef,
                            ChangeThemeTextConstraints(topBarRef, changeThemeTextRef)
                        ),
                        activity.prefs.homeWallpaperIndex,
                        remember { WallpaperSelectIndexUpdater(currentSelectedIndex, wallpaperListState) }
                    )
                } else {
                    // The grid takes the modifier first and the list second, unlike the horizontal
                    // list, and its updater takes the list state and the index in the opposite
                    // order.
                    VerticalWallpapersList(
                        Modifier.constrainAs(verticalListRef, ToolbarConstraints(topBarRef, changeThemeTextRef)),
                        wallpaperListState.value,
                        remember { WallpaperSelectionUpdater(wallpaperListState, currentSelectedIndex) }
                    )
                }
            }

            // A tap sets the flag that composes the theme sheet below.
            IpakComposeText(
                text = stringResource(R.string.want_to_change_app_theme),
                modifier = Modifier.constrainAs(changeThemeTextRef, ButtonConstraints(saveButtonRowRef))
                    .clickable { isChooseThemeBottomSheetVisible.value = true },
                color = colorResource(R.color.textColorGreen),
                textDecoration = TextDecoration.Underline
            )

            Row(
                modifier = Modifier.padding(horizontal = 10.dp).fillMaxWidth()
                    .constrainAs(saveButtonRowRef, ParentBottomConstraints)
            ) {
                // Enabled only while the pick differs from the saved index: saved 2 and picked 2
                // disables it, picked 5 enables it. prefs is read at each recomposition, not
                // remembered.
                IpakGreenButton(
                    text = stringResource(R.string.save_and_exit),
                    enabled = currentSelectedIndex.intValue != activity.prefs.homeWallpaperIndex,
                    onClick = WallpaperSaveAndFinish(activity, currentSelectedIndex)
                )
            }
        }
    }

    // Composed after the Scaffold, so it draws over the screen; dismissing the sheet clears the
    // flag.
    if (isChooseThemeBottomSheetVisible.value) {
        // The picked mode is stored and applied at once, as the theme setting of the Other screen does.
        IpakBottomSheet(onDismissRequest = { isChooseThemeBottomSheetVisible.value = false }) { hideBottomSheet ->
            val mode = activity.prefs.appUIMode
            // Three options: MODE_NIGHT_NO, -1 (AppCompat's MODE_NIGHT_FOLLOW_SYSTEM) and
            // MODE_NIGHT_YES, with the one matching prefs.appUIMode marked. The flag is cleared
            // only in the callback passed to hideBottomSheet, after the sheet hides.
            ChangeUiThemeComposeView(
                dissmisCallBack = { hideBottomSheet { isChooseThemeBottomSheetVisible.value = false } },
                list = listOf(
                    ThemeDataItem(MODE_NIGHT_NO, stringResource(R.string.light_theme), R.drawable.svg_light_theme, mode == MODE_NIGHT_NO),
                    ThemeDataItem(-1, stringResource(R.string.system_theme), R.drawable.svg_system_theme, mode == -1),
                    ThemeDataItem(MODE_NIGHT_YES, stringResource(R.string.dark_theme), R.drawable.svg_dark_theme, mode == MODE_NIGHT_YES)
                ),
                selectThemeCallback = { selectedMode ->
                    activity.prefs.appUIMode = selectedMode
                    setDefaultNightMode(selectedMode)
                    hideBottomSheet { isChooseThemeBottomSheetVisible.value = false }
                }
            )
        }
    }
}
