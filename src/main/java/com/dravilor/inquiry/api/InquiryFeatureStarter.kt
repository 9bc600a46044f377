/*
 * Entry points that launch the inquiry feature, with or without a card id.
 */
package com.dravilor.inquiry.api

import android.content.Context

interface InquiryFeatureStarter {
    fun startFeature(context: Context)
    fun startFeature(context: Context, cardId: Long)
}
