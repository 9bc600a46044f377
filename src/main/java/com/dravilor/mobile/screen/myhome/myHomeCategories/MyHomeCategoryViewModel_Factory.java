/*
 * Builds a MyHomeCategoryViewModel from one GetCategoriesUseCase, either through a stored provider
 * in get() or directly through newInstance. The provider is stored at construction and only read
 * when get() runs, so each get() asks it again for the use case and returns a new view model.
 */
package com.dravilor.mobile.screen.myhome.myHomeCategories;

import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetCategoriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyHomeCategoryViewModel_Factory implements Factory<MyHomeCategoryViewModel> {
  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  public MyHomeCategoryViewModel_Factory(
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider) {
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
  }

  @Override
  public MyHomeCategoryViewModel get() {
    return newInstance(getCategoriesUseCaseProvider.get());
  }

  public static MyHomeCategoryViewModel_Factory create(
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider) {
    return new MyHomeCategoryViewModel_Factory(getCategoriesUseCaseProvider);
  }

  public static MyHomeCategoryViewModel newInstance(GetCategoriesUseCase getCategoriesUseCase) {
    return new MyHomeCategoryViewModel(getCategoriesUseCase);
  }
}
