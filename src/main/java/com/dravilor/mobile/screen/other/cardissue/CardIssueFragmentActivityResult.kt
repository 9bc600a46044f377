/*
 * Copies a picked image into the cache, stores its path as the passport info or address photo by
 * request code, then refreshes the pictures; other codes only copy.
 */
package com.dravilor.mobile.screen.other.cardissue

import android.content.Intent

suspend fun CardIssueFragment.handleActivityResult(intent: Intent?, requestCode: Int) {
    val uri = intent?.data ?: return
    val passportFilePath = fileUtils.copyFileToCache(uri, fileUtils.getFileName(uri)).absolutePath
    // 3 = passport info pick, 4 = passport address pick
    when (requestCode) {
        3 ->
            CardIssueFragment.passportInfoPhotoPath = passportFilePath

        4 ->
            CardIssueFragment.passportAddressPhotoPath = passportFilePath
    }
    setPics()
}
