/*
 * Supplies the screen's Scaffold, with the background color taken from the viewBackground
 * resource. Its content is the ConstraintLayout lambda, which receives the activity, the wallpaper
 * list state and the bottom-sheet flag.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.res.ColorResources_androidKt

import com.dravilor.mobile.R

internal class `SelectWallpaperActivity$onCreate$1$2`(
    private val activity: SelectWallpaperActivity,
    private val wallpapersListState: MutableState<List<WallpaperItem>>,
    private val isChooseThemeBottomSheetVisibleDelegate: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int
    ) {
        ComposerKt.sourceInformation(
            composer,
            "C73@3322L42,74@3383L9098,72@3274L9207:SelectWallpaperActivity.kt#3l0crz"
        )
        // Skips only when the change bits masked with 0x000B equal 2 and the composer can skip.
        // For example, changed = 2 skips, while changed = 3 gives 3 and composes.
        if ((changed and 0x000B) != 2 || !composer.skipping) {
        // Every other Scaffold argument is passed as a null, zero or false placeholder, and the
        // masks in the last arguments mark which of them fall back to defaults.
        ScaffoldKt.Scaffold_27mzLpw(
            null,
            null,
            null,
            null,
            null,
            null,
            0,
            false,
            null,
            false,
            null,
            0.0f,
            0L,
            0L,
            0L,
            ColorResources_androidKt.colorResource(
                R.color.viewBackground,
                composer,
                0
            ),
            0L,
            ComposableLambdaKt.rememberComposableLambda(
                -874173932,
                true,
                `SelectWallpaperActivity$onCreate$1$2$1`(
                    this.activity,
                    this.wallpapersListState,
                    this.isChooseThemeBottomSheetVisibleDelegate
                ),
                composer,
                54
            ) as Function3<PaddingValues, Composer, Int, Unit>,
            composer,
            0,
            12582912,
            98303
        )
        } else {
            // Keeps the Scaffold from the previous pass unchanged.
            composer.skipToGroupEnd()
        }
    }

}
