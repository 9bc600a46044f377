/*
 * These are Compose helpers: a click modifier without ripple, a pager offset calculation, a
 * word-level string styler, and a modal bottom sheet shown over an Activity. For the sheet,
 * showAsBottomSheet adds a new ComposeView to the window's content view. BottomSheetWrapper then
 * opens it expanded and hides it on back press or when the content calls dismiss. Once the sheet
 * state reaches Hidden, it detaches that same ComposeView from the parent.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.R
import kotlinx.coroutines.launch

/**
 * Remembering the interaction source inside composed gives each modified element its own instance
 * across recompositions, and indication = null removes the ripple.
 */
fun Modifier.clickableWithoutRipple(isEnabled: Boolean = true, onClick: () -> Unit): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    clickable(interactionSource = interactionSource, indication = null, enabled = isEnabled) {
        onClick()
    }
}

/**
 * The result is a signed distance in pages: with currentPage 2 and fraction 0.25, page 1 gives
 * 1.25 and page 3 gives -0.75.
 */
fun PagerState.calculatePageOffset(page: Int): Float {
    return currentPage - page + currentPageOffsetFraction
}

@OptIn(ExperimentalMaterialApi::class)
fun Activity.showAsBottomSheet(content: @Composable (dismiss: () -> Unit, bottomBarState: ModalBottomSheetState) -> Unit) {
    val parent = findViewById<ViewGroup>(android.R.id.content)
    val composeView = ComposeView(parent.context).apply {
        setContent {
            BottomSheetWrapper(parent, this, content)
        }
    }
    parent.addView(composeView)
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BottomSheetWrapper(parent: ViewGroup, composeView: ComposeView, content: @Composable (dismiss: () -> Unit, bottomBarState: ModalBottomSheetState) -> Unit) {
    val tag = parent.javaClass.simpleName
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts Expanded so it shows as soon as the view is attached.
    val bottomBarState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
    BackHandler(bottomBarState.isVisible) {
        coroutineScope.launch { bottomBarState.hide() }
    }
    // This runs on every state change, and reaching Hidden by any route removes the ComposeView so
    // it no longer covers the activity.
    LaunchedEffect(bottomBarState.currentValue) {
        when (bottomBarState.currentValue) {
            ModalBottomSheetValue.Hidden -> parent.removeView(composeView)
            else -> Log.i(tag, "Bottom sheet ${bottomBarState.currentValue} state")
        }
    }
    ModalBottomSheetLayout(
        sheetContent = {
            content({
                coroutineScope.launch { bottomBarState.hide() }
            }, bottomBarState)
        },
        sheetState = bottomBarState,
        sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        sheetBackgroundColor = colorResource(id = R.color.transparent),
        content = {}
    )
}

/**
 * The string is split on single spaces and every word containing spanText is styled whole, each
 * followed by a space; "a bc" with spanText "b" yields plain "a " then styled "bc ".
 */
fun String.asSpannedText(spanText: String, spanStyle: SpanStyle): AnnotatedString {
    return with(buildAnnotatedString {
        split(" ").forEach { word ->
            if (word.contains(spanText)) {
                withStyle(spanStyle) {
                    append("$word ")
                }
            } else append("$word ")
        }
    }) {
        this
    }
}
