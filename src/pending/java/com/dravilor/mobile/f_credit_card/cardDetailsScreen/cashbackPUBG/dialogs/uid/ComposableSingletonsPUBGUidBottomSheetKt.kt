/*
 * Holds four composable lambdas that are built once and reused. The first draws the credit-card
 * info icon. The other three place PUBGUidBottomSheetContent in a full-width box with the theme's
 * light100 background, each with a different uid and flag combination. All their callbacks are
 * empty, so typing, storing or dismissing does nothing.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.uid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dravilor.mobile.f_credit_card.R
import com.dravilor.uikit.theme.IpakAppTheme

internal object ComposableSingletonsPUBGUidBottomSheetKt {
    /**
     * Color.Unspecified keeps the drawable's own colors instead of tinting it with the current
     * content color, and the null contentDescription leaves the icon unannounced by accessibility
     * services.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_credit_card_info),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
    internal val lambda_2: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(IpakAppTheme.colors.light100)
        ) {
            // Empty state: no uid, marked invalid and not loading.
            com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.uid.PUBGUidBottomSheetContent(
                uid = null,
                isUidValid = false,
                isLoading = false,
                onUidTextValueChanged = {},
                onStoreUidClicked = {},
                onDismiss = {},
            )
        }
    }

    internal val lambda_3: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(IpakAppTheme.colors.light100)
        ) {
            // The same eight-digit uid is marked valid here while loading is on.
            com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.uid.PUBGUidBottomSheetContent(
                uid = "12345678",
                isUidValid = true,
                isLoading = true,
                onUidTextValueChanged = {},
                onStoreUidClicked = {},
                onDismiss = {},
            )
        }
    }

    internal val lambda_4: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(IpakAppTheme.colors.light100)
        ) {
            // Same uid and loading flag as the previous lambda, but marked invalid, so the two
            // differ only in isUidValid.
            com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.uid.PUBGUidBottomSheetContent(
                uid = "12345678",
                isUidValid = false,
                isLoading = true,
                onUidTextValueChanged = {},
                onStoreUidClicked = {},
                onDismiss = {},
            )
        }
    }
}
