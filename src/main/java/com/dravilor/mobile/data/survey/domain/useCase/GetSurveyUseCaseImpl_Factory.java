/*
 * Supplies GetSurveyUseCaseImpl instances for Dagger, each wired to the SurveyRemoteDataSource
 * that the stored provider returns at the moment get() is called. The constructor and create only
 * store the provider, while newInstance does the construction and can also take a data source the
 * caller already holds.
 */
package com.dravilor.mobile.data.survey.domain.useCase;

import com.dravilor.mobile.data.survey.domain.SurveyRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSurveyUseCaseImpl_Factory implements Factory<GetSurveyUseCaseImpl> {
  private final Provider<SurveyRemoteDataSource> surveyRemoteDataSourceProvider;

  public GetSurveyUseCaseImpl_Factory(
      Provider<SurveyRemoteDataSource> surveyRemoteDataSourceProvider) {
    this.surveyRemoteDataSourceProvider = surveyRemoteDataSourceProvider;
  }

  @Override
  public GetSurveyUseCaseImpl get() {
    // Each call asks the provider again and builds a new use case; whether the data source itself
    // is shared depends on how that provider is bound.
    return newInstance(surveyRemoteDataSourceProvider.get());
  }

  public static GetSurveyUseCaseImpl_Factory create(
      Provider<SurveyRemoteDataSource> surveyRemoteDataSourceProvider) {
    return new GetSurveyUseCaseImpl_Factory(surveyRemoteDataSourceProvider);
  }

  public static GetSurveyUseCaseImpl newInstance(
      SurveyRemoteDataSource surveyRemoteDataSource) {
    return new GetSurveyUseCaseImpl(surveyRemoteDataSource);
  }
}
