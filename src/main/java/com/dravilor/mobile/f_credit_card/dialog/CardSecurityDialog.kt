/*
 * Shows security actions in a modal bottom sheet, with a header row holding a title and a close
 * button, followed by one row per component. The components come from the first widget of the
 * first section. Tapping a row reports its action and key, then starts the same animated hide as
 * the close button; onDismiss runs once the sheet is hidden. Back presses, outside taps and swipes
 * go through onDismissRequest, which calls onDismiss directly.
 */
package com.dravilor.mobile.f_credit_card.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.cardList.shared.ImageWithCircleBg
import com.dravilor.mobile.f_credit_card.R
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents.SettingsItem
import com.dravilor.mobile.i_credit_card.domain.model.ActionModel
import com.dravilor.mobile.i_credit_card.domain.model.SecurityMenuModel
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardSecurityDialog(
    actions: SecurityMenuModel,
    onClick: (action: ActionModel, key: String) -> Unit,
    onDismiss: () -> Unit,
) {
    // hide() is a suspend call, so it needs a scope that lasts across recompositions; the scope is
    // cancelled when this composable leaves the composition.
    val scope = rememberCoroutineScope()
    // With partial expansion allowed, a tall list can rest at a half-height state before the user
    // drags it fully open.
    val bottomSheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = false)

    // Hides the sheet and reports the dismissal once it is no longer visible
    fun dismissDialog() {
        scope.launch {
            bottomSheetState.hide()
        }.invokeOnCompletion {
            // The completion handler runs whether the hide finished or was cancelled (for example
            // by a drag that interrupts it), so the visibility check prevents onDismiss from
            // running while the sheet is still shown.
            if (!bottomSheetState.isVisible) {
                onDismiss()
            }
        }
    }
    IpakAppTheme {
        ModalBottomSheet(
            onDismissRequest = { onDismiss() },
            sheetState = bottomSheetState,
            containerColor = IpakAppTheme.colors.light100
        ) {
            LazyColumn(
                modifier = Modifier
                    .background(IpakAppTheme.colors.light100)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                item {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The weight takes all remaining width, which pushes the close button to
                        // the row's end.
                        IpakText(
                            actions.header.title,
                            modifier = Modifier.weight(1f),
                            style = IpakAppTheme.typography.bodySmallBold
                        )

                        // Clipping comes before clickable, so the touch ripple stays inside the
                        // rounded 10dp shape.
                        ImageWithCircleBg(
                            iconRes = R.drawable.ic_close_16,
                            modifier = Modifier
                                .size(40.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .clickable(
                                    onClick = ::dismissDialog,
                                ),
                            colorFilter = ColorFilter.tint(IpakAppTheme.colors.black90)
                        )
                    }
                }

                // Any missing or null level yields no rows and no trailing item; an empty
                // component list still adds the trailing item.
                actions.sections.firstOrNull()?.widgets?.firstOrNull()?.components?.let {
                    // onClick gets the tapped action and the row's own key before dismissDialog
                    // starts the hide animation.
                    items(it) { component ->
                        SettingsItem(
                            action = component,
                            onClickListener = { action ->
                                onClick(action.action, component.key)
                                dismissDialog()
                            }
                        )
                    }

                    // Sits inside let, so it follows the rows only when a component list was
                    // found.
                    item(content = `ComposableSingletons$CardSecurityDialogKt`.bottomSpacer)
                }
            }
        }
    }
}
