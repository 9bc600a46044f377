/*
 * Sets up eight feature component holders from one place, each from its own dependency bundle
 * resolved in the app graph. Each bundle is injected as a Provider, so none is resolved when the
 * initializer is built; each is resolved only when initialize() asks for it. Calling initialize()
 * is the step that hands every holder its dependencies, in the fixed order written.
 */
package com.dravilor.mobile.di.feature

import com.dravilor.AuthFeatureDependencies
import com.dravilor.di.components.AuthFeatureComponentHolder
import com.dravilor.inquiry.impl.InquiryFeatureDependencies
import com.dravilor.inquiry.impl.di.components.InquiryFeatureComponentHolder
import com.dravilor.mobile.feature_card_list_dialog.impl.CardListDialogFeatureDependencies
import com.dravilor.mobile.feature_card_list_dialog.impl.di.components.CardListDialogFeatureComponentHolder
import com.dravilor.onboarding.impl.OnboardingFeatureDependencies
import com.dravilor.onboarding.impl.di.components.OnboardingFeatureComponentHolder
import com.dravilor.other.impl.OtherFeatureDependencies
import com.dravilor.other.impl.di.components.OtherFeatureComponentHolder
import com.dravilor.pdfviewer.impl.PdfViewerFeatureDependencies
import com.dravilor.pdfviewer.impl.di.components.PdfViewerFeatureComponentHolder
import com.dravilor.qrscan.impl.QrScanFeatureDependencies
import com.dravilor.qrscan.impl.di.components.QrScanFeatureComponentHolder
import com.aldavik.impl.di.component.SuccessPageFeatureComponentHolder
import com.aldavik.impl.di.component.module.SuccessPageFeatureDependencies

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Scoped as a singleton, so the graph keeps one initializer; initialize() itself has no guard and
 * runs all eight init calls again on each call.
 */
@Singleton
class FeatureInitializer @Inject constructor(
    private val authFeatureDependencies: Provider<AuthFeatureDependencies>,
    private val onboardingFeatureDependencies: Provider<OnboardingFeatureDependencies>,
    private val successPageFeatureDependencies: Provider<SuccessPageFeatureDependencies>,
    private val cardListDialogFeatureDependencies: Provider<CardListDialogFeatureDependencies>,
    private val inquiryFeatureDependencies: Provider<InquiryFeatureDependencies>,
    private val pdfViewerFeatureDependencies: Provider<PdfViewerFeatureDependencies>,
    private val otherFeatureDependencies: Provider<OtherFeatureDependencies>,
    private val qrScanFeatureDependencies: Provider<QrScanFeatureDependencies>,
) {
    /**
     * Each line resolves one Provider and passes the result straight to its holder's init. If a
     * resolution or an init throws, the holders after it in this list are left uninitialized.
     */
    fun initialize() {
        AuthFeatureComponentHolder.init(authFeatureDependencies.get())
        OnboardingFeatureComponentHolder.init(onboardingFeatureDependencies.get())
        SuccessPageFeatureComponentHolder.init(successPageFeatureDependencies.get())
        // CardListDialogFeatureModule.provideCardListDialogFeature also calls init on this holder,
        // so the holder can receive init more than once.
        CardListDialogFeatureComponentHolder.init(cardListDialogFeatureDependencies.get())
        InquiryFeatureComponentHolder.init(inquiryFeatureDependencies.get())
        PdfViewerFeatureComponentHolder.init(pdfViewerFeatureDependencies.get())
        OtherFeatureComponentHolder.init(otherFeatureDependencies.get())
        // QrScan is set up last, so it is the first holder skipped when any earlier step fails.
        QrScanFeatureComponentHolder.init(qrScanFeatureDependencies.get())
    }
}
