/*
 * Reads the chosen card id from a dialog result. JvmName fixes the Java class name of this
 * function.
 */
@file:JvmName("CardListDialogFeatureStarterKt")

package com.dravilor.mobile.feature_card_list_dialog.api

import android.content.res.Resources

import androidx.activity.result.ActivityResult

fun ActivityResult.getCardIdFromResult(): Result<Long> {
    // Bundle.getLong returns 0 for a missing key, so failure only comes from null data or extras.
    return data?.extras?.getLong(CardListDialogFeatureStarter.CARD_ID)
        .takeIf { it != null }
        ?.let { cardId -> kotlin.Result.success(cardId) }
        ?: kotlin.Result.failure(Resources.NotFoundException())
}
