/*
 * Lists what the inquiry feature needs from its host: Retrofit networking, date formatting,
 * analytics, error handling, locale, PDF viewing, card helpers and local card data, file
 * utilities, and a card-list dialog. It extends BaseDependencies so the component injector can
 * supply these.
 */
package com.dravilor.inquiry.impl

import com.velmerix.utils.dateTime.api.DateTimeFormattingUtils
import com.callatia.file.api.FileUtils
import com.dravilor.component_injector.BaseDependencies
import com.dravilor.error_handler.api.ErrorHandlerManager
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.feature_card_list_dialog.api.CardListDialogFeatureApi
import com.dravilor.pdfviewer.api.PdfViewerFeatureApi
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.IpakLocaleManager
import retrofit2.Retrofit

interface InquiryFeatureDependencies : BaseDependencies {
    fun retrofit(): Retrofit
    fun dateTimeFormattingUtils(): DateTimeFormattingUtils
    fun analyticsManager(): AnalyticsManager
    fun errorHandlerManager(): ErrorHandlerManager
    fun localeManager(): IpakLocaleManager
    fun pdfViewerFeatureApi(): PdfViewerFeatureApi
    fun cardsHelper(): CardsHelperApi
    fun cardsLocalDataSource(): UserCardsLocalDataSource
    /**
     * This is the FileUtils type that CertificatesDataSourceImpl uses to write downloaded
     * certificates into the cache.
     */
    fun fileUtils(): FileUtils
    fun cardListDialogFeatureApi(): CardListDialogFeatureApi
}
