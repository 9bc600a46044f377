/*
 * Shows a bottom sheet that pages through a list of info cards, each made of an image, a title and
 * a body text taken from resource ids. CreditCardInfoDialog owns the pager state, sized from the
 * list, and passes it with a done callback to the content. The content places the pager above a
 * fixed-height footer. The footer reads the same pager state to draw one dot per page and to show
 * the confirm button only while the last page is current. The button's callback hands onDismiss to
 * the sheet's hide function.
 */
package com.dravilor.mobile.f_credit_card.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.f_credit_card.R
import com.dravilor.mobile.f_credit_card.dialog.model.InfoDialogModel
import com.dravilor.uikit.composables.IpakBottomSheet
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun CreditCardInfoDialog(onDismiss: () -> Unit, list: List<InfoDialogModel>) {

    // The page count comes from a lambda over list.size, so it follows whatever list is passed in.
    // An empty list gives zero pages.
    val pagerState = rememberPagerState { list.size }

    // skipPartiallyExpanded = true opens the sheet fully expanded, with no half-height step in
    // between.
    IpakBottomSheet(
        onDismissRequest = onDismiss,
        state = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        title = ""
    ) { hideBottomSheet ->
        CreditCardInfoDialogContent(
            pagerState = pagerState,
            list = list,
            onDoneClick = remember(hideBottomSheet, onDismiss) {
                { hideBottomSheet(onDismiss) }
            }
        )
    }
}

@Composable
private fun CreditCardInfoDialogContent(
    pagerState: PagerState,
    list: List<InfoDialogModel>,
    onDoneClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the pager all the height left over after the 100dp footer. If the page
        // count is larger than the list, the extra pages draw nothing: getOrNull returns null and
        // the page lambda returns early.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.Top
        ) { pageIndex ->
            val pagerItem = list.getOrNull(pageIndex) ?: return@HorizontalPager
            CreditCardInfoPagerItem(pagerItem)
        }

        CreditCardInfoBottomContent(pagerState, onDoneClick)
    }
}

@Composable
private fun CreditCardInfoPagerItem(model: InfoDialogModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.elements),
        horizontalAlignment = Alignment.Start
    ) {
        // ContentScale.Fit scales the image to the full width while keeping its aspect ratio. With
        // a null contentDescription, accessibility services treat the image as decoration.
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(id = model.image),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )

        IpakText(
            modifier = Modifier.padding(horizontal = IpakAppTheme.spaces.elements),
            text = stringResource(id = model.name),
            style = IpakAppTheme.typography.h2
        )

        IpakText(
            modifier = Modifier.padding(horizontal = IpakAppTheme.spaces.elements),
            text = stringResource(id = model.info),
            color = IpakAppTheme.colors.black80,
            style = IpakAppTheme.typography.bodyLarge
        )
    }
}

@Composable
private fun CreditCardInfoBottomContent(
    pagerState: PagerState,
    onDoneClick: () -> Unit
) {
    // The footer's height is fixed whether or not the button is shown, so the pager above keeps
    // the same height as pages change.
    Column(
        modifier = Modifier
            .height(100.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Page indicator dots
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(top = IpakAppTheme.spaces.content),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // Draws one 10dp circle per page, with the current page in green and the rest in grey.
            // For example, with pageCount 3 and currentPage 1 the dots are grey, green, grey.
            repeat(pagerState.pageCount) { index ->
                val color = if (pagerState.currentPage == index)
                    IpakAppTheme.colors.green100
                else
                    IpakAppTheme.colors.grey20
                Box(
                    modifier = Modifier
                        .padding(horizontal = 3.dp)
                        .clip(CircleShape)
                        .background(color)
                        .size(10.dp)
                )
            }
        }

        // The confirm button is only shown on the last page
        if (pagerState.currentPage == pagerState.pageCount - 1) {
            // With pageCount 3, the button appears only when currentPage is 2. With an empty list,
            // pageCount is 0, so currentPage is compared against -1 and the button never appears.
            IpakButton(
                modifier = Modifier.padding(top = IpakAppTheme.spaces.elements),
                text = stringResource(id = com.dravilor.mobile.cardList.shared.R.string.understand),
                onClick = onDoneClick
            )
        }
    }

}

@Preview
@Composable
private fun CreditCardInfoDialogContentPrev() {
    IpakAppTheme {
        // The pager reports 3 pages but the list holds one item, so only page 0 shows content.
        // Pages 1 and 2 stay empty through the getOrNull guard.
        CreditCardInfoDialogContent(
            pagerState = rememberPagerState(initialPage = 0) { 3 },
            onDoneClick = {},
            list = listOf(
                InfoDialogModel(
                    image = R.drawable.ic_credit_card_info_image_1,
                    name = R.string.credit_card_info_name_1,
                    info = R.string.credit_card_info_text_content_1
                )
            )
        )
    }
}

@Preview
@Composable
private fun CreditCardInfoDialogContentWithOkPrev() {
    IpakAppTheme {
        // Opens on page 1 of 3. That index has no list item, so the page area is empty and only
        // the dots are drawn.
        CreditCardInfoDialogContent(
            pagerState = rememberPagerState(initialPage = 1) { 3 },
            onDoneClick = {},
            list = listOf(
                InfoDialogModel(
                    image = R.drawable.ic_credit_card_info_image_1,
                    name = R.string.credit_card_info_name_1,
                    info = R.string.credit_card_info_text_content_1
                )
            )
        )
    }
}
