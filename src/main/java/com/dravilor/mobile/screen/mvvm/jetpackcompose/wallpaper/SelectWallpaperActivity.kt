/*
 * Shows a Compose screen for picking a home wallpaper from a list of drawable resource ids. After
 * injection, a one-time effect builds the list, flags the entry whose position equals the stored
 * wallpaper index, and passes the state to the content composable. Seasonal entries are added
 * after the fixed ones, and only when the data source reports them as available.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.uikit.theme.IpakAppTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class SelectWallpaperActivity : BaseActivity() {
    @Inject
    lateinit var localDataSource: LocalDataSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before setContent, because the effect reads localDataSource and a lateinit
        // field throws if it is read before injection.
        Injector.getAppComponent().inject(this)

        setContent {
            // The list starts empty so the first frame can render before the suspend load
            // finishes.
            val wallpapersListState = remember { mutableStateOf(emptyList<WallpaperItem>()) }
            val navruzAvailableState = remember { mutableStateOf(false) }

            // Keyed on Unit, so the load runs once when this content enters composition.
            LaunchedEffect(Unit) {
                val wallpapers = getBigWallpapersList()
                // Selection is by position: with a stored index of 3, only home_wallpaper_3 is
                // flagged.
                wallpapersListState.value = wallpapers.mapIndexed { index, wallpaper ->
                    WallpaperItem(
                        wallpaper,
                        prefs.homeWallpaperIndex == index,
                    )
                }
            }

            IpakAppTheme {
                SelectWallpaperContent(
                    this,
                    wallpaperListState = wallpapersListState,
                    isNavruzAvailableState = navruzAvailableState
                )
            }

        }
    }

    /**
     * The stored index points into this order, so seasonal images come last. With both flags true,
     * New Year is at 12 and Navruz is at 13; with New Year off, Navruz moves to 12.
     */
    internal suspend fun getBigWallpapersList(): List<Int> {
        val wallpapers = mutableListOf<Int>()
        wallpapers.add(R.drawable.home_wallpaper_0)
        wallpapers.add(R.drawable.home_wallpaper_1)
        wallpapers.add(R.drawable.home_wallpaper_2)
        wallpapers.add(R.drawable.home_wallpaper_3)
        wallpapers.add(R.drawable.home_wallpaper_4)
        wallpapers.add(R.drawable.home_wallpaper_5)
        wallpapers.add(R.drawable.home_wallpaper_6)
        wallpapers.add(R.drawable.home_wallpaper_7)
        wallpapers.add(R.drawable.home_wallpaper_8)
        wallpapers.add(R.drawable.home_wallpaper_9)
        wallpapers.add(R.drawable.home_wallpaper_10)
        wallpapers.add(R.drawable.home_wallpaper_11)



        // first() suspends until the flow emits and reads only that value. It throws if the flow
        // completes empty.
        val isNewYearAvailable = localDataSource.getHomeNewYearAvailable().first()
        val isNavruzAvailable = localDataSource.getNavruzAvailable().first();


        if (isNewYearAvailable == true) {
            // API 26 and below get the light New Year background.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                wallpapers.add(R.drawable.home_wallpaper_new_year_background_2023_light)
            } else {
                wallpapers.add(R.drawable.home_wallpaper_new_year_background_2023)
            }
        }

        if (isNavruzAvailable == true) {
            wallpapers.add(R.drawable.home_wallpaper_navruz)
        }

        return wallpapers
    }

    /**
     * Uses the same order and flags as getBigWallpapersList, so each thumbnail's position matches
     * its full-size image.
     */
    internal suspend fun getSmallWallpapersList(): List<Int> {
        val wallpapers = mutableListOf<Int>()
        wallpapers.add(R.drawable.home_wallpaper_mini_0)
        wallpapers.add(R.drawable.home_wallpaper_mini_1)
        wallpapers.add(R.drawable.home_wallpaper_mini_2)
        wallpapers.add(R.drawable.home_wallpaper_mini_3)
        wallpapers.add(R.drawable.home_wallpaper_mini_4)
        wallpapers.add(R.drawable.home_wallpaper_mini_5)
        wallpapers.add(R.drawable.home_wallpaper_mini_6)
        wallpapers.add(R.drawable.home_wallpaper_mini_7)
        wallpapers.add(R.drawable.home_wallpaper_mini_8)
        wallpapers.add(R.drawable.home_wallpaper_mini_9)
        wallpapers.add(R.drawable.home_wallpaper_mini_10)
        wallpapers.add(R.drawable.home_wallpaper_mini_11)


        val isNewYearAvailable = localDataSource.getHomeNewYearAvailable().first()
        val isNavruzAvailable = localDataSource.getNavruzAvailable().first();

        if (isNewYearAvailable == true) {
            wallpapers.add(R.drawable.homewallpaper_mini_new_year)
        }

        if (isNavruzAvailable == true) {
            wallpapers.add(R.drawable.home_wallpaper_mini_navruz)
        }

        return wallpapers
    }

}
