/*
 * Starts the card list dialog with a parameter and a launcher. CARD_ID names the result extra
 * holding the chosen card id.
 */
package com.dravilor.mobile.feature_card_list_dialog.api

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

interface CardListDialogFeatureStarter {
    companion object {
        const val RESULT_CODE = 100
        const val CARD_ID = "CARD_ID"
    }

    fun startFeature(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        param: CardListDialogFeatureParam
    )
}
