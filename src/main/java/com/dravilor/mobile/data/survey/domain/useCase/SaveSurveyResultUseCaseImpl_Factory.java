/*
 * Produces SaveSurveyResultUseCaseImpl objects for Dagger: the provider handed to create or the
 * constructor is kept as is, and each get() resolves a SurveyRemoteDataSource from it and passes
 * it to newInstance for construction.
 */
package com.dravilor.mobile.data.survey.domain.useCase;

import com.dravilor.mobile.data.survey.domain.SurveyRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSurveyResultUseCaseImpl_Factory implements Factory<SaveSurveyResultUseCaseImpl> {
  /**
   * Typed by SurveyRemoteDataSource rather than a concrete class, so the implementation that
   * arrives is whatever the provider's binding yields.
   */
  private final Provider<SurveyRemoteDataSource> surveyRemoteDataSourceProvider;

  public SaveSurveyResultUseCaseImpl_Factory(
      Provider<SurveyRemoteDataSource> surveyRemoteDataSourceProvider) {
    this.surveyRemoteDataSourceProvider = surveyRemoteDataSourceProvider;
  }

  @Override
  public SaveSurveyResultUseCaseImpl get() {
    return newInstance(surveyRemoteDataSourceProvider.get());
  }

  public static SaveSurveyResultUseCaseImpl_Factory create(
      Provider<SurveyRemoteDataSource> surveyRemoteDataSourceProvider) {
    return new SaveSurveyResultUseCaseImpl_Factory(surveyRemoteDataSourceProvider);
  }

  public static SaveSurveyResultUseCaseImpl newInstance(
      SurveyRemoteDataSource surveyRemoteDataSource) {
    return new SaveSurveyResultUseCaseImpl(surveyRemoteDataSource);
  }
}
