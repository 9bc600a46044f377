/*
 * Builds the outer frame of the P2P screen: a full-screen surface that keeps its content clear of
 * the status bar, navigation bar and on-screen keyboard, then draws the form inside it.
 * P2PScreenSurface only stores what its caller gives it. When invoked during composition, it
 * forwards every value unchanged to P2PScreenSurfaceContent. The three MutableState values are
 * passed on as the same objects, so writes made deeper in the form reach whoever created them.
 */
package com.dravilor.mobile.screen.myhome.front.p2p

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.domain.usecase.myhome.model.CardByPhoneDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.CardHolderDataModel
import com.dravilor.mobile.screen.myhome.UiState
import com.dravilor.mobile.screen.myhome.front.p2p.model.P2PEditUiModel
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType

/**
 * Arguments are passed by position, and title and buttonText are both String, so swapping them
 * here or at a call site compiles but shows the wrong text.
 */
internal class P2PScreenSurface(
    private val uiState: UiState,
    private val title: String,
    private val buttonText: String,
    private val isValid: Boolean,
    private val holderByCardNumber: CardHolderDataModel?,
    private val holderByPhone: CardByPhoneDataModel?,
    private val text: MutableState<String>,
    private val isPhone: MutableState<Boolean>,
    private val viewModel: P2PViewModel,
    private val showSheet: MutableState<Boolean>,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val activity: MvvmActivity,
    private val action: SuppliersActionType,
    private val homeId: Long,
    private val editUiModel: P2PEditUiModel?
) {
    @Composable
    operator fun invoke() {
        // imePadding adds bottom space as the keyboard opens, so the form stays above it instead
        // of being covered.
        Surface(
            modifier = Modifier.fillMaxSize().statusBarsPadding().imePadding().navigationBarsPadding(),
            color = colorResource(R.color.viewBackground)
        ) {
            // A new content object is built on each recomposition and called at once through the
            // trailing (), so it carries no state of its own between passes.
            P2PScreenSurfaceContent(
                uiState,
                title,
                buttonText,
                isValid,
                holderByCardNumber,
                holderByPhone,
                text,
                isPhone,
                viewModel,
                showSheet,
                launcher,
                activity,
                action,
                homeId,
                editUiModel
            )()
        }
    }
}
