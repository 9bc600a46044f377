/*
 * Builds SurveyVotingViewModel instances by constructor injection. The three providers are stored
 * when the factory is made. Each get() resolves them and passes the results to newInstance, which
 * calls the constructor.
 */
package com.dravilor.mobile.screen.survey.voting;

import com.dravilor.mobile.data.survey.domain.useCase.GetSurveyUseCase;
import com.dravilor.mobile.data.survey.domain.useCase.SaveSurveyResultUseCase;
import com.aldavik.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyVotingViewModel_Factory implements Factory<SurveyVotingViewModel> {
  private final Provider<GetSurveyUseCase> getSurveyUseCaseProvider;

  private final Provider<SaveSurveyResultUseCase> saveSurveyResultUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SurveyVotingViewModel_Factory(
      Provider<GetSurveyUseCase> getSurveyUseCaseProvider,
      Provider<SaveSurveyResultUseCase> saveSurveyResultUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.getSurveyUseCaseProvider = getSurveyUseCaseProvider;
    this.saveSurveyResultUseCaseProvider = saveSurveyResultUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SurveyVotingViewModel get() {
    return newInstance(getSurveyUseCaseProvider.get(), saveSurveyResultUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  public static SurveyVotingViewModel_Factory create(
      Provider<GetSurveyUseCase> getSurveyUseCaseProvider,
      Provider<SaveSurveyResultUseCase> saveSurveyResultUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SurveyVotingViewModel_Factory(getSurveyUseCaseProvider, saveSurveyResultUseCaseProvider, analyticsManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so other code can build the view model without
   * providers. The argument order must match the constructor's parameter order.
   */
  public static SurveyVotingViewModel newInstance(GetSurveyUseCase getSurveyUseCase,
      SaveSurveyResultUseCase saveSurveyResultUseCase, AnalyticsManager analyticsManager) {
    return new SurveyVotingViewModel(getSurveyUseCase, saveSurveyResultUseCase, analyticsManager);
  }
}
