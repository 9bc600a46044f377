/*
 * Builds CardSettingsViewModel objects for dependency injection by holding one Provider for each
 * of the view model's five constructor arguments. Each get() call asks every provider for a value
 * and passes the five values to newInstance, which calls the constructor. The static create method
 * wraps the constructor, and newInstance lets callers build the view model directly from ready
 * objects without any providers.
 */
package com.dravilor.mobile.screen.mvvm.cards.settings;

import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource;
import com.dravilor.mobile.domain.usecase.cards.usecase.EditUserCardUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.TextUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardSettingsViewModel_Factory implements Factory<CardSettingsViewModel> {
  private final Provider<EditUserCardUseCase> editUserCardUseCaseProvider;

  private final Provider<UserCardsLocalDataSource> localDataSourceProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  private final Provider<CardsHelperApi> cardsHelperProvider;

  public CardSettingsViewModel_Factory(Provider<EditUserCardUseCase> editUserCardUseCaseProvider,
      Provider<UserCardsLocalDataSource> localDataSourceProvider,
      Provider<TextUtil> textUtilProvider, Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<CardsHelperApi> cardsHelperProvider) {
    this.editUserCardUseCaseProvider = editUserCardUseCaseProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.textUtilProvider = textUtilProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
    this.cardsHelperProvider = cardsHelperProvider;
  }

  @Override
  public CardSettingsViewModel get() {
    // Every call reads all five providers again and builds a new view model, so this factory
    // caches nothing; whether the helpers are shared between view models depends only on what each
    // provider returns.
    return newInstance(editUserCardUseCaseProvider.get(), localDataSourceProvider.get(), textUtilProvider.get(), dateTimeUtilProvider.get(), cardsHelperProvider.get());
  }

  public static CardSettingsViewModel_Factory create(
      Provider<EditUserCardUseCase> editUserCardUseCaseProvider,
      Provider<UserCardsLocalDataSource> localDataSourceProvider,
      Provider<TextUtil> textUtilProvider, Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<CardsHelperApi> cardsHelperProvider) {
    return new CardSettingsViewModel_Factory(editUserCardUseCaseProvider, localDataSourceProvider, textUtilProvider, dateTimeUtilProvider, cardsHelperProvider);
  }

  public static CardSettingsViewModel newInstance(EditUserCardUseCase editUserCardUseCase,
      UserCardsLocalDataSource localDataSource, TextUtil textUtil, DateTimeUtil dateTimeUtil,
      CardsHelperApi cardsHelper) {
    // Arguments follow the view model's constructor order; the five types all differ, so passing
    // them in the wrong order fails to compile rather than handing over the wrong object.
    return new CardSettingsViewModel(editUserCardUseCase, localDataSource, textUtil, dateTimeUtil, cardsHelper);
  }
}
