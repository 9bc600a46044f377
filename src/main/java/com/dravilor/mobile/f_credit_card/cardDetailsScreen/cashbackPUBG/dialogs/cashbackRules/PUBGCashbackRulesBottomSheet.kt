/*
 * Shows a full-height modal bottom sheet of offers backed by a view model. The public composable
 * gets the view model through the given factory, collects its state in a lifecycle-aware way and
 * passes that state to a private content composable inside the sheet. The content is a lazy list
 * of a warning, a divider, a heading and one last item. That item shows a shimmer placeholder
 * while isLoading is true and a column of tappable offer texts once loading ends. A tap passes the
 * offer's file URL to onPUBGOfferClick, and this file does nothing else with it.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.cashbackRules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.dravilor.mobile.cardList.shared.R
import com.dravilor.mobile.cardList.shared.shimmerBrush
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.change.bounceClick
import com.dravilor.mobile.i_credit_card.domain.model.PUBGOfferModel
import com.dravilor.uikit.composables.IpakBottomSheet
import com.dravilor.uikit.composables.IpakDividerComponent
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.composables.IpakWarningComponent
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Built once at file level and shared by the loading placeholder's background; with 30dp corners
 * on a 20dp-tall bar, the ends come out fully rounded.
 */
private val RoundedCornerShape30 = RoundedCornerShape(size = 30.dp)

@Composable
fun PUBGCashbackRulesBottomSheet(
    viewModelFactory: ViewModelProvider.Factory,
    onDismiss: () -> Unit,
    onPUBGOfferClick: (url: String) -> Unit
) {
    // skipPartiallyExpanded = true opens the sheet straight to full height, with no half-expanded
    // stop in between.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // viewModel() scopes the instance to the current ViewModelStoreOwner, so recompositions get
    // the same view model; the factory only runs when none exists yet.
    val viewModel: PUBGCashbackRulesViewModel = viewModel(factory = viewModelFactory)
    // Collection pauses while the lifecycle is below STARTED; each new emission updates the
    // delegated state and triggers recomposition.
    val state: PUBGCashbackRulesState by viewModel.state.collectAsStateWithLifecycle()

    // Dismissal is only reported upward through onDismiss; this composable keeps no visibility
    // flag of its own.
    IpakBottomSheet(
        title = stringResource(R.string.topup_pocket),
        state = sheetState,
        onDismissRequest = onDismiss,
        content = {
            PUBGCashbackRulesBottomSheetContent(
                state = state,
                onPUBGOfferClick = onPUBGOfferClick
            )
        }
    )
}

@Composable
private fun PUBGCashbackRulesBottomSheetContent(
    state: PUBGCashbackRulesState,
    onPUBGOfferClick: (url: String) -> Unit
) {
    val listState = rememberLazyListState()

    // spacedBy inserts the theme's elements spacing between each pair of the four items below.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(space = IpakAppTheme.spaces.elements)
    ) {

        item {
            IpakWarningComponent(
                text = stringResource(R.string.topup_pocket_message)
            )
        }

        item {
            IpakDividerComponent(
                padding = PaddingValues(
                    start = IpakAppTheme.spaces.elements,
                    end = IpakAppTheme.spaces.elements,
                    top = IpakAppTheme.spaces.smallContent
                )
            )
        }

        item {
            IpakText(
                modifier = Modifier.padding(horizontal = IpakAppTheme.spaces.elements),
                text = stringResource(R.string.offer),
                style = IpakAppTheme.typography.bodyLargeSemibold,
                color = IpakAppTheme.colors.black90
            )
        }

        // Loading and loaded content share this single item slot, so the list has four items in
        // both states and nothing above it shifts.
        item {
            if (state.isLoading) {
                PUBGOfferButtonLoadingComponent()
            } else {
                // If loading has finished but offers is empty, the column renders nothing and only
                // the heading remains above it.
                PUBGOfferButtonsComponent(
                    offers = state.offers,
                    onPUBGOfferClick = onPUBGOfferClick
                )
            }
        }
    }
}

@Composable
private fun PUBGOfferButtonsComponent(
    offers: List<PUBGOfferModel>,
    onPUBGOfferClick: (url: String) -> Unit
) {
    // All offers are composed at once inside one lazy item, with smallContent spacing between the
    // rows.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(space = IpakAppTheme.spaces.smallContent)
    ) {
        offers.forEach {
            IpakText(
                modifier = Modifier
                    .padding(horizontal = IpakAppTheme.spaces.elements)
                    .bounceClick {
                        // If file or urlFullPath is null, the tap still invokes the callback,
                        // passing an empty string instead of null.
                        onPUBGOfferClick(it.file?.urlFullPath.orEmpty())
                    },
                text = it.description,
                style = IpakAppTheme.typography.bodyLargeSemibold,
                color = IpakAppTheme.colors.green100
            )
        }
    }
}

//region Loading components
@Composable
private fun PUBGOfferButtonLoadingComponent() {
    // Padding comes before background, so the shimmer is inset horizontally inside the 20dp-tall
    // full-width box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = 20.dp)
            .padding(horizontal = IpakAppTheme.spaces.elements)
            .background(
                brush = shimmerBrush(),
                shape = RoundedCornerShape30
            )
    )
}
//endregion

//region Previews
@Preview
@Composable
private fun PUBGCashbackRulesBottomSheetContentPrev() {
    // The theme wrapper is needed because the content reads spacing, typography and colors from
    // IpakAppTheme.
    IpakAppTheme {
        PUBGCashbackRulesBottomSheetContent(
            state = PUBGCashbackRulesState(
                isLoading = false,
                offers = listOf(
                    PUBGOfferModel(
                        code = "",
                        name = "pubg",
                        description = "Как получить Cashback Steam",
                        file = PUBGOfferModel.File(
                            lang = "",
                            offerId = "",
                            code = "",
                            urlFullPath = "https://files.example/api/v1/file?id=u8w9EWeCpiDoiYQvsxKB5cSf&fileName=Sertifikat_F4quJFE.pdf&bucket=teorigo",
                            fileType = "",
                            fileName = "",
                            type = ""
                        ),
                        id = "u8w9EWeCpiDoiYQvsxKB5cSf"
                    )
                )
            ),
            onPUBGOfferClick = {}
        )
    }
}

//endregion

//region LoadingPreviews
@Preview
@Composable
private fun PUBGCashbackRulesBottomSheetLoadingContentPrev() {
    // Only isLoading is set and the other fields keep their PUBGCashbackRulesState defaults, so
    // this preview renders the shimmer in place of offers.
    IpakAppTheme {
        PUBGCashbackRulesBottomSheetContent(
            state = PUBGCashbackRulesState(isLoading = true),
            onPUBGOfferClick = {}
        )
    }
}
//endregion
