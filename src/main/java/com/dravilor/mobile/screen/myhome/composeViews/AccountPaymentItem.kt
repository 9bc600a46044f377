/*
 * Draws one payment entry as a fixed-height rounded card and hands its inner layout to
 * AccountPaymentItemContent, along with remembered reveal state, a coroutine scope and a boolean
 * state. Passing a selectable switches the card from an elevated, borderless look to a flat one
 * with a 1dp border. In edit mode, a caller-supplied offset moves the card vertically.
 */
package com.dravilor.mobile.screen.myhome.composeViews

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.composableviews.rememberRevealState

@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun AccountPaymentItem(
    modifier: Modifier = Modifier,
    params: AccountPaymentItemParams,
    onClick: (String) -> Unit,
    editable: AccountPaymentEditable? = null,
    selectable: AccountPaymentSelectable? = null,
    isEditMode: Boolean = false,
    offset: Float? = null,
) {
    // Boolean state that starts as true and is remembered across recompositions, then passed to
    // the content below.
    val nullOf = remember { mutableStateOf(true) }
    // The reveal state and the scope are kept here and passed to the content below, which decides
    // how they are used.
    val state = rememberRevealState()

    val scope = rememberCoroutineScope()

    Card(
        modifier = modifier
            .padding(start = 14.dp, top = 4.dp, end = 14.dp, bottom = 4.dp)
            .fillMaxWidth()
            .height(88.dp)
            .graphicsLayer {
                // Only shifted vertically while items are being rearranged
                if (isEditMode) {
                    // A null offset places the card at 0, and an offset of 24f moves it down 24
                    // pixels. Outside edit mode translationY is never set, so the card stays in
                    // place.
                    translationY = offset ?: 0f
                }
            },
        shape = RoundedCornerShape(15.dp),
        backgroundColor = colorResource(R.color.viewBackground),
        elevation = if (selectable != null) 0.dp else 6.dp,
        border = BorderStroke(
            width = if (selectable != null) 1.dp else 0.dp,
            color = colorResource(id = R.color.sessions_item_border_color)
        )
    ) {
        // The first argument passes selectable != null as a flag alongside the selectable itself.
        // Content() is called at once to lay out the card's interior.
        AccountPaymentItemContent(
            selectable != null,
            params,
            state,
            scope,
            isEditMode,
            onClick,
            nullOf,
            selectable,
            editable
        ).Content()
    }
}

@Preview
@Composable
fun MyHomePaymentsPreview() {
    // Only params and a no-op click are supplied, so editable, selectable and offset stay null and
    // the card shows the elevated, borderless style outside edit mode.
    AccountPaymentItem(
        params = AccountPaymentItemParams(
            "",
            "https://api.example:5444/api-live/images/suppliers/sonetpincard.png",
            "Природный Газ",
            "Природный Газ",
            "Природный Газ",
            "",
            ""
        ), onClick = {}
    )
}
