/*
 * Opens the card list dialog screen for a result. It wraps the caller's parameters in an explicit
 * intent and hands that intent to the given activity result launcher, so the result comes back
 * through the launcher's callback.
 */
package com.dravilor.mobile.feature_card_list_dialog.impl

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import com.dravilor.mobile.feature_card_list_dialog.api.CardListDialogFeatureParam
import com.dravilor.mobile.feature_card_list_dialog.api.CardListDialogFeatureStarter
import com.dravilor.mobile.feature_card_list_dialog.impl.ui.CardListDialogActivity
import javax.inject.Inject

class CardListDialogFeatureStarterImpl @Inject constructor() : CardListDialogFeatureStarter {
    override fun startFeature(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        param: CardListDialogFeatureParam
    ) {
        val intent = Intent(context, CardListDialogActivity::class.java)
        // The cast throws a ClassCastException if the param object does not implement Parcelable.
        intent.putExtra("card_list_dialog_params", param as Parcelable)
        launcher.launch(intent)
    }
}
