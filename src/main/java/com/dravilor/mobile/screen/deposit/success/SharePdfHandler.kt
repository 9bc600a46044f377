/*
 * Calls the activity's share-PDF action for each path it receives, using the stored activity.
 */
package com.dravilor.mobile.screen.deposit.success

import com.dravilor.mobile.app.sharePdfActivity
import com.dravilor.mobile.base.MvvmActivity

internal class SharePdfHandler(private val activity: MvvmActivity) : suspend (String) -> Unit {
    override suspend fun invoke(path: String) {
        activity.sharePdfActivity(path)
    }

}
