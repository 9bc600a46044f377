/*
 * Creates FeatureInitializer instances for Dagger from eight providers of per-feature dependency
 * objects, one each for auth, onboarding, success page, card list dialog, inquiry, PDF viewer,
 * other and QR scan. Unlike the module-backed factories in this package, get() calls none of the
 * providers; it passes the Provider objects themselves to the FeatureInitializer constructor, so
 * when each dependency object gets built is up to FeatureInitializer. create and newInstance offer
 * the same construction as static calls, and every get() makes a fresh FeatureInitializer.
 */
package com.dravilor.mobile.di.feature;

import com.dravilor.AuthFeatureDependencies;
import com.dravilor.inquiry.impl.InquiryFeatureDependencies;
import com.dravilor.mobile.feature_card_list_dialog.impl.CardListDialogFeatureDependencies;
import com.dravilor.onboarding.impl.OnboardingFeatureDependencies;
import com.dravilor.other.impl.OtherFeatureDependencies;
import com.dravilor.pdfviewer.impl.PdfViewerFeatureDependencies;
import com.dravilor.qrscan.impl.QrScanFeatureDependencies;
import com.aldavik.impl.di.component.module.SuccessPageFeatureDependencies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureInitializer_Factory implements Factory<FeatureInitializer> {
  /**
   * All eight fields are kept only to be forwarded; none is read for its value inside this class
   * and none is null-checked.
   */
  private final Provider<AuthFeatureDependencies> authFeatureDependenciesProvider;

  private final Provider<OnboardingFeatureDependencies> onboardingFeatureDependenciesProvider;

  private final Provider<SuccessPageFeatureDependencies> successPageFeatureDependenciesProvider;

  private final Provider<CardListDialogFeatureDependencies> cardListDialogFeatureDependenciesProvider;

  private final Provider<InquiryFeatureDependencies> inquiryFeatureDependenciesProvider;

  private final Provider<PdfViewerFeatureDependencies> pdfViewerFeatureDependenciesProvider;

  private final Provider<OtherFeatureDependencies> otherFeatureDependenciesProvider;

  private final Provider<QrScanFeatureDependencies> qrScanFeatureDependenciesProvider;

  /**
   * Parameter order must match the FeatureInitializer constructor call in newInstance. Each
   * parameter has a distinct Provider type, so swapping two of them fails to compile instead of
   * wiring the wrong feature, as long as the types stay distinct.
   */
  public FeatureInitializer_Factory(
      Provider<AuthFeatureDependencies> authFeatureDependenciesProvider,
      Provider<OnboardingFeatureDependencies> onboardingFeatureDependenciesProvider,
      Provider<SuccessPageFeatureDependencies> successPageFeatureDependenciesProvider,
      Provider<CardListDialogFeatureDependencies> cardListDialogFeatureDependenciesProvider,
      Provider<InquiryFeatureDependencies> inquiryFeatureDependenciesProvider,
      Provider<PdfViewerFeatureDependencies> pdfViewerFeatureDependenciesProvider,
      Provider<OtherFeatureDependencies> otherFeatureDependenciesProvider,
      Provider<QrScanFeatureDependencies> qrScanFeatureDependenciesProvider) {
    this.authFeatureDependenciesProvider = authFeatureDependenciesProvider;
    this.onboardingFeatureDependenciesProvider = onboardingFeatureDependenciesProvider;
    this.successPageFeatureDependenciesProvider = successPageFeatureDependenciesProvider;
    this.cardListDialogFeatureDependenciesProvider = cardListDialogFeatureDependenciesProvider;
    this.inquiryFeatureDependenciesProvider = inquiryFeatureDependenciesProvider;
    this.pdfViewerFeatureDependenciesProvider = pdfViewerFeatureDependenciesProvider;
    this.otherFeatureDependenciesProvider = otherFeatureDependenciesProvider;
    this.qrScanFeatureDependenciesProvider = qrScanFeatureDependenciesProvider;
  }

  @Override
  public FeatureInitializer get() {
    // Because the providers are forwarded unresolved, an error while building any feature's
    // dependencies does not surface during this call.
    return newInstance(authFeatureDependenciesProvider, onboardingFeatureDependenciesProvider, successPageFeatureDependenciesProvider, cardListDialogFeatureDependenciesProvider, inquiryFeatureDependenciesProvider, pdfViewerFeatureDependenciesProvider, otherFeatureDependenciesProvider, qrScanFeatureDependenciesProvider);
  }

  /**
   * Returns a new factory on each call; one factory called repeatedly still yields a new
   * FeatureInitializer per get().
   */
  public static FeatureInitializer_Factory create(
      Provider<AuthFeatureDependencies> authFeatureDependenciesProvider,
      Provider<OnboardingFeatureDependencies> onboardingFeatureDependenciesProvider,
      Provider<SuccessPageFeatureDependencies> successPageFeatureDependenciesProvider,
      Provider<CardListDialogFeatureDependencies> cardListDialogFeatureDependenciesProvider,
      Provider<InquiryFeatureDependencies> inquiryFeatureDependenciesProvider,
      Provider<PdfViewerFeatureDependencies> pdfViewerFeatureDependenciesProvider,
      Provider<OtherFeatureDependencies> otherFeatureDependenciesProvider,
      Provider<QrScanFeatureDependencies> qrScanFeatureDependenciesProvider) {
    return new FeatureInitializer_Factory(authFeatureDependenciesProvider, onboardingFeatureDependenciesProvider, successPageFeatureDependenciesProvider, cardListDialogFeatureDependenciesProvider, inquiryFeatureDependenciesProvider, pdfViewerFeatureDependenciesProvider, otherFeatureDependenciesProvider, qrScanFeatureDependenciesProvider);
  }

  /**
   * No null check is applied to the result, unlike the module-backed factories, since a
   * constructor call cannot return null.
   */
  public static FeatureInitializer newInstance(
      Provider<AuthFeatureDependencies> authFeatureDependenciesProvider,
      Provider<OnboardingFeatureDependencies> onboardingFeatureDependenciesProvider,
      Provider<SuccessPageFeatureDependencies> successPageFeatureDependenciesProvider,
      Provider<CardListDialogFeatureDependencies> cardListDialogFeatureDependenciesProvider,
      Provider<InquiryFeatureDependencies> inquiryFeatureDependenciesProvider,
      Provider<PdfViewerFeatureDependencies> pdfViewerFeatureDependenciesProvider,
      Provider<OtherFeatureDependencies> otherFeatureDependenciesProvider,
      Provider<QrScanFeatureDependencies> qrScanFeatureDependenciesProvider) {
    return new FeatureInitializer(authFeatureDependenciesProvider, onboardingFeatureDependenciesProvider, successPageFeatureDependenciesProvider, cardListDialogFeatureDependenciesProvider, inquiryFeatureDependenciesProvider, pdfViewerFeatureDependenciesProvider, otherFeatureDependenciesProvider, qrScanFeatureDependenciesProvider);
  }
}
