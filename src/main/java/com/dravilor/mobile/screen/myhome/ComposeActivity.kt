/*
 * Declares shared navigation argument keys, a composition local for the PDF viewer API, and the
 * content of the survey success destination.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.navigation.NavBackStackEntry

import com.dravilor.mobile.screen.survey.success.SurveySuccess
import com.dravilor.pdfviewer.api.PdfViewerFeatureApi

/**
 * These strings are the actual keys, so changing one breaks any code that writes or reads values
 * under the old key.
 */
internal const val START_DESTINATION = "START_DESTINATION"
internal const val CATEGORY_ID = "CATEGORY_ID"
internal const val SUPPLIER_ID = "SUPPLIER_ID"
internal const val MY_HOME_ID = "homeId"
internal const val PAYMENT_ACCOUNT_MODEL = "PAYMENT_ACCOUNT_MODEL"
internal const val PAYMENT_HISTORY_MODEL = "PAYMENT_HISTORY_MODEL"
internal const val PAYMENT_UTILITY_ACCOUNT_MODEL = "PAYMENT_UTILITY_ACCOUNT_MODEL"
internal const val LOAN_UI_MODEL = "LOAN_UI_MODEL"
const val MNP_PHONE_NUMBER = "PAYMENT_ACCOUNT_MODEL"
internal const val PMO_SCREEN_ARGS = "PMO_SCREEN_ARGS"

internal const val CARD_PAN = "card_pan"
internal const val  SURVEY_ID = "survey_id"
internal const val SOURCE_ID = "source_id"

/**
 * Reading this local without a provider above it throws through error, so any screen using it must
 * be wrapped in a provider; compositionLocalOf recomposes only readers when the provided value
 * changes.
 */
val LocalPdfViewerFeatureApi: ProvidableCompositionLocal<PdfViewerFeatureApi> = compositionLocalOf<PdfViewerFeatureApi> {
    error("No PdfViewerFeatureApi provided")
}

// Navigation destination content for the survey success screen
internal val surveySuccessDestination: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    SurveySuccess()
}
