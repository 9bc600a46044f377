/*
 * Starts the PDF activity for each path it receives, using the activity it was built with.
 */
package com.dravilor.mobile.screen.deposit.success

import com.dravilor.mobile.app.startPdfActivity
import com.dravilor.mobile.base.MvvmActivity

internal class OpenPdfHandler(private val activity: MvvmActivity) : suspend (String) -> Unit {
    override suspend fun invoke(path: String) {
        activity.startPdfActivity(path)
    }

}
