package com.dravilor.mobile.screen.myhome.editMyHome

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
import com.dravilor.mobile.screen.myhome.addMyHome.AddMyHomeViewModel
import com.dravilor.mobile.screen.myhome.composeViews.LoadingView

@Composable
private fun EditMyHomeScreenContent(
    uiState: UiState,
    isEnabled: Boolean,
    text: MutableState<String>,
    viewModel: AddMyHomeViewModel,
    icons: State<List<IconDataItemModel>>,
    data: EditMyHomeScreenParams,
) {
    // Window inset modifiers consume what they apply, so ime padding before navigation bar padding
    // keeps the bar height from being added twice while the keyboard is open.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .imePadding()
            .navigationBarsPadding(),
        color = colorResource(id = R.color.viewBackground)
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
        }
        // Surface stacks its children, so the loading view is drawn over the layout instead of
        // replacing it.
        if (uiState.isLoading()) {
            LoadingView()
        }
    }
}
