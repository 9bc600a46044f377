/*
 * Connects the app graph to the inquiry feature. Ten app-level objects are packed into one
 * singleton InquiryFeatureDependencies adapter whose overrides simply return the captured
 * parameters. An unscoped provider then initialises InquiryFeatureComponentHolder with that
 * adapter and returns InquiryFeatureApi.
 */
package com.dravilor.mobile.di.feature.inquiry

import com.velmerix.utils.dateTime.api.DateTimeFormattingUtils
import com.callatia.file.api.FileUtils
import com.dravilor.error_handler.api.ErrorHandlerManager
import com.dravilor.inquiry.api.InquiryFeatureApi
import com.dravilor.inquiry.impl.InquiryFeatureDependencies
import com.dravilor.inquiry.impl.di.components.InquiryFeatureComponentHolder
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.feature_card_list_dialog.api.CardListDialogFeatureApi
import com.dravilor.mobile.screen.mvvm.cards.helper.CardsHelper
import com.dravilor.network.di.AuthorizedClient
import com.dravilor.pdfviewer.api.PdfViewerFeatureApi
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.IpakLocaleManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class InquiryFeatureModule {

    @Provides
    @Singleton
    fun provideInquiryFeatureDependencies(
        localeManager: IpakLocaleManager,
        cardListDialogFeatureApi: CardListDialogFeatureApi,
        cardsHelper: CardsHelper,
        cardsLocalDataSource: UserCardsLocalDataSource,
        errorHandlerManager: ErrorHandlerManager,
        @AuthorizedClient retrofit: Retrofit,
        pdfViewerFeatureApi: PdfViewerFeatureApi,
        fileUtils: FileUtils,
        datetimeFormattingUtils: DateTimeFormattingUtils,
        analyticsManager: AnalyticsManager
    ): InquiryFeatureDependencies {
        return object : InquiryFeatureDependencies {
            override fun localeManager(): IpakLocaleManager = localeManager

            override fun cardListDialogFeatureApi(): CardListDialogFeatureApi = cardListDialogFeatureApi

            override fun cardsLocalDataSource(): UserCardsLocalDataSource = cardsLocalDataSource

            /**
             * The return type widens CardsHelper to CardsHelperApi, so the feature sees only the
             * interface.
             */
            override fun cardsHelper(): CardsHelperApi = cardsHelper

            override fun errorHandlerManager(): ErrorHandlerManager = errorHandlerManager

            override fun retrofit(): Retrofit = retrofit

            override fun pdfViewerFeatureApi(): PdfViewerFeatureApi = pdfViewerFeatureApi

            override fun fileUtils(): FileUtils = fileUtils

            /**
             * The parameter is spelled datetimeFormattingUtils while the override is
             * dateTimeFormattingUtils. Only the override name has to match the interface.
             */
            override fun dateTimeFormattingUtils(): DateTimeFormattingUtils = datetimeFormattingUtils

            override fun analyticsManager(): AnalyticsManager = analyticsManager
        }
    }

    /**
     * There is no scope annotation here, so every request for InquiryFeatureApi re-runs init with
     * the same singleton dependencies before get.
     */
    @Provides
    fun provideInquiryFeature(
        dependencies: InquiryFeatureDependencies
    ): InquiryFeatureApi {
        // init precedes get so the holder has the dependencies before the component is fetched on
        // this path.
        InquiryFeatureComponentHolder.init(dependencies)
        return InquiryFeatureComponentHolder.get()
    }
}
