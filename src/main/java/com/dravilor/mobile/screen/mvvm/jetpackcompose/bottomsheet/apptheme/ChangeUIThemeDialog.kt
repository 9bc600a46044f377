/*
 * Bottom sheet that offers light, system and dark theme choices through a Compose view. onCreate
 * injects prefs and closes a sheet the system has recreated. onViewCreated binds the layout named
 * by getLayoutResource, reads the stored mode from prefs and marks the item whose type equals it,
 * then passes the three items to the Compose view. The chosen mode goes only to the constructor
 * callback, and this class writes nothing back to prefs.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.bottomsheet.apptheme

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.dravilor.app.databinding.ComposeViewLayoutBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.prefs.Prefs
import com.dravilor.mobile.view.dialog.BaseBottomSheetDialog

import javax.inject.Inject

/**
 * callBack defaults to a no-op, so a sheet built without one ignores any selection.
 */
class ChangeUIThemeDialog(val callBack: (mode: Int) -> Unit = {}) : BaseBottomSheetDialog() {

    // Filled by the inject call in onCreate; reading it earlier throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var prefs: Prefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)
        // A sheet the system recreates has lost its caller's callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val composeViewLayoutBinding = ComposeViewLayoutBinding.bind(view)
        composeViewLayoutBinding.composeView.apply {
            // The strategy is constructed but not applied to the view
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            setContent {
                // Each isChecked compares the stored mode with that item's type, so a stored value
                // that matches none of the three leaves every item unchecked.
                val list = listOf(
                    ThemeDataItem(
                        type = MODE_NIGHT_NO,
                        text = getString(R.string.light_theme),
                        icon = R.drawable.svg_light_theme,
                        isChecked = prefs.getAppUIMode() == MODE_NIGHT_NO
                    ),
                    ThemeDataItem(
                        type = -1,
                        text = getString(R.string.system_theme),
                        icon = R.drawable.svg_system_theme,
                        isChecked = prefs.getAppUIMode() == -1
                    ),
                    ThemeDataItem(
                        type = MODE_NIGHT_YES,
                        text = getString(R.string.dark_theme),
                        icon = R.drawable.svg_dark_theme,
                        isChecked = prefs.getAppUIMode() == MODE_NIGHT_YES
                    ),
                )
                // Dismissing only calls dismiss(); callBack, from the constructor, gets the chosen
                // mode.
                ChangeUiThemeComposeView(
                    dissmisCallBack = {
                        dismiss()
                    },
                    list = list,
                    selectThemeCallback = callBack
                )
            }
        }
    }

    // Layout id for the base sheet; onViewCreated binds its view as ComposeViewLayoutBinding, so
    // this layout must contain composeView.
    override fun getLayoutResource() = R.layout.compose_view_layout
}
