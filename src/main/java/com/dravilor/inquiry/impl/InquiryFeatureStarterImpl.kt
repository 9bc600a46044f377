/*
 * Launches InquiryActivity from any Context, optionally passing a card id as an intent extra.
 */
package com.dravilor.inquiry.impl

import android.content.Context
import android.content.Intent
import com.dravilor.inquiry.api.InquiryFeatureStarter
import com.dravilor.inquiry.impl.ui.activity.InquiryActivity
import javax.inject.Inject

class InquiryFeatureStarterImpl @Inject constructor() : InquiryFeatureStarter {

    override fun startFeature(context: Context) {
        val intent = Intent(context, InquiryActivity::class.java)
        // NEW_TASK is needed when context is not an Activity, such as an application context.
        // Without it, startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun startFeature(context: Context, cardId: Long) {
        val intent = Intent(context, InquiryActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The id is stored under the key param_card_id, and the one-argument overload adds no
        // extra at all.
        intent.putExtra("param_card_id", cardId)
        context.startActivity(intent)
    }
}
