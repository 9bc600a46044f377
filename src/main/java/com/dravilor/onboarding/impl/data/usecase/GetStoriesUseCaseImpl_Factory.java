/*
 * Makes GetStoriesUseCaseImpl instances from a provider of StoriesDataSource. Every get() resolves
 * a data source through the stored provider and builds a new use case around it with newInstance;
 * create just wraps the provider.
 */
package com.dravilor.onboarding.impl.data.usecase;

import com.dravilor.onboarding.impl.domain.datasource.StoriesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetStoriesUseCaseImpl_Factory implements Factory<GetStoriesUseCaseImpl> {
  private final Provider<StoriesDataSource> storiesDataSourceProvider;

  // The provider is kept, not resolved, so no data source is made until get() runs.
  public GetStoriesUseCaseImpl_Factory(Provider<StoriesDataSource> storiesDataSourceProvider) {
    this.storiesDataSourceProvider = storiesDataSourceProvider;
  }

  @Override
  public GetStoriesUseCaseImpl get() {
    return newInstance(storiesDataSourceProvider.get());
  }

  public static GetStoriesUseCaseImpl_Factory create(
      Provider<StoriesDataSource> storiesDataSourceProvider) {
    return new GetStoriesUseCaseImpl_Factory(storiesDataSourceProvider);
  }

  public static GetStoriesUseCaseImpl newInstance(StoriesDataSource storiesDataSource) {
    return new GetStoriesUseCaseImpl(storiesDataSource);
  }
}
