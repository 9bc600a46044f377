/*
 * Lays out the body of the P2P screen: a full-size ConstraintLayout holding the form, plus a
 * loading indicator while the screen state reports loading. P2PScreenSurfaceContent passes its
 * values on to P2PConstraintContent, adding three leading arguments of its own. It keeps uiState
 * for itself and reads only its isLoading flag.
 */
package com.dravilor.mobile.screen.myhome.front.p2p

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.domain.usecase.myhome.model.CardByPhoneDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.CardHolderDataModel
import com.dravilor.mobile.screen.myhome.UiState
import com.dravilor.mobile.screen.myhome.composeViews.LoadingView
import com.dravilor.mobile.screen.myhome.front.p2p.model.P2PEditUiModel
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType

/**
 * Takes the same fifteen values, in the same order, as P2PScreenSurface, which is its caller in
 * this document, so a change to one parameter list needs the same change in the other.
 */
internal class P2PScreenSurfaceContent(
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
        // Inside the call, remember keeps one Unit state object at this call site across
        // recompositions rather than making a new one each pass, and the third argument is an
        // empty lambda, so nothing runs here through it.
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // This hands the ConstraintLayout scope to the form, so its children can be
            // constrained within this layout.
            P2PConstraintContent(
                remember { mutableStateOf(Unit) },
                this,
                {},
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
        // Loading overlay is drawn on top of the form
        if (uiState.isLoading) {
            // Shown only while uiState.isLoading is true; uiState is a plain constructor value, so
            // the overlay appears or disappears only when a new instance with different state is
            // composed.
            LoadingView()
        }
    }
}
