/*
 * Renders the add-home screen as a full-size surface, padded clear of the status bar, keyboard and
 * navigation bar. The form itself is drawn by AddMyHomeConstraintContent inside a
 * ConstraintLayout. A LoadingView follows it in the same surface while the state reports loading.
 * uiState is a plain value read on each invoke, so the overlay tracks whichever instance the
 * caller passes in.
 */
package com.dravilor.mobile.screen.myhome.addMyHome

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.constraintlayout.compose.ConstraintLayout

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.IconDataItemModel
import com.dravilor.mobile.screen.myhome.UiState
import com.dravilor.mobile.screen.myhome.composeViews.LoadingView

/**
 * Calling an instance like a function draws the screen; text and icons go on as state holders
 * rather than snapshots, so the form reads their current values itself.
 */
internal class AddMyHomeContent(
    private val uiState: UiState,
    private val isEnabled: Boolean,
    private val text: MutableState<String>,
    private val viewModel: AddMyHomeViewModel,
    private val icons: State<List<IconDataItemModel>>
) {
    @Composable
    operator fun invoke() {
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .imePadding()
                .navigationBarsPadding(),
            color = colorResource(id = R.color.viewBackground),
            content = {
                ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                    // isEnabled is forwarded unchanged; this class never computes it.
                    AddMyHomeConstraintContent(
                        isEnabled = isEnabled,
                        text = text,
                        viewModel = viewModel,

                        icons = icons
                    )
                }

                // Loading overlay drawn above the form
                if (uiState.isLoading) {
                    // Because LoadingView is emitted after the ConstraintLayout, it is drawn later
                    // within the surface's content.
                    LoadingView()
                }
            }
        )
    }
}
