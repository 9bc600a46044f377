/*
 * Holds two composable lambdas, each showing one drawable as a 40 dp image with no content
 * description, kept as object fields so every caller reuses one instance.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dravilor.inquiry.impl.R

internal object ComposableSingletonsInquiryArchiveBottomSheetKt {
    internal val `lambda_1`: @Composable () -> Unit = {
        Image(painterResource(R.drawable.ic_share_document),
            null as String?,
            modifier = Modifier.size(40.dp))
    }
    /**
     * Uses the same size and null description as lambda_1; only the drawable differs.
     */
    internal val `lambda_2`: @Composable () -> Unit = {
        Image(painterResource(R.drawable.ic_delete_document),
            null as String?,
            modifier = Modifier.size(40.dp))
    }
}
