/*
 * Builds SurveyRemoteDataSourceImpl objects for Dagger from a Provider of SurveyApi: get() pulls a
 * SurveyApi from the provider and hands it to newInstance, which calls the constructor, so this
 * factory keeps no instance of its own.
 */
package com.dravilor.mobile.data.survey.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyRemoteDataSourceImpl_Factory implements Factory<SurveyRemoteDataSourceImpl> {
  /**
   * Held unresolved; a SurveyApi is requested from it only when get() runs.
   */
  private final Provider<SurveyApi> surveyApiProvider;

  public SurveyRemoteDataSourceImpl_Factory(Provider<SurveyApi> surveyApiProvider) {
    this.surveyApiProvider = surveyApiProvider;
  }

  @Override
  public SurveyRemoteDataSourceImpl get() {
    return newInstance(surveyApiProvider.get());
  }

  public static SurveyRemoteDataSourceImpl_Factory create(Provider<SurveyApi> surveyApiProvider) {
    return new SurveyRemoteDataSourceImpl_Factory(surveyApiProvider);
  }

  public static SurveyRemoteDataSourceImpl newInstance(SurveyApi surveyApi) {
    return new SurveyRemoteDataSourceImpl(surveyApi);
  }
}
