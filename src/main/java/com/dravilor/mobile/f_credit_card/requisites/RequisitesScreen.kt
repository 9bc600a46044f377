/*
 * Shows a full-screen, scrollable list of key-value requisites below a toolbar with a back button,
 * inside the app theme and a horizontal gradient background. The caller supplies the rows and the
 * back callback, and the screen holds no state of its own. Two string constants for a route and a
 * parameter sit alongside it.
 */
package com.dravilor.mobile.f_credit_card.requisites

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.cardList.shared.R
import com.dravilor.mobile.cardList.shared.ToolbarComponent
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.uikit.theme.IpakAppTheme

const val RequisitesScreenParam = "RequisitesScreenParam"
const val RequisitesScreenRoute = "RequisitesScreenRoute"

@Composable
fun RequisitesScreen(
    data: List<KeyValueModel>,
    onBackClick: () -> Unit
) {
    IpakAppTheme {
        // The keyboard and navigation-bar insets are padded here, so the bottom rows stay visible
        // while the gradient still fills the whole screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .imePadding()
                .navigationBarsPadding()
                .background(Brush.horizontalGradient(IpakAppTheme.gradients.gradient1)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the toolbar gets status-bar padding, so the gradient runs behind the status bar
            // while the title stays clear of it.
            ToolbarComponent(
                text = stringResource(R.string.row_action_requisites_title),
                modifier = Modifier.statusBarsPadding(),
                onBackClick = onBackClick
            )

            // Rows are 20 dp from the sides with 20 dp gaps; an empty list leaves just the
            // toolbar.
            LazyColumn(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // No key is given, so rows are tracked by their position in the list.
                items(data) { requisite ->
                    RequisiteItem(requisite)
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun RequisitesScreenPrev() {
    IpakAppTheme {
        // An empty list previews the toolbar alone, and the back action does nothing.
        RequisitesScreen(emptyList()) {}
    }
}
